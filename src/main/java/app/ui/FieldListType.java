package app.ui;

import java.util.List;

import app.ui.af;

/**
 * Binds af's type argument to List<FieldSpec>; adds nothing else.
 */
public final  class FieldListType extends af<List<FieldSpec>> { }
