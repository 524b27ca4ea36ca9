/*
 * Defines a package-private runtime exception that carries only a message string.
 */
package app;

import android.util.AndroidRuntimeException;

final class AppRuntimeException extends AndroidRuntimeException {
    public AppRuntimeException(java.lang.String str) {
        super(str);
    }
}
