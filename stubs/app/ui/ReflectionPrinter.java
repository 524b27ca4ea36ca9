package app.ui;

import java.lang.reflect.Type;

/** Stand-in: the bundled JSON library's registry under the name ReflectionPrinter, whose print gives a value as JSON (the models' toString). */
public class ReflectionPrinter extends Gson {
    public String print(Object value, Type type) {
        return toJson(value, type);
    }
}
