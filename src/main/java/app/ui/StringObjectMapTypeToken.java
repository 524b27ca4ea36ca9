package app.ui;

import java.util.Map;

import app.ui.af;

/**
 * Declares no members; the type argument is Map<String, Object>.
 */
public final class StringObjectMapTypeToken extends af<Map<String, Object>> {}
