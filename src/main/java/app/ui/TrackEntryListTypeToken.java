/*
 * Subclassing fixes ArrayList of TrackEntry in the generic superclass, where reflection reads it.
 */
package app.ui;

import java.util.ArrayList;

import app.ui.TypeToken;

public final class TrackEntryListTypeToken extends TypeToken<ArrayList<TrackEntry>> {}
