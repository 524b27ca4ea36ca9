/*
 * Stateless handle returned when a listener registration succeeds.
 */
package app.ui;

final class RegistrationToken implements AnalyticsConnection.Handle {
    RegistrationToken() {
    }
}
