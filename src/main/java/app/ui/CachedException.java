package app.ui;

/**
 * Avoids the cost of a new exception when no stack trace is wanted.
 */
public final class CachedException extends BaseException {

  // Shared instance, returned when no stack trace is captured
  private static final CachedException instance = new CachedException();

  static {
    // The shared instance always reports this one preset stack trace.
    instance.setStackTrace(stackTrace);
  }

  /**
   * A new instance is created only while captureStackTrace is set.
   */
  public static CachedException getInstance() {
    if (captureStackTrace)
      return new CachedException();

    return instance;
  }

  private CachedException() {
    super();
  }
}
