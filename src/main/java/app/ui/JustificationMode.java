package app.ui;

/**
 * How a paragraph's lines are justified: not at all, or by widening the spaces between words.
 */
public enum JustificationMode {
    NONE,
    INTER_WORD
}
