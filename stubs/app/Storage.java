// Stand-in for a component of the analytics library's service hub (see ServiceHub), as LogHelper
// hands it on; no caller uses a member of it.
package app;

public final class Storage {
}
