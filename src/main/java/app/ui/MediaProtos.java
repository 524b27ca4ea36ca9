/*
 * Holds three lite protocol buffer message classes, Chapter, MediaInfo and Segment, where a
 * MediaInfo carries lists of Chapter, Segment and tag messages. Public getters read fields and
 * private setters change them; each nested Builder routes its changes to those setters on its own
 * instance, copying that instance first if it has already been built. Each class registers a
 * default instance with the runtime at class load and answers the runtime's requests through
 * read(), which returns new instances, builders, a lazily made parser or the message schema.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class MediaProtos {
  public static final class Chapter extends
      GeneratedMessageLite<Chapter, Chapter.Builder>
      {
    /**
     * Strings start empty rather than null, so getName and getUri never return null on a fresh or
     * default instance.
     */
    private Chapter() {
      this.name = "";
      this.uri = "";
    }
    private int bitField0_;
    private java.lang.String name;
    public java.lang.String getName() {
      return name;
    }
    private java.lang.String uri;
    public java.lang.String getUri() {
      return uri;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<Chapter, Builder> 
        {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    // Dispatches the operations requested by the message runtime.
    @Override
    protected final java.lang.Object read(
        int method,
        java.lang.Object arg0, java.lang.Object arg1) {
      // The runtime's method number is mapped through MethodToInvokeSwitch.CASES indexed from
      // zero, so a method of 1 reads entry 0; a mapped value outside cases 1 to 7 falls through to
      // the exception below.
      switch (MethodToInvokeSwitch.CASES[method - 1]) {
        case 1:
          return new Chapter();
        case 2:
          return new Builder();
        case 3: {
          // Returns the schema the runtime uses for this message, built from the default instance,
          // an info string and an object array that are passed as they stand.
          return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] { "", "", "" });
        }
        case 4:
          return DEFAULT_INSTANCE;
        case 5: {
          // Double-checked lazy creation: PARSER is read once without a lock, then read again
          // under the class lock, so concurrent first callers share one parser instead of each
          // publishing their own.
          Parser<Chapter> parser = PARSER;
          if (parser == null) {
            synchronized (Chapter.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<Chapter>(DEFAULT_INSTANCE);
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

    private static final Chapter DEFAULT_INSTANCE;
    static {
      // Registering at class load lets the runtime find the default instance by class before any
      // read call is made.
      Chapter defaultInstance = new Chapter();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          Chapter.class, defaultInstance);
    }

    static Chapter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser published under the lock is seen fully built by threads that read
     * it without locking.
     */
    private static volatile Parser<Chapter> PARSER;

  }
  public static final class MediaInfo extends
      GeneratedMessageLite<
          MediaInfo, MediaInfo.Builder> {
    /**
     * Every string starts empty and every list as the shared empty list, so getters on a fresh
     * instance never return null.
     */
    private MediaInfo() {
      title_ = "";
      chapters_ = GeneratedMessageLite.emptyProtobufList();
      segments_ = GeneratedMessageLite.emptyProtobufList();
      tags_ = GeneratedMessageLite.emptyProtobufList();
      name = "";
    }
    /**
     * Presence bits for optional fields: bit 0x1 marks duration as set and bit 0x2 marks title.
     * For example bitField0_ of 3 makes hasDuration and hasTitle both true, while 2 makes only
     * hasTitle true.
     */
    private int bitField0_;
    private long duration;
    private int type;
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public long getDuration() {
      return duration;
    }

    private java.lang.String title_;

    public boolean hasTitle() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public java.lang.String getTitle() {
      return title_;
    }

    private ProtobufList<Chapter> chapters_;
    public List<Chapter>
        getChapters() {
      return chapters_;
    }

    private ProtobufList<Segment> segments_;
    public int getSegmentsCount() {
      return segments_.size();
    }

    public Segment getSegment(int index) {
      return segments_.get(index);
    }

    /**
     * Replaces an existing element only; index must lie from 0 to getSegmentsCount() - 1, since
     * set never appends.
     */
    private void setSegment(
        int index, Segment value) {
      // Throws NullPointerException on a null value before the list is touched, so a failed call
      // leaves segments_ unchanged.
      value.getClass();
      // When the current list is not modifiable, as the empty list from the constructor is not, a
      // mutable copy of its elements replaces it first; later writes find it modifiable and reuse
      // it.
      if (!segments_.isModifiable()) {
        segments_ =
            GeneratedMessageLite.mutableCopy(segments_);
      }
      segments_.set(index, value);
    }

    private ProtobufList<TagMessages.Tag> tags_;
    public List<TagMessages.Tag>
        getTags() {
      return tags_;
    }
    /**
     * Assigns a fresh empty list instead of clearing in place, so the previous list object is
     * never changed.
     */
    private void clearTags() {
      tags_ = GeneratedMessageLite.emptyProtobufList();
    }

    private boolean shuffled;
    public boolean isShuffled() {
      return shuffled;
    }

    private java.lang.String name;

    /**
     * Builders start from the default instance, so a new builder begins with every field at its
     * constructor default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            MediaInfo, MediaInfo.Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public int getSegmentsCount() {
        // Reads go straight to the instance the builder is filling, so they reflect every change
        // made so far.
        return ((MediaInfo) instance).getSegmentsCount();
      }

      public Segment getSegment(int index) {
        return ((MediaInfo) instance).getSegment(index);
      }
      public Builder setSegment(
          int index, Segment.Builder builderForValue) {
        // If this builder's instance was already returned by a build, it is copied before the
        // change so the earlier message keeps its values; isBuilt is then cleared so later changes
        // skip the copy.
        if (isBuilt) {
          copyOnWriteInternal();
          isBuilt = false;
        }
        ((MediaInfo) instance).setSegment(index,
            builderForValue.build());
        return this;
      }
      /**
       * Wrapped so callers cannot change the builder's tags except through its own methods.
       */
      public List<TagMessages.Tag> getTags() {
        return Collections.unmodifiableList(
            ((MediaInfo) instance).getTags());
      }
      public Builder clearTags() {
        if (isBuilt) {
          copyOnWriteInternal();
          isBuilt = false;
        }
        ((MediaInfo) instance).clearTags();
        return this;
      }

    }
    // Dispatches the operations requested by the message runtime.
    @Override
    protected final java.lang.Object read(
        int method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (MethodToInvokeSwitch.CASES[method - 1]) {
        case 1:
          return new MediaInfo();
        case 2:
          return new Builder();
        case 3: {
          // MediaInfo's schema array also names the Chapter, Segment and Tag classes, which give
          // the runtime the element types of its three message lists.
          return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] { "", "", "", "", "", Chapter.class, "", Segment.class, "", TagMessages.Tag.class, "", "" });
        }
        case 4:
          return DEFAULT_INSTANCE;
        case 5: {
          Parser<MediaInfo> parser = PARSER;
          if (parser == null) {
            synchronized (MediaInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<MediaInfo>(DEFAULT_INSTANCE);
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

    private static final MediaInfo DEFAULT_INSTANCE;
    static {
      MediaInfo defaultInstance = new MediaInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          MediaInfo.class, defaultInstance);
    }

    public static MediaInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MediaInfo> PARSER;

  }

  public static final class Segment extends
      GeneratedMessageLite<
              Segment, Segment.Builder> {
    /**
     * Only the label needs an initial value; active, locked and level start at false, false and 0.
     */
    private Segment() {
      label_ = "";
    }
    private int bitField0_;
    private java.lang.String label_;
    public java.lang.String getLabel() {
      return label_;
    }
    private void setLabel(
        java.lang.String value) {
      value.getClass();
      // Setting the label marks bit 0x1, while hasLevel tests bit 0x8, so a Segment whose only
      // change is setLabel has bitField0_ of 1 and hasLevel false.
      bitField0_ |= 0x00000001;
      label_ = value;
    }

    private boolean active;
    public boolean isActive() {
      return active;
    }

    private boolean locked;
    public boolean isLocked() {
      return locked;
    }

    private int level;
    public boolean hasLevel() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public int getLevel() {
      return level;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Segment, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public java.lang.String getLabel() {
        return instance.getLabel();
      }
      public Builder setLabel(
          java.lang.String value) {
        // Same copy-before-write step as in MediaInfo.Builder, so a Segment already built from
        // this builder keeps its old label.
        if (isBuilt) {
          copyOnWriteInternal();
          isBuilt = false;
        }
        instance.setLabel(value);
        return this;
      }
      public boolean isActive() {
        return instance.isActive();
      }
      public boolean isLocked() {
        return instance.isLocked();
      }
      public boolean hasLevel() {
        return instance.hasLevel();
      }
      public int getLevel() {
        return instance.getLevel();
      }

    }
    // Dispatches the operations requested by the message runtime.
    @Override
    protected final java.lang.Object read(
        int method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (MethodToInvokeSwitch.CASES[method - 1]) {
        case 1:
          return new Segment();
        case 2:
          return new Builder();
        case 3: {
          return newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[] { "", "", "", "", "" });
        }
        case 4:
          return DEFAULT_INSTANCE;
        case 5: {
          Parser<Segment> parser = PARSER;
          if (parser == null) {
            synchronized (Segment.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<Segment>(DEFAULT_INSTANCE);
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

    private static final Segment DEFAULT_INSTANCE;
    static {
      Segment defaultInstance = new Segment();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          Segment.class, defaultInstance);
    }

    private static volatile Parser<Segment> PARSER;
  }

}
