package app.ui;

import java.util.List;

import app.ui.af;

/**
 * Binds af's type argument to List<Place>; adds nothing else.
 */
public final class PlaceListType extends af<List<Place>> { }
