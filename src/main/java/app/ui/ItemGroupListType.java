package app.ui;

import java.util.List;

import app.ui.af;

/**
 * Binds af's type argument to List<ParcelablePayload>; adds nothing else.
 */
public final class ItemGroupListType extends af<List<ParcelablePayload>> { }
