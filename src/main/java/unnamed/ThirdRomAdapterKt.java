/*
 * Registers a ThirdRomAdapterModule under the tag "ThirdRomAdapter", with an empty
 * ServiceConfiguration, through a LazyCachedLoader.
 */
package unnamed;

import com.huawei.appgallery.thirdromadapter.ThirdRomAdapterModule;

public final class ThirdRomAdapterKt {
    public static final String getTag() {
        return "ThirdRomAdapter";
    }

    public static final void registerAdapter(ModuleRegistry $this$registerAdapter) {
        ServiceConfiguration config = ServiceConfiguration.builder().build();
        ThirdRomAdapterModule adapter = new ThirdRomAdapterModule();
        new LazyCachedLoader(adapter, 5).load($this$registerAdapter, getTag(), config);
    }
}
