/*
 * Holds the status and message strings that AnalyticsEventFilter.parse fills in from JSON.
 */
package app.ui;

public final class ParsedStatus {
    public String status;
    public String message;
}
