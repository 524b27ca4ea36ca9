// Stand-in: the bundled JSON library's registry under the name FieldPrinter (a model's toString
// prints the object as JSON through ReflectionPrinter.print).
package app.ui;

public class FieldPrinter extends ReflectionPrinter {
}
