// Play-services stand-in: the text of an availability code, as the SDK's constants name them.
package app.ui;

public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static String toText(int code) {
        switch (code) {
            case 0:
                return "SUCCESS";
            case 1:
                return "SERVICE_MISSING";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 9:
                return "SERVICE_INVALID";
            case 18:
                return "SERVICE_UPDATING";
            default:
                return "UNKNOWN_ERROR_CODE(" + code + ")";
        }
    }
}
