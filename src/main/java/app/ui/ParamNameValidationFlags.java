package app.ui;

/**
 * Whether event parameter names are checked to be in alphabetical order.
 */
public interface ParamNameValidationFlags {
    boolean validateParamNamesAlphabetical();
}
