/*
 * Fixes List<ElementNode> as TypeToken's concrete type argument, which erasure would otherwise
 * lose.
 */
package app.ui;

import java.util.List;

public final class NodeListTypeToken extends TypeToken<List<ElementNode>> {
}
