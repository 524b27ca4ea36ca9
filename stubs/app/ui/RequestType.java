// Curbside SDK stand-in: whose requests a trip-event subscription listens to (the app's user).
package app.ui;

public enum RequestType {
    USER
}
