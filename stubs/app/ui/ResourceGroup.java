// Stand-in for the measurement library's component that ResourceLoadTask queries through.
package app.ui;

public final class ResourceGroup {
    public final MeasurementStore service;

    public ResourceGroup(MeasurementStore service) {
        this.service = service;
    }
}
