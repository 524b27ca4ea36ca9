package app.ui;

/**
 * The account's ratings.
 */
public class RatingInfo {
}
