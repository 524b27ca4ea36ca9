/*
 * ComponentHolder built from a ServiceHub's base component. It keeps the hub and answers each of
 * its four provider getters by asking the hub.
 */
package app.ui;

class ProviderHolder extends ComponentHolder {

  protected final ServiceHub owner;

  ProviderHolder(final ServiceHub provider) {
    super(provider.getBaseComponent());
    ((Injection.HubInjector) null).inject(provider);
    this.owner = provider;
  }

  public TransitionNameProvider getTransitionNameProvider() {
    return owner.getTransitionNameProvider();
  }

  public WindowTokenProvider getWindowTokenProvider() {
    return owner.getWindowTokenProvider();
  }

  public ChildDividerProvider getChildDividerProvider() {
    return owner.getChildDividerProvider();
  }

  public CheckMarkTintModeProvider getCheckMarkTintModeProvider() {
    return owner.getCheckMarkTintModeProvider();
  }
}
