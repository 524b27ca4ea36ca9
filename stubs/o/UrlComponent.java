// Web view library stand-in (bundled under a short name): the web view's current URL, as held by a component container.
package o;

public interface UrlComponent {
}
