// Stand-in for the bundled JSON library's builder settings (Gson's GsonBuilder) under the short
// name the code uses: the fields the code reads, with the library's defaults.
package app.ui;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public final class AdapterFactories {
    private AdapterFactories() {
    }

    public static final class Builder {
        public NamingPolicy namingPolicy = NamingPolicy.IDENTITY;
        /** Factories registered for exact types, in the order added. */
        public final List<Object> foundationFactories = new ArrayList<>();
        /** Factories registered for type hierarchies, in the order added. */
        public final List<Object> dataFactories = new ArrayList<>();
        public String datePattern;
        public int dateStyle = DateFormat.DEFAULT;
        public int timeStyle = DateFormat.DEFAULT;
        public boolean serializeNulls;
        public boolean complexMapKeys;
        public boolean escapeHtml = true;
        public boolean prettyPrint;
    }
}
