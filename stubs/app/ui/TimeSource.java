// Stand-in for the data-transport clock under the name its uptime-clock factory uses.
package app.ui;

public interface TimeSource extends Clock {
}
