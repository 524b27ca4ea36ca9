/*
 * Empty TypeHolder subclass whose type argument is fixed to List<CodeLabel2>.
 */
package app.ui;

import java.util.List;

public final class CodeLabel2ListType extends TypeHolder<List<CodeLabel2>> {
}
