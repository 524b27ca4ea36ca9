package app.ui;

import java.util.List;

import app.ui.TypeToken;

/**
 * Binds TypeToken's type argument to List<ParcelablePayload>; adds nothing else.
 */
public final class ItemGroupListType extends TypeToken<List<ParcelablePayload>> { }
