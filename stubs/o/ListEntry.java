// Library stand-in (bundled under a short name): an element of a list read from JSON; the element
// type only names the list's type argument.
package o;

public final class ListEntry {
}
