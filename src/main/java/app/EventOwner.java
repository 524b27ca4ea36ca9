// Stand-in for the bundled app-events library: the application whose events a queue holds.
package app;

public final class EventOwner {
    public String applicationId;
}
