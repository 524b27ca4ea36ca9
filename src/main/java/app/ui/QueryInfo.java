package app.ui;

/**
 * A query that the gateway loads the results of.
 */
public class QueryInfo {
}
