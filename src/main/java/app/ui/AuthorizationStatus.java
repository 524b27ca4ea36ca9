/*
 * Three authorization outcomes: granted always, granted only while in use, or denied.
 */
package app.ui;

public enum AuthorizationStatus {
   AUTHORIZED_ALWAYS,
   AUTHORIZED_WHEN_IN_USE,
   DENIED
}
