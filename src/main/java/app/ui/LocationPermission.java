/*
 * Three permission states; name() and valueOf use these exact lowercase spellings.
 */
package app.ui;

public enum LocationPermission {
    authorized_always,
    authorized_when_in_use,
    denied
}
