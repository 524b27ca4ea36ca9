package app.ui;

import java.util.List;

/** Type token for rows of SelectOption. */
public final class OptionItemRowsType extends TypeToken<List<List<SelectOption>>> {
}
