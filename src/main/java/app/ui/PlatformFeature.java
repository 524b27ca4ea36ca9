package app.ui;

/**
 * A feature of the platform app: the intent action that asks for it and the lowest platform
 * version that has it.
 */
public interface PlatformFeature {
    String getAction();

    int getMinVersion();
}
