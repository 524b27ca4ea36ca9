// Web view library stand-in (bundled under a short name): an object exposed to the page's JavaScript, as held by a component container.
package o;

public interface JavascriptInterfaceComponent {
}
