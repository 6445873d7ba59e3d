/*
 * Submits or cancels a vote through a lazily created client and posts the server's answer to a
 * VoteLiveData. The client comes from getVoteClient, but the response lambdas read the
 * voteLiveData field directly. getVoteLiveData must therefore have been called before an answer
 * arrives, or that field is still null.
 */
package com.huawei.mycenter.community.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.networkapikit.bean.community.OptionProfile;

import java.util.List;

public class VoteViewModel extends AndroidViewModel {
    private VoteLiveData voteLiveData;

    private CommunityVoteClient voteClient;

    public VoteViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the holder on first call and keeps it; this call is what gives the response lambdas
     * below a non-null field.
     */
    public VoteLiveData getVoteLiveData() {
        if (voteLiveData == null) {
            voteLiveData = new VoteLiveData();
        }
        return voteLiveData;
    }

    /**
     * Cancels a vote with operate type 1. No options are sent, and the answer goes to
     * voteLiveData.
     */
    public void cancelVote(final String postId, final String firstPostId, final String voteId) {
        CommunityVoteClient client = getVoteClient();
        client.sendWithPolicy(0, request -> {
            request.setOperateType(0x1);
            request.setPostID(postId);
            // firstPostId is sent as the original vote post id, alongside the post id and vote id.
            request.setOriginVotePostID(firstPostId);
            request.setVoteID(voteId);
            request.setOptionProfileList(null);
        }, response -> voteLiveData.postValue(response));
    }

    /**
     * Submits a vote with operate type 0 and the chosen options. The request fields otherwise
     * match cancelVote.
     */
    public void submitVote(final String postId, final String firstPostId, final String voteId,
        List<OptionProfile> optionProfileList) {
        CommunityVoteClient client = getVoteClient();
        client.sendWithPolicy(0, request -> {
            request.setOperateType(0x0);
            request.setPostID(postId);
            request.setOriginVotePostID(firstPostId);
            request.setVoteID(voteId);
            request.setOptionProfileList(optionProfileList);
        }, response -> voteLiveData.postValue(response));
    }

    /**
     * Creates the client on first call and reuses it for later votes.
     */
    public CommunityVoteClient getVoteClient() {
        if (voteClient == null) {
            voteClient = new CommunityVoteClient();
        }
        return voteClient;
    }
}
