// Stand-in for the Checker Framework's @NullableDecl annotation; it only documents the code.
package org.checkerframework.checker.nullness.compatqual;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NullableDecl {
}
