/*
 * Marks a method with the HTTP method it uses; runtime retention lets reflection read the value.
 */
package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodRoute {
    ApiRequest.HttpMethod value();
}
