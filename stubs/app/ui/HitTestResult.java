// Stand-in for the web view library's view of a web view's part: what was hit by the last touch (no member is called).
package app.ui;

public interface HitTestResult {
}
