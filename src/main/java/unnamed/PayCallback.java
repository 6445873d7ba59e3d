/*
 * Declares no members of its own and only extends BaseModel.
 */
package unnamed;

public interface PayCallback extends BaseModel {
}
