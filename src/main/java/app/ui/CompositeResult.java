/*
 * Bundles a timestamp and a transaction record with an age verification and a flag holder. The
 * last two are private and have no setters, so after construction they are reachable only through
 * the CompositeSource getters.
 */
package app.ui;

public final class CompositeResult implements CompositeSource {
    public long timestamp;
    public TransactionRecord transaction;
    private AgeVerification ageVerification;
    private FlagHolder flags;

    public CompositeResult(long timestamp, TransactionRecord transaction, AgeVerification ageVerification, FlagHolder flags) {
        this.timestamp = timestamp;
        this.transaction = transaction;
        this.ageVerification = ageVerification;
        this.flags = flags;

    }
    public CompositeResult() {
    }
    @Override
    public final FlagHolder getFlags() {
        return flags;
    }

    @Override
    public final AgeVerification getAgeVerification() {
        return ageVerification;
    }
}
