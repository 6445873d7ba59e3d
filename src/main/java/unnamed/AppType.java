package unnamed;

/**
 * Which crowd-test flow a package task belongs to: an app tried out from the experience square,
 * or an update of an app under test.
 */
public enum AppType {
    EXPERIENCE,
    UPDATE
}
