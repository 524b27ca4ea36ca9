package app.ui;

import java.util.List;

/** Type token for one of Settings' lists. */
public final class OptionListType extends TypeRef<List<Object>> {
}
