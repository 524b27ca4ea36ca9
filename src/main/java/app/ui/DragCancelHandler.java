/*
 * Empty package-private class that declares no fields or methods.
 */
package app.ui;

final class DragCancelHandler {
}
