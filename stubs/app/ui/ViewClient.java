// Stand-in for the web view library's view of a web view's part: its page client (no member is called).
package app.ui;

public interface ViewClient {
}
