package app.ui;

/**
 * ALL_TYPES lists the constants in declaration order, so ordinal() indexes it.
 */
public enum NetworkType {

  NOT_REQUIRED,

  CONNECTED,

  UNMETERED,

  NOT_ROAMING,

  METERED;

  /** A list of all {@link NetworkType}'s, indexed by enum value. */
  private static final NetworkType[] ALL_TYPES = {
      NOT_REQUIRED,
      CONNECTED,
      UNMETERED,
      NOT_ROAMING,
      METERED
  };
}
