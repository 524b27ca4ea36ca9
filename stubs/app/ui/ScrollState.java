// Stand-in for the web view library's view of a web view's part: its scroll state (no member is called).
package app.ui;

public interface ScrollState {
}
