package unnamed;

/**
 * The third-party flow's scheme step: opens the page another app asked for, as ConfigBase does.
 */
public class BaseAccountPicker extends ConfigBase {
}
