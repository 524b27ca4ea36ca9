// Web view library stand-in (bundled under a short name): the web view's client (page loading), as held by a component container.
package o;

public interface ViewClientComponent {
}
