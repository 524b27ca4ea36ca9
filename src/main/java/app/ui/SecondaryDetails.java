package app.ui;

/** RoundedCornerRadius's secondary details; the callers read and write it whole. */
public class SecondaryDetails {
}
