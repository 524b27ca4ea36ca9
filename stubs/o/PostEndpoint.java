// REST client stand-in (Retrofit's @POST, bundled under a short name): the path a method posts to.
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PostEndpoint {
    String value();
}
