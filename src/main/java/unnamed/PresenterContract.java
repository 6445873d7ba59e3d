/*
 * A presenter contract for a MedalView that adds a release method.
 */
package unnamed;

public interface PresenterContract extends BaseContract<MedalView> {
    void release();
}
