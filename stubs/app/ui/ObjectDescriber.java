package app.ui;

import java.lang.reflect.Type;

/** Stand-in: the bundled JSON library's registry under the name ObjectDescriber, whose describe gives a value as JSON (the models' toString). */
public class ObjectDescriber extends Gson {
    public String describe(Object value, Type type) {
        return toJson(value, type);
    }
}
