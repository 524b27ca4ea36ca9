package app.ui;

import java.util.List;

import app.ui.af;

/**
 * Binds af's type argument to List<List<SelectOption>>; adds nothing else.
 */
public final class NestedOptionListType extends af<List<List<SelectOption>>> { }
