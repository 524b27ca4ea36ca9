package app.ui;

/**
 * What a curbside trip call hands back to its callback (FeedbackFlags$3, $9): its status, and on a
 * failure the value that tells why.
 */
final class ResultHolder {
    ResultStatus status;
    Object value;
}
