package app.ui;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ComponentGroup {
  public interface Key<D> {}


  /**
   * Creates a group for the given component, backed by the store it provides.
   *
   * @param component the component owning the group
   * @return the group for the component
   */
  public static <T extends ComponentOwner & StoreOwner> ComponentGroup wrap(T component)
  {
    // The store comes from the component itself, so the type bound requires both roles on the same
    // object.
    return new ComponentGroupImpl(component, component.getStore());
  }

  public abstract void prepare();

  @Deprecated
  public abstract void dump(
      String prefix, FileDescriptor fd, PrintWriter w, String[] args);
}
