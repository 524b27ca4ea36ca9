/*
 * Empty subclass that fixes TypeToken's type argument as HashMap<String, String>, so that generic
 * type is recorded in this class's declared superclass.
 */
package app.ui;

import java.util.HashMap;

import app.ui.TypeToken;

final class StringMapTypeToken extends TypeToken<HashMap<String, String>>
{
}
