package app.ui;

/**
 * The member's card service as the card settings screen and its list read it: whether a card
 * service is active for the account, and whether a card is linked to it.
 */
public class CardService {
    public boolean active;
    public boolean cardLinked;
}
