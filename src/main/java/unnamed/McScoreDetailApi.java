/*
 * Binds the score detail request and response types to the "growth/v2/myMcScoreDetail" path.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.McScoreDetailResponse;
import com.huawei.mycenter.networkapikit.bean.request.McScoreDetailRequest;

public class McScoreDetailApi extends AbstractNetworkRequest<McScoreDetailRequest, McScoreDetailResponse> 
{
	public McScoreDetailApi()
	{
		super("growth/v2/myMcScoreDetail");
	}
}
