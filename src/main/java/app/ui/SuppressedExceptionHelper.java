/*
 * Attaches one throwable to another through Throwable.addSuppressed.
 */
package app.ui;

final class SuppressedExceptionHelper extends SuppressionStrategy {

    @Override
    public final void addSuppressed(Throwable exception, Throwable suppressed) {
        exception.addSuppressed(suppressed);
    }
}
