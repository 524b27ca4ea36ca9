/*
 * Empty subclass that binds ClassToken's type argument to List<TextRange>.
 */
package app.ui;

import java.util.List;

final class QuantityScreenTypeToken extends ClassToken<List<TextRange>> {

}
