package unnamed;

/**
 * What a module registers with a remote repository.
 */
public interface Registration {
}
