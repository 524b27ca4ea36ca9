/*
 * Makes each reflected member passed to makeAccessible accessible at once by calling
 * setAccessible(true) on it.
 */
package app.ui;

import java.lang.reflect.AccessibleObject;

/**
 * We enable objects right away.
 */
final class AccessibleEnabler extends ReflectionAccessor {
  AccessibleEnabler() {
  }

  @Override
  public final void makeAccessible(AccessibleObject ao) {
    ao.setAccessible(true);
  }
}
