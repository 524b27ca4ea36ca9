package app.ui;

import java.util.List;

import app.ui.af;

/**
 * Declares no members; only the type argument given to af matters here.
 */
public final class StringListTypeTokenFive extends af<List<String>> {}
