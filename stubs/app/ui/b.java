package app.ui;

/** Stand-in: the constructor registry under its short name b; all of it is in ConstructorRegistry. */
public final class b extends ConstructorRegistry {
}
