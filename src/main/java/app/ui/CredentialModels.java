package app.ui;

/**
 * The parts of a user-information credential that have their own models.
 */
public final class CredentialModels {
    private CredentialModels() {
    }

    /** The credential's proof, kept as the back end sends it. */
    public static final class ProofRecord {
    }
}
