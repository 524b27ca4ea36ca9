package app.ui;

import java.util.List;

import app.ui.TypeToken;

/**
 * Binds TypeToken's type argument to List<FieldSpec>; adds nothing else.
 */
public final  class FieldListType extends TypeToken<List<FieldSpec>> { }
