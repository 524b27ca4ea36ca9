package app.ui;

import java.util.List;

import app.ui.af;

/**
 * Binds af's type argument to List<Batch>; adds nothing else.
 */
public final class BatchListType extends af<List<Batch>> { }
