/*
 * Turns a list of source-to-target mappings into a new ServiceConfiguration. build() first calls
 * the subclass hook populate(), then looks up the current configuration of the module named by
 * getTargetName(). It adds each mapping's target name and class to a fresh builder only when that
 * mapping's source metadata exists there.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractConfigLoader {
    private List<Mapping> entries = new ArrayList<Mapping>();

    public AbstractConfigLoader() {
        ServiceConfiguration.builder();
    }

    public abstract String getTargetName();

    public ServiceConfiguration build() {
        this.populate();
        ServiceConfiguration.ConfigurationBuilder configurationBuilder = ServiceConfiguration.builder();
        ServiceConfiguration configuration = ((ModuleRegistryImpl)ServiceConnector.getService()).find(this.getTargetName()).getCurrentKey();
        for (final Mapping mapping : this.entries) {
            String sourceName = mapping.sourceName;
            Object o;
            // A mapping with a source name is looked up by name and class, otherwise by class
            // alone; the value found only decides whether the target is added.
            if (sourceName != null) {
                o = configuration.getNamedMetadata(sourceName, mapping.sourceClass);
            }
            else {
                o = configuration.getMetadata(mapping.sourceClass);
            }
            // mappings whose source is not present are skipped
            if (o == null) {
                continue;
            }
            configurationBuilder.add(mapping.targetName, mapping.targetClass, false);
        }
        return configurationBuilder.build();
    }

    public abstract void populate();

    private static class Mapping
    {
        public Class sourceClass;
        public String sourceName;
        public String targetName;
        public Class targetClass;
    }
}
