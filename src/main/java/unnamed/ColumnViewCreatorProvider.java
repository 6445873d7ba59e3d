package unnamed;

import com.huawei.mycenter.router.ServiceRouter;

/**
 * Hands out the column view creator that the service table registers under "ColumnViewCreator".
 */
public final class ColumnViewCreatorProvider {
    private ColumnViewCreatorProvider() {
    }

    public static ColumnViewCreator getCreator() {
        return ServiceRouter.getService(ColumnViewCreator.class, "ColumnViewCreator");
    }
}
