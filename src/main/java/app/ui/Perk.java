package app.ui;

/**
 * One perk of a loyalty program, shown by its title.
 */
public final class Perk {
    public String title;
}
