package app.ui;

import java.util.List;

/** Type token for a list of SelectOption. */
public final class SelectOptionListType extends TypeRef<List<SelectOption>> {
}
