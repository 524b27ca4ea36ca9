package app.ui;

import java.util.List;

/**
 * Binds TypeHolder to a list of TextPair2 values and adds nothing else.
 */
public final class ResultList
extends TypeHolder<List<TextPair2>> {

	// This class is intentionally left blank.

}
