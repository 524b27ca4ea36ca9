/*
 * Exposes whether parameter names get alphabetical validation, read from a boolean config flag in
 * the measurement package.
 */
package app.ui;

public final class ParamNameValidationFlagsImpl implements ParamNameValidationFlags {
    /**
     * Defaults to false, so this validation stays off unless configured.
     */
    private static final ConfigFlag<Boolean> VALIDATE_PARAM_NAMES_FLAG = new ConfigFlagFactory(ConfigSources.forPackage("com.google.android.gms.measurement")).createFlag("measurement.sdk.collection.validate_param_names_alphabetical", false);

    @Override
    public final boolean validateParamNamesAlphabetical() {
        return VALIDATE_PARAM_NAMES_FLAG.getValue().booleanValue();
    }
}
