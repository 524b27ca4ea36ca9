package app.ui;

import java.util.List;

/** Type token for a list of Place. */
public final class PlaceListTypeToken extends TypeToken<List<Place>> {
}
