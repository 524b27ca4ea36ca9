/*
 * A concrete TypeToken subclass fixing its type argument to List<ListItem>, the element type of
 * PaymentOrder's orderItemGroups.
 */
package app.ui;

import java.util.List;

public final class OrderItemGroupList extends TypeToken<List<ListItem>> {
}
