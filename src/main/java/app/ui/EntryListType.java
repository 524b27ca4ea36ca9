package app.ui;

import java.util.List;

/** Type token for one of Settings' lists. */
public final class EntryListType extends TypeRef<List<Object>> {
}
