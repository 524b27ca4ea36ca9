// Stand-in for the web view library's view of a web view's part: its over-scroll mode (no member is called).
package app.ui;

public interface OverScrollMode {
}
