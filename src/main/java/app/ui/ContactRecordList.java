/*
 * Type token subclass whose generic superclass keeps the full type List<ListItem>.
 */
package app.ui;

import java.util.List;

public final class ContactRecordList extends TypeToken<List<ListItem>> {
}
