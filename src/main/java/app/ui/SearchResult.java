package app.ui;

/**
 * The result of a gateway search.
 */
public class SearchResult {
}
