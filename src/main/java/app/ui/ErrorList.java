/*
 * A concrete subclass that fixes TypeToken's type argument to List<StringTriple>.
 */
package app.ui;

import java.util.List;

public final class ErrorList extends TypeToken<List<StringTriple>> {

}
