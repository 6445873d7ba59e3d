package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The services of one module: each implementation class under the name of the contract it serves
 * (a contract's full class name, or an alias). ModuleRouter resolves services through it.
 */
public final class ServiceConfiguration {
    private final Map<String, ServiceMetadata> entries;

    private ServiceConfiguration(Map<String, ServiceMetadata> entries) {
        this.entries = entries;
    }

    public static ConfigurationBuilder builder() {
        return new ConfigurationBuilder();
    }

    /**
     * The implementation registered under the contract's class name, or null.
     */
    public ServiceMetadata getMetadata(Class<?> contract) {
        return entries.get(contract.getName());
    }

    /**
     * The implementation registered under the alias, if it serves the contract; else null.
     */
    public ServiceMetadata getNamedMetadata(String alias, Class<?> contract) {
        ServiceMetadata metadata = entries.get(alias);
        return metadata != null && contract.isAssignableFrom(metadata.getTargetClass()) ? metadata : null;
    }

    public static final class ConfigurationBuilder {
        private final Map<String, ServiceMetadata> entries = new LinkedHashMap<>();

        public ConfigurationBuilder register(Class<?> implementation, String contractName) {
            return add(contractName, implementation, false);
        }

        /**
         * With shared true, every lookup of the name gets the same instance (see ApiFactory).
         */
        public ConfigurationBuilder add(String name, Class<?> implementation, boolean shared) {
            ServiceMetadata metadata = new ServiceMetadata(implementation);
            metadata.setEnabled(shared);
            metadata.setTag(name);
            entries.put(name, metadata);
            return this;
        }

        public ServiceConfiguration build() {
            return new ServiceConfiguration(new LinkedHashMap<>(entries));
        }
    }
}
