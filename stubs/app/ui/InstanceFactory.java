// Stand-in for Firebase's component factory: makes a component's instance from the container's
// lookup.
package app.ui;

public interface InstanceFactory {
    Object create(ComponentLookup lookup);
}
