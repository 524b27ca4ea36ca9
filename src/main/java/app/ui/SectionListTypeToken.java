package app.ui;

import java.util.List;

import app.ui.TypeToken;

/**
 * Declares no members; only the type argument given to TypeToken matters here.
 */
public final class SectionListTypeToken extends TypeToken<List<Section>> {}
