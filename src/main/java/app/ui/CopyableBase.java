package app.ui;

public abstract class CopyableBase implements Copyable{

    private boolean enabled;
    private int index;

  /**
   * Create an instance of {@code CopyableBase}.
   */
  public CopyableBase() {
    this.index = -1;
    this.enabled = true;
  }

  /**
   * This implementation does not support cloning.
   */
  @Override
  public final Copyable copy() {
    // copy is final and always throws, so clone also throws unless a subclass overrides clone.
    throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
  }

  /**
   * This implementation does not support cloning.
   */
  @Override
  public Object clone() {
    return copy();
  }
}
