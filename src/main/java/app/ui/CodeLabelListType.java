/*
 * Empty TypeHolder subclass whose type argument is fixed to List<CodeLabel>.
 */
package app.ui;

import java.util.List;

public final class CodeLabelListType extends TypeHolder<List<CodeLabel>> {
}
