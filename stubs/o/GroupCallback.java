// Library stand-in (bundled under a short name): a listener of a listener group.
package o;

public interface GroupCallback {
}
