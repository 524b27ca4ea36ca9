package app.ui;

import java.util.List;

import app.ui.af;

/**
 * Binds af's type argument to List<String>; adds nothing else.
 */
public final class StringListType extends af<List<String>> { }
