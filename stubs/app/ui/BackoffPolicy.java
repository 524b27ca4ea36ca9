// Stand-in for the work library's backoff policy: how the delay grows after each failed run.
package app.ui;

public enum BackoffPolicy { EXPONENTIAL, LINEAR }
