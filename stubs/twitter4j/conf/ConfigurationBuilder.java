// Stand-in for the Twitter client library's configuration builder; build() hands the configuration over once.
package twitter4j.conf;

public final class ConfigurationBuilder {
    public Configuration configurationBean = new Configuration();

    public Configuration build() {
        Configuration built = configurationBean;
        configurationBean = null;
        return built;
    }
}
