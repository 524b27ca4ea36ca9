package app.ui;

/**
 * Something that carries flags and an age verification (see CompositeResult).
 */
public interface CompositeSource {
    FlagHolder getFlags();

    AgeVerification getAgeVerification();
}
