/*
 * Enum with two constants, DEFAULT and STRING, each given an empty body.
 */
package app.ui;

public enum CharKind {
  DEFAULT {},
  STRING {};

  CharKind() {}
}
