package app.ui;

/**
 * What a LocationResultNotifier was made for: the holder of the location listener it notifies.
 */
public interface PermissionHolder {
}
