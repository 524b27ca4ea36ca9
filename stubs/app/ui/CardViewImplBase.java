// AndroidX stand-in (the card view's drawing base, as the app names it): each platform's way of
// drawing a card sets up its shared drawing helpers once.
package app.ui;

public abstract class CardViewImplBase {
    public abstract void initStatic();
}
