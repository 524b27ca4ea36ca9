// Curbside SDK stand-in: its Room type converters (its times are kept as their text, cjk); the
// orders DAO makes one and calls none of them.
package app.ui;

public final class Converters {
}
