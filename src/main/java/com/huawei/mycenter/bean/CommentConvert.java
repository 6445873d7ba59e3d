/*
 * Pairs comment counts with campaign review statistics by id and wraps each result in a Comment,
 * or wraps home-page column items the same way. Both list methods funnel every entry through
 * convert, which leaves the parts a source does not supply as null. No state is shared between
 * calls, and each call returns a new list.
 */
package com.huawei.mycenter.bean;

import com.huawei.mycenter.networkapikit.bean.CampaignReviewStatisticInfo;
import com.huawei.mycenter.networkapikit.bean.Comment;
import com.huawei.mycenter.networkapikit.bean.CommentCount;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;

public class CommentConvert {
    private static final String TAG = "CommentConvert";

    /**
     * Walks the counts in order and scans the statistics for entries with the same id. Counts come
     * first in the result; statistics only stand alone when there are no counts at all.
     */
    public static List<Comment> convertComments(
            List<CommentCount> commentCountList, List<CampaignReviewStatisticInfo> reviewStatisticInfoList) {
        List<Comment> commentList = new ArrayList<>();

        if (commentCountList != null) {
            int index = 0;
            while (index < commentCountList.size()) {
                if (reviewStatisticInfoList != null) {
                    for (int x = 0; x < reviewStatisticInfoList.size(); x++) {
                        // One count can match several statistics, and each match adds its own
                        // Comment.
                        if (commentCountList.get(index).getContentId().equals(reviewStatisticInfoList.get(x).getCampaignID())) {
                            commentList.add(convert(null, commentCountList.get(index), reviewStatisticInfoList.get(x)));
                        }
                    }
                }

                // The check compares the whole list size with the number of counts handled so far.
                // With counts A and B and one match for B only: at A the size is 0, which is less
                // than 1, so a count-only Comment is added; at B the match makes the size 2, so no
                // fallback is added. If an earlier count matched twice, the list is already ahead,
                // so a later count with no match gets no count-only entry.
                if (commentList.size() < index + 1) {
                    commentList.add(convert(null, commentCountList.get(index), null));
                }
                index++;
            }
        } else if (reviewStatisticInfoList != null) {
            for (CampaignReviewStatisticInfo statisticInfo : reviewStatisticInfoList) {
                commentList.add(convert(null, null, statisticInfo));
            }
        } else {
            // When both lists are null, the method logs the error and returns an empty list rather
            // than null.
            MyCenterLog.error(TAG, "convertComments error, commentCounts and reviewStatisticInfo are null", false);
        }
        return commentList;
    }

    /**
     * The list must not be null, because the for-each loop dereferences it.
     */
    public static List<Comment> convertColums(List<HomePageCfgResponse.ColumItemInfo> columItemInfoList) {
        List<Comment> commentList = new ArrayList<>();
        for (HomePageCfgResponse.ColumItemInfo columItemInfo : columItemInfoList) {
            commentList.add(convert(columItemInfo, null, null));
        }
        return commentList;
    }

    public static Comment convert(HomePageCfgResponse.ColumItemInfo item, CommentCount commentCount, CampaignReviewStatisticInfo statisticInfo) {
        return new Comment(item, commentCount, statisticInfo);
    }
}
