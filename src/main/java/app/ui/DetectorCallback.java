package app.ui;

/**
 * Told of each new finder-pattern candidate a detector finds.
 */
public interface DetectorCallback {
    void onCandidateFound(FinderCandidate candidate);
}
