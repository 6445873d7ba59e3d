package unnamed;

import com.huawei.mycenter.crowdtest.module.home.model.bean.SquareResourceRequest;
import com.huawei.mycenter.crowdtest.module.home.model.bean.SquareResourceResponse;

/**
 * Pages of the resources the square's recommend tab shows.
 */
public class SquareResourceRepository extends AbstractNetworkRequest<SquareResourceRequest, SquareResourceResponse> {
    public SquareResourceRepository() {
        super("crowdtest/v1/squareResourceList");
    }
}
