package app.ui;

/** RoundedCornerRadius's primary details; the callers read and write it whole. */
public class PrimaryDetails {
}
