// Stand-in for the AndroidX lifecycle-owner role that ComponentGroup.wrap asks of a component,
// under the name its caller uses.
package app.ui;

public interface ComponentOwner extends androidx.lifecycle.LifecycleOwner {
}
