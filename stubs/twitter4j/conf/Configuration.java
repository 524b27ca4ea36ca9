// Stand-in for the Twitter client library's configuration: the consumer key and secret.
package twitter4j.conf;

public final class Configuration {
    public String oAuthConsumerKey;
    public String oAuthConsumerSecret;
}
