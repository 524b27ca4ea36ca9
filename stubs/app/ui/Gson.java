package app.ui;

/** Stand-in: the bundled JSON library's adapter registry under the name Gson; all of it is in getByte. */
public class Gson extends getByte {
    public Gson() {
    }

    /**
     * A registry with a builder's settings: its naming policy, whether null fields are written, and
     * its factories tried in the list's order ahead of the generated and library ones. HTML and
     * layout stay as the registry writes them.
     */
    public Gson(boolean serializeNulls, NamingPolicy namingPolicy, boolean complexMapKeys, boolean escapeHtml,
                boolean prettyPrint, java.util.List<?> factories) {
        this();
        mode = namingPolicy;
        this.serializeNulls = serializeNulls;
        for (int i = factories.size() - 1; i >= 0; i--) {
            addFactory(factories.get(i));
        }
    }
}
