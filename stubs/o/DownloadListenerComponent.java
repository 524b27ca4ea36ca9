// Web view library stand-in (bundled under a short name): the web view's download listener, as held by a component container.
package o;

public interface DownloadListenerComponent {
}
