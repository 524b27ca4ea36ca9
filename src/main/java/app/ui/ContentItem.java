/*
 * Holds one list entry: an icon bitmap, a title, a subtitle and its date/amount records, set field
 * by field or all through the full constructor.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.List;

public final class ContentItem {
    Bitmap icon;
    String title;
    String subtitle;
    List<DateAmountRecord> records;

    public ContentItem() {
    }

    public ContentItem(String title, String subtitle, Bitmap icon, List<DateAmountRecord> records) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.records = records;
    }

}
