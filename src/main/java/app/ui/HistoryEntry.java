package app.ui;

/**
 * One entry of the account's history.
 */
public class HistoryEntry {
}
