/*
 * Reads preferences from this store and migrates keys from the PreferenceManager store on first
 * access. Each typed getter returns the local value when the key exists here. Otherwise, when the
 * other store holds the key, its value is read, removed there, written here asynchronously and
 * returned. Removals clear both stores.
 */
package unnamed;

public class PreferenceWrapper extends BaseSpManager {
    @Override
    public int getInt(String key, int defVal) {
        if (contains(key)) {
            return super.getInt(key, defVal);
        }
        if (PreferenceManager.getInstance().contains(key)) {
            // Reassigning defVal makes the migrated value the return value; for example, 7 stored
            // in the old store under a key missing here returns 7 and queues 7 for this store.
            defVal = PreferenceManager.getInstance().getInt(key, defVal);
            PreferenceManager.getInstance().remove(key);
            super.putIntAsync(key, defVal);
        }
        return defVal;
    }

    @Override
    public long getLong(String key, long defVal) {
        if (contains(key)) {
            return super.getLong(key, defVal);
        }
        if (PreferenceManager.getInstance().contains(key)) {
            defVal = PreferenceManager.getInstance().getLong(key, defVal);
            PreferenceManager.getInstance().remove(key);
            super.putLongAsync(key, defVal);
        }
        return defVal;
    }

    @Override
    public String getString2(String key, String defVal) {
        if (contains(key)) {
            return super.getString2(key, defVal);
        }
        if (PreferenceManager.getInstance().contains(key)) {
            defVal = PreferenceManager.getInstance().getString(key, defVal);
            PreferenceManager.getInstance().remove(key);
            super.putStringAsync(key, defVal);
        }
        return defVal;
    }

    @Override
    public boolean getBoolean(String key, boolean defVal) {
        if (contains(key)) {
            return super.getBoolean(key, defVal);
        }
        if (PreferenceManager.getInstance().contains(key)) {
            defVal = PreferenceManager.getInstance().getBoolean(key, defVal);
            PreferenceManager.getInstance().remove(key);
            super.putBooleanAsync(key, defVal);
        }
        return defVal;
    }

    @Override
    public boolean remove2(String key) {
        // Clearing the old store as well stops a later getter from migrating the removed value
        // back.
        PreferenceManager.getInstance().remove(key);
        return super.remove2(key);
    }

    @Override
    public void removeAsync(String key) {
        PreferenceManager.getInstance().removeAsync(key);
        super.removeAsync(key);
    }
}
