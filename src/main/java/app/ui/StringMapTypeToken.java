package app.ui;

import java.util.HashMap;

import app.ui.af;

/**
 * An empty subclass whose only role is to fix the type argument as HashMap<String, String>.
 */
final class StringMapTypeToken extends af<HashMap<String, String>>
{
}
