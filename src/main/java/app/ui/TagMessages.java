package app.ui;

/**
 * The media tags that MediaProtos.MediaInfo lists; the app reads no field of a tag, so the message
 * carries none here.
 */
public final class TagMessages {
  private TagMessages() {
  }

  public static final class Tag extends GeneratedMessageLite<Tag, Tag.Builder> {
    private Tag() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tag, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final java.lang.Object read(int method, java.lang.Object arg0, java.lang.Object arg1) {
      switch (MethodToInvokeSwitch.CASES[method - 1]) {
        case 1:
          return new Tag();
        case 2:
          return new Builder();
        case 3:
          return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[0]);
        case 4:
          return DEFAULT_INSTANCE;
        case 5: {
          Parser<Tag> parser = PARSER;
          if (parser == null) {
            synchronized (Tag.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Tag>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case 6:
          return (byte) 1;
        case 7:
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private static final Tag DEFAULT_INSTANCE;
    static {
      Tag defaultInstance = new Tag();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Tag.class, defaultInstance);
    }

    private static volatile Parser<Tag> PARSER;
  }
}
