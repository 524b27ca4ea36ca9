// Stand-in for the Twitter client library's status update.
package twitter4j;

public final class StatusUpdate {
    public StatusUpdate(String status) {
    }
}
