/*
 * Subclassing with a concrete argument keeps List<Choice> readable through reflection despite
 * erasure.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class ChoiceListTypeToken extends TypeToken<List<Choice>>
{
}
