// Bundled JSON library stand-in (Gson's JsonAdapter annotation): the adapter or adapter factory
// class that reads and writes the annotated field.
package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface AdapterAnnotation {
    Class<?> value();
}
