package app.ui;

import java.util.List;

import app.ui.TypeToken;

/**
 * Binds TypeToken's type argument to List<Batch>; adds nothing else.
 */
public final class BatchListType extends TypeToken<List<Batch>> { }
