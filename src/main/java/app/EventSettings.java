// Stand-in for the bundled app-events library: the settings of event logging (see
// DefaultEventSettings).
package app;

public interface EventSettings {
}
