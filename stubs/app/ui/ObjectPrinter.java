// Stand-in: the bundled JSON library's registry under the name ObjectPrinter (the models' toString
// prints the object as JSON through ReflectionPrinter.print).
package app.ui;

public class ObjectPrinter extends ReflectionPrinter {
}
