// Stand-in for the Twitter client library's exception.
package twitter4j;

public class TwitterException extends Exception {
    public TwitterException(String message) {
        super(message);
    }
}
