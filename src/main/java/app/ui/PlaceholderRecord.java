/*
 * A Serializable type with no fields, so its instances carry no state.
 */
package app.ui;

import java.io.Serializable;

public final class PlaceholderRecord implements Serializable {}
