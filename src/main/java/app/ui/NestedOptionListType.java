package app.ui;

import java.util.List;

import app.ui.TypeToken;

/**
 * Binds TypeToken's type argument to List<List<SelectOption>>; adds nothing else.
 */
public final class NestedOptionListType extends TypeToken<List<List<SelectOption>>> { }
