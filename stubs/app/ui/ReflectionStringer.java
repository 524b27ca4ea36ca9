// Stand-in: the bundled JSON library's registry under the name ReflectionStringer, whose describe
// gives a value as JSON (a model's toString), as ReflectionPrinter.print does.
package app.ui;

import java.lang.reflect.Type;

public class ReflectionStringer extends ReflectionPrinter {
    public String describe(Object value, Type type) {
        return print(value, type);
    }
}
