package unnamed;

import android.content.Context;

import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.community.columnview.MultiPicTxtPostDetailView;
import com.huawei.mycenter.community.columnview.SinglePicTxtPostDetailView;
import com.huawei.mycenter.community.columnview.UriTxtPostDetailView;
import com.huawei.mycenter.community.columnview.VideoPostDetailView;
import com.huawei.mycenter.community.columnview.VotePicPostDetailView;
import com.huawei.mycenter.community.columnview.VoteTxtPostDetailView;

/**
 * The community's column views by layout name: the post detail bodies, one per post type.
 */
public class CommunityColumnViewFactory implements ColumnViewFactory2 {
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
            default:
                return null;
        }
    }
}
