package app.ui;

import java.util.List;

import app.ui.TypeToken;

/**
 * Binds TypeToken's type argument to List<Place>; adds nothing else.
 */
public final class PlaceListType extends TypeToken<List<Place>> { }
