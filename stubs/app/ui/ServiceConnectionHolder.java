// Stand-in for the measurement library's holder of its service connection, which the read and
// fetch tasks call through.
package app.ui;

public final class ServiceConnectionHolder {
    public final MeasurementStore client;

    public ServiceConnectionHolder(MeasurementStore client) {
        this.client = client;
    }
}
