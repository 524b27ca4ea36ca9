/*
 * Reports whether the measurement upload file-truncate fix is on by reading a Boolean config flag
 * that is scoped to the measurement package and defaults to false.
 */
package app.ui;

public final class UploadTruncateFixFlag implements FlagState {
    private static final ConfigFlag<Boolean> FILE_TRUNCATE_FIX;

    @Override
    public final boolean enabled() {
        return FILE_TRUNCATE_FIX.value().booleanValue();
    }

    static {
        FILE_TRUNCATE_FIX = new ConfigFlagFactory(ConfigUris.forPackage("com.google.android.gms.measurement"))
                .createFlag("measurement.upload.file_truncate_fix", false);
    }
}
