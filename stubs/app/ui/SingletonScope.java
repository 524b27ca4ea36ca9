// Stand-in for the dependency-injection scope annotation: one instance per component.
package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SingletonScope {
}
