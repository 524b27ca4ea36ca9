// Web view library stand-in (bundled under a short name): the web view's chrome client (title, progress, dialogs), as held by a component container.
package o;

public interface ChromeClientComponent {
}
