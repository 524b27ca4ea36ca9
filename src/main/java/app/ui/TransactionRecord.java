/*
 * Mutable record of a transaction: id, title, subtitle, url, token, an enabled flag, a count and a
 * level.
 */
package app.ui;

public final class TransactionRecord {
    public String id;
    public String title;
    public String subtitle;
    public String url;
    public String token;
    public boolean enabled;
    public int count;
    public int level;

    public TransactionRecord(String id, String title, String subtitle, String url, String token, boolean enabled, int count, int level) {

        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.token = token;
        this.enabled = enabled;
        this.count = count;
        this.level = level;

    }

    public TransactionRecord(String id, String title, String subtitle, String url, boolean enabled) {
        // Fills the omitted fields with a null token, a count of 0 and a level of 0.
        this(id, title, subtitle, url, null, enabled, 0, 0);
    }

    public TransactionRecord() {

    }
}
