/*
 * Source of AppLinks.Record entries that can be listed, added to, or refreshed.
 */
package app.ui;

import java.util.List;

public interface OrderRecordSource {

    List<AppLinks.Record> records();

    void add(AppLinks.Record orderInfo);

    void refresh();
}
