// Library stand-in (bundled under a short name): gives a named item's numeric id, -1 when unknown.
package o;

import app.ui.NamedItem;

public interface IdLookup {
    int read(NamedItem item);
}
