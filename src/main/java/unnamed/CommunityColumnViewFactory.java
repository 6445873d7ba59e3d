package unnamed;

import android.content.Context;

import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.community.columnview.CommunityHotCircle;
import com.huawei.mycenter.community.columnview.CommunityMedalView;
import com.huawei.mycenter.community.columnview.CommunityUserCircle;
import com.huawei.mycenter.community.columnview.MultiPicTxtPostDetailView;
import com.huawei.mycenter.community.columnview.SinglePicTxtPostDetailView;
import com.huawei.mycenter.community.columnview.UriTxtPostDetailView;
import com.huawei.mycenter.community.columnview.VideoPostDetailView;
import com.huawei.mycenter.community.columnview.VotePicPostDetailView;
import com.huawei.mycenter.community.columnview.VoteTxtPostDetailView;

/**
 * The community's column views by layout name: the post detail bodies, one per post type, and the
 * circle cards (joined circles, hot circles) and a user's medal row.
 */
public class CommunityColumnViewFactory implements CommunityColumnViewProvider {
    @Override
    public ColumnView createCommunityColumView(Context context, String layoutName) {
        switch (layoutName) {
            case "post_detail_pictxt_single":
                return new SinglePicTxtPostDetailView(context);
            case "post_detail_pictxt_multi":
                return new MultiPicTxtPostDetailView(context);
            case "post_detail_share_uri":
                return new UriTxtPostDetailView(context);
            case "post_detail_vote_text":
                return new VoteTxtPostDetailView(context);
            case "post_detail_vote_pic":
                return new VotePicPostDetailView(context);
            case "post_detail_video":
            case "post_detail_share_hw_video":
                return new VideoPostDetailView(context);
            case "community_user_circle":
                return new CommunityUserCircle(context);
            case "community_hot_circle":
                return new CommunityHotCircle(context);
            case "community_medal":
                return new CommunityMedalView(context);
            default:
                return null;
        }
    }
}
