/*
 * Abstract callback base that adds per-connection feature queries for subclasses to answer.
 */
package app.ui;

public abstract class ResultSource extends PendingResultCallback {
    public ResultSource(int i) {
        super(i);
    }

    public abstract boolean autoResolveFeatures(ClientManager.Connection<?> connection);

    public abstract ApiFeature[] requiredFeatures(ClientManager.Connection<?> connection);
}
