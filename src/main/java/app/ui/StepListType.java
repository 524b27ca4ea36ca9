/*
 * A TypeRef subclass that names the type List<Directions.Step> as its argument.
 */
package app.ui;

import java.util.List;

public final class StepListType extends TypeRef<List<Directions.Step>> {
}
