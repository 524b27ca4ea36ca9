/*
 * Keeps URIs both in an ordered list and in a hash set; the class adds nothing itself, so callers
 * fill both package-visible collections.
 */
package app.ui;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UriCollection {
    final List<URI> uriList = new ArrayList();
    final Set<URI> uris = new HashSet();
}
