package app.ui;

import java.util.ArrayList;

import app.ui.af;

/**
 * Declares no members; the type argument is ArrayList<TrackEntry>, not List.
 */
public final class TrackEntryListTypeToken extends af<ArrayList<TrackEntry>> {}
