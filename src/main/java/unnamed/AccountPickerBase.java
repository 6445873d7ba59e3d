/*
 * Subclass of BaseAccountPicker that declares no members of its own.
 */
package unnamed;

public class AccountPickerBase extends BaseAccountPicker {

}
