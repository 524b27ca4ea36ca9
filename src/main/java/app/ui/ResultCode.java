/*
 * Outcome codes: failed, succeeded, or no network connection.
 */
package app.ui;

public enum ResultCode {
    FAILED, SUCCESS, NO_CONNECTION
}
