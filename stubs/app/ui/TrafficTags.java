// Stand-in for the network library's traffic tagging, whose callback ImageSource2 extends.
package app.ui;

public final class TrafficTags {
    private TrafficTags() {
    }

    public interface Callback {
    }
}
