package app.ui;

import java.util.List;

/**
 * Gson TypeAdapter for CustomerCard that writes and reads every field by hand in a fixed order.
 * write accepts any Object and casts it, so a value of another type fails with ClassCastException,
 * which is rethrown through sneakyThrow.
 */
public final class MessageTypeAdapter extends TypeAdapter implements TypeAdapterContract {
  /**
   * The three collaborators are stored as given and not checked for null here, so a null one fails
   * only when write or read first uses it.
   */
  public MessageTypeAdapter(Gson reflectionLoader, FieldIndexReader fieldIndexReader,
      FieldNameWriter fieldNameWriter) {
    this.reflectionLoader = reflectionLoader;
    this.fieldIndexReader = fieldIndexReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter out, java.lang.Object value) {
    try {
      if (value == null) {
        out.nullValue();
        return;
      }
      CustomerCard message = (CustomerCard) value;
      Gson localReflectionLoader = reflectionLoader;
      FieldNameWriter localFieldNameWriter = fieldNameWriter;
      // Flushes any name left pending by an enclosing object, so this object is written under its
      // key.
      out.writeDeferredName();

      // beforeValue runs before push so that the separator belongs to the enclosing scope, not to
      // this object.
      out.beforeValue();
      // The value given to push must agree with the first value given to close at the end, or the
      // writer's nesting stack is left unbalanced.
      out.push(3);
      // The brace goes straight to the underlying writer, because beforeValue and push have
      // already done the bookkeeping.
      out.out.write("{");

      // A field is left out only when it refers back to the card itself; null fields are written as null.
      if ((java.lang.Object) message != message.cardNumber) {
        // FieldNameWriter picks the key from this number alone. The order of these blocks is the
        // order of keys in the output.
        localFieldNameWriter.write(out, 117);
        java.lang.String __cardNumber = message.cardNumber;
        // A null string goes to nullValue, which handles the pending name itself, so
        // writeDeferredName is called only on the non-null path.
        if (__cardNumber == null) {
          out.nullValue();
        } else {
          // The pending name must be flushed before beforeValue adds the separator, or the value
          // would come out ahead of its key.
          out.writeDeferredName();

          out.beforeValue();
          out.string(__cardNumber);
        }
      }

      if ((java.lang.Object) message != message.cardHolder) {
        localFieldNameWriter.write(out, 86);
        java.lang.String __cardHolder = message.cardHolder;
        if (__cardHolder == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__cardHolder);
        }
      }

      if ((java.lang.Object) message != message.expiry) {
        localFieldNameWriter.write(out, 60);
        // Non-string fields go to an adapter that AdapterLookup chooses from the given class and
        // the current value. A null value is passed on to that adapter as well.
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.expiry).write(out, message.expiry);
      }

      if ((java.lang.Object) message != message.issuer) {
        localFieldNameWriter.write(out, 145);
        java.lang.String __issuer = message.issuer;
        if (__issuer == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__issuer);
        }
      }

      if ((java.lang.Object) message != message.billing) {
        localFieldNameWriter.write(out, 663);
        java.lang.String __billing = message.billing;
        if (__billing == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__billing);
        }
      }

      if ((java.lang.Object) message != message.shipping) {
        localFieldNameWriter.write(out, 448);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.shipping).write(out, message.shipping);
      }

      if ((java.lang.Object) message != message.brand) {
        localFieldNameWriter.write(out, 640);
        java.lang.String __brand = message.brand;
        if (__brand == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__brand);
        }
      }

      if ((java.lang.Object) message != message.token) {
        localFieldNameWriter.write(out, 696);
        java.lang.String __token = message.token;
        if (__token == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__token);
        }
      }

      if ((java.lang.Object) message != message.last4) {
        localFieldNameWriter.write(out, 535);
        java.lang.String __last4 = message.last4;
        if (__last4 == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__last4);
        }
      }

      if ((java.lang.Object) message != message.metadata) {
        localFieldNameWriter.write(out, 133);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.metadata).write(out, message.metadata);
      }

      if ((java.lang.Object) message != message.tags) {
        localFieldNameWriter.write(out, 420);
        // tags and history use list type tokens rather than a plain class, so the element type is
        // part of the lookup.
        AdapterLookup.forType(localReflectionLoader, new StringListTypeToken3(), message.tags).write(out, message.tags);
      }

      if ((java.lang.Object) message != message.active) {
        localFieldNameWriter.write(out, 62);
        // Gson's value(Boolean) writes JSON null for a null Boolean, so this field and the other
        // Boolean fields need no null branch.
        out.value(message.active);
      }

      if ((java.lang.Object) message != message.country) {
        localFieldNameWriter.write(out, 333);
        java.lang.String __country = message.country;
        if (__country == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__country);
        }
      }

      if ((java.lang.Object) message != message.history) {
        localFieldNameWriter.write(out, 329);
        AdapterLookup.forType(localReflectionLoader, new ObjectListTypeToken2(), message.history).write(out, message.history);
      }

      if ((java.lang.Object) message != message.expiryMonth) {
        localFieldNameWriter.write(out, 328);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Integer.class, message.expiryMonth).write(out, message.expiryMonth);
      }

      if ((java.lang.Object) message != message.expiryYear) {
        localFieldNameWriter.write(out, 731);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Integer.class, message.expiryYear).write(out, message.expiryYear);
      }

      if ((java.lang.Object) message != message.zip) {
        localFieldNameWriter.write(out, 369);
        java.lang.String __zip = message.zip;
        if (__zip == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__zip);
        }
      }

      if ((java.lang.Object) message != message.city) {
        localFieldNameWriter.write(out, 438);
        java.lang.String __city = message.city;
        if (__city == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__city);
        }
      }

      if ((java.lang.Object) message != message.street) {
        localFieldNameWriter.write(out, 269);
        java.lang.String __street = message.street;
        if (__street == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__street);
        }
      }

      if ((java.lang.Object) message != message.region) {
        localFieldNameWriter.write(out, 72);
        java.lang.String __region = message.region;
        if (__region == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__region);
        }
      }

      if ((java.lang.Object) message != message.note) {
        localFieldNameWriter.write(out, 633);
        java.lang.String __note = message.note;
        if (__note == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__note);
        }
      }

      if ((java.lang.Object) message != message.phone) {
        localFieldNameWriter.write(out, 552);
        java.lang.String __phone = message.phone;
        if (__phone == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__phone);
        }
      }

      if ((java.lang.Object) message != message.email) {
        localFieldNameWriter.write(out, 237);
        java.lang.String __email = message.email;
        if (__email == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__email);
        }
      }

      if ((java.lang.Object) message != message.details) {
        localFieldNameWriter.write(out, 234);
        // details is looked up by its own class, CardDetails, rather than by Object.
        AdapterLookup.forClass(localReflectionLoader, CardDetails.class, message.details).write(out, message.details);
      }

      if ((java.lang.Object) message != message.rank) {
        localFieldNameWriter.write(out, 152);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Integer.class, message.rank).write(out, message.rank);
      }

      if ((java.lang.Object) message != message.label) {
        localFieldNameWriter.write(out, 700);
        java.lang.String __label = message.label;
        if (__label == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__label);
        }
      }

      if ((java.lang.Object) message != message.alias) {
        localFieldNameWriter.write(out, 186);
        java.lang.String __alias = message.alias;
        if (__alias == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__alias);
        }
      }

      if ((java.lang.Object) message != message.format) {
        localFieldNameWriter.write(out, 658);
        java.lang.String __format = message.format;
        if (__format == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__format);
        }
      }

      if ((java.lang.Object) message != message.background) {
        localFieldNameWriter.write(out, 639);
        java.lang.String __background = message.background;
        if (__background == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__background);
        }
      }

      if ((java.lang.Object) message != message.nickname) {
        localFieldNameWriter.write(out, 550);
        java.lang.String __nickname = message.nickname;
        if (__nickname == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__nickname);
        }
      }

      if ((java.lang.Object) message != message.popup) {
        localFieldNameWriter.write(out, 672);
        java.lang.String __popup = message.popup;
        if (__popup == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__popup);
        }
      }

      if ((java.lang.Object) message != message.invoker) {
        localFieldNameWriter.write(out, 608);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.invoker).write(out, message.invoker);
      }

      if ((java.lang.Object) message != message.shortcut) {
        localFieldNameWriter.write(out, 219);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.shortcut).write(out, message.shortcut);
      }

      if ((java.lang.Object) message != message.icon) {
        localFieldNameWriter.write(out, 412);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.icon).write(out, message.icon);
      }

      if ((java.lang.Object) message != message.padding) {
        localFieldNameWriter.write(out, 43);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.padding).write(out, message.padding);
      }

      if ((java.lang.Object) message != message.contentHeight) {
        localFieldNameWriter.write(out, 65);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.contentHeight).write(out, message.contentHeight);
      }

      if ((java.lang.Object) message != message.title) {
        localFieldNameWriter.write(out, 66);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.title).write(out, message.title);
      }

      if ((java.lang.Object) message != message.forceShowIcon) {
        localFieldNameWriter.write(out, 116);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.forceShowIcon).write(out, message.forceShowIcon);
      }

      if ((java.lang.Object) message != message.visibility) {
        localFieldNameWriter.write(out, 324);
        java.lang.String __visibility = message.visibility;
        if (__visibility == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__visibility);
        }
      }

      if ((java.lang.Object) message != message.groupDivider) {
        localFieldNameWriter.write(out, 477);
        java.lang.String __groupDivider = message.groupDivider;
        if (__groupDivider == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__groupDivider);
        }
      }

      if ((java.lang.Object) message != message.stackedBackground) {
        localFieldNameWriter.write(out, 458);
        java.lang.String __stackedBackground = message.stackedBackground;
        if (__stackedBackground == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__stackedBackground);
        }
      }

      if ((java.lang.Object) message != message.transitioning) {
        localFieldNameWriter.write(out, 248);
        out.value(message.transitioning);
      }

      if ((java.lang.Object) message != message.tabContainer) {
        localFieldNameWriter.write(out, 101);
        java.lang.String __tabContainer = message.tabContainer;
        if (__tabContainer == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__tabContainer);
        }
      }

      if ((java.lang.Object) message != message.splitBackground) {
        localFieldNameWriter.write(out, 524);
        out.value(message.splitBackground);
      }

      if ((java.lang.Object) message != message.primaryBackground) {
        localFieldNameWriter.write(out, 291);
        java.lang.String __primaryBackground = message.primaryBackground;
        if (__primaryBackground == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__primaryBackground);
        }
      }

      if ((java.lang.Object) message != message.subtitle) {
        localFieldNameWriter.write(out, 261);
        java.lang.String __subtitle = message.subtitle;
        if (__subtitle == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__subtitle);
        }
      }

      if ((java.lang.Object) message != message.hideOffset) {
        localFieldNameWriter.write(out, 479);
        java.lang.String __hideOffset = message.hideOffset;
        if (__hideOffset == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__hideOffset);
        }
      }

      if ((java.lang.Object) message != message.customView) {
        localFieldNameWriter.write(out, 527);
        java.lang.String __customView = message.customView;
        if (__customView == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__customView);
        }
      }

      if ((java.lang.Object) message != message.visibilityCallback) {
        localFieldNameWriter.write(out, 170);
        java.lang.String __visibilityCallback = message.visibilityCallback;
        if (__visibilityCallback == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__visibilityCallback);
        }
      }

      if ((java.lang.Object) message != message.titleOptional) {
        localFieldNameWriter.write(out, 223);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Integer.class, message.titleOptional).write(out, message.titleOptional);
      }

      if ((java.lang.Object) message != message.nonEmbeddedTabs) {
        localFieldNameWriter.write(out, 576);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.nonEmbeddedTabs).write(out, message.nonEmbeddedTabs);
      }

      // Closes the object opened above. This must stay the last write inside the try.
      out.close(3, 5, "}");
    } catch (Throwable e) {
      // sneakyThrow never returns. The throw keyword here only satisfies the compiler's flow
      // check.
      throw sneakyThrow(e);
    }
  }

  @Override
  public final java.lang.Object read(JsonReader in) {
    // A top-level JSON null yields null rather than an empty card. skipValue consumes the null
    // token so the reader stays in step.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    CustomerCard message = new CustomerCard();
    Gson localReflectionLoader = reflectionLoader;
    FieldIndexReader localFieldIndexReader = fieldIndexReader;
    in.beginObject();
    while (in.hasNext()) {
      // FieldIndexReader reads a key and turns it into a number. The case labels below are those
      // numbers. They form a separate set from the numbers passed to FieldNameWriter in write:
      // cardNumber, for example, is written with 117 but read under 460.
      int fieldIndex = localFieldIndexReader.read(in);
      // The next token is peeked for every field, unknown ones included.
      boolean present = in.peek() != JsonToken.NULL;
      switch (fieldIndex) {
        case 460: {
          // The break inside the if leaves the whole switch, so the nextNull below runs only when
          // the value is JSON null.
          if (present) {
            // String fields also accept a JSON boolean, stored as "true" or "false". Gson's
            // nextString returns a number's text as is and throws on an object or array.
            message.cardNumber = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.cardNumber = null;
          }
          // Consumes the null token. Without it, the next key read would land on the null instead.
          in.nextNull();
          break;
        }
        case 401: {
          if (present) {
            message.cardHolder = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.cardHolder = null;
          }
          in.nextNull();
          break;
        }
        case 284: {
          if (present) {
            // Object fields go through Gson's adapter for Object, which builds maps, lists,
            // strings, numbers or booleans to match whatever JSON shape is present.
            message.expiry = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.expiry = null;
          }
          in.nextNull();
          break;
        }
        case 444: {
          if (present) {
            message.issuer = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.issuer = null;
          }
          in.nextNull();
          break;
        }
        case 173: {
          if (present) {
            message.billing = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.billing = null;
          }
          in.nextNull();
          break;
        }
        case 233: {
          if (present) {
            message.shipping = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.shipping = null;
          }
          in.nextNull();
          break;
        }
        case 541: {
          if (present) {
            message.brand = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.brand = null;
          }
          in.nextNull();
          break;
        }
        case 42: {
          if (present) {
            message.token = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.token = null;
          }
          in.nextNull();
          break;
        }
        case 523: {
          if (present) {
            message.last4 = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.last4 = null;
          }
          in.nextNull();
          break;
        }
        case 699: {
          if (present) {
            message.metadata = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.metadata = null;
          }
          in.nextNull();
          break;
        }
        case 491: {
          if (present) {
            // This is a raw cast, so the element types are not checked at this point.
            message.tags = (List) localReflectionLoader.getAdapter(new StringListTypeToken3()).read(in);
            break;
          } else {
            message.tags = null;
          }
          in.nextNull();
          break;
        }
        case 716: {
          if (present) {
            message.active = (Boolean) localReflectionLoader.getAdapter(new TypeToken(java.lang.Boolean.class)).read(in);
            break;
          } else {
            message.active = null;
          }
          in.nextNull();
          break;
        }
        case 665: {
          if (present) {
            message.country = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.country = null;
          }
          in.nextNull();
          break;
        }
        case 20: {
          if (present) {
            message.history = (List) localReflectionLoader.getAdapter(new ObjectListTypeToken2()).read(in);
            break;
          } else {
            message.history = null;
          }
          in.nextNull();
          break;
        }
        case 631: {
          if (present) {
            // Integer fields use Gson's Integer adapter, which throws on a number that has a
            // fraction or lies outside int range.
            message.expiryMonth = (Integer) localReflectionLoader.getAdapter(new TypeToken(java.lang.Integer.class)).read(in);
            break;
          } else {
            message.expiryMonth = null;
          }
          in.nextNull();
          break;
        }
        case 130: {
          if (present) {
            message.expiryYear = (Integer) localReflectionLoader.getAdapter(new TypeToken(java.lang.Integer.class)).read(in);
            break;
          } else {
            message.expiryYear = null;
          }
          in.nextNull();
          break;
        }
        case 458: {
          if (present) {
            message.zip = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.zip = null;
          }
          in.nextNull();
          break;
        }
        case 577: {
          if (present) {
            message.city = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.city = null;
          }
          in.nextNull();
          break;
        }
        case 390: {
          if (present) {
            message.street = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.street = null;
          }
          in.nextNull();
          break;
        }
        case 469: {
          if (present) {
            message.region = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.region = null;
          }
          in.nextNull();
          break;
        }
        case 3: {
          if (present) {
            message.note = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.note = null;
          }
          in.nextNull();
          break;
        }
        case 311: {
          if (present) {
            message.phone = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.phone = null;
          }
          in.nextNull();
          break;
        }
        case 733: {
          if (present) {
            message.email = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.email = null;
          }
          in.nextNull();
          break;
        }
        case 409: {
          if (present) {
            message.details = (CardDetails) localReflectionLoader.getAdapter(new TypeToken(CardDetails.class)).read(in);
            break;
          } else {
            message.details = null;
          }
          in.nextNull();
          break;
        }
        case 396: {
          if (present) {
            message.rank = (Integer) localReflectionLoader.getAdapter(new TypeToken(java.lang.Integer.class)).read(in);
            break;
          } else {
            message.rank = null;
          }
          in.nextNull();
          break;
        }
        case 669: {
          if (present) {
            message.label = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.label = null;
          }
          in.nextNull();
          break;
        }
        case 715: {
          if (present) {
            message.alias = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.alias = null;
          }
          in.nextNull();
          break;
        }
        case 539: {
          if (present) {
            message.format = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.format = null;
          }
          in.nextNull();
          break;
        }
        case 518: {
          if (present) {
            message.background = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.background = null;
          }
          in.nextNull();
          break;
        }
        case 183: {
          if (present) {
            message.nickname = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.nickname = null;
          }
          in.nextNull();
          break;
        }
        case 529: {
          if (present) {
            message.popup = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.popup = null;
          }
          in.nextNull();
          break;
        }
        case 550: {
          if (present) {
            message.invoker = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.invoker = null;
          }
          in.nextNull();
          break;
        }
        case 420: {
          if (present) {
            message.shortcut = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.shortcut = null;
          }
          in.nextNull();
          break;
        }
        case 313: {
          if (present) {
            message.icon = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.icon = null;
          }
          in.nextNull();
          break;
        }
        case 224: {
          if (present) {
            message.padding = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.padding = null;
          }
          in.nextNull();
          break;
        }
        case 295: {
          if (present) {
            message.contentHeight = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.contentHeight = null;
          }
          in.nextNull();
          break;
        }
        case 379: {
          if (present) {
            message.title = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.title = null;
          }
          in.nextNull();
          break;
        }
        case 706: {
          if (present) {
            message.forceShowIcon = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.forceShowIcon = null;
          }
          in.nextNull();
          break;
        }
        case 566: {
          if (present) {
            message.visibility = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.visibility = null;
          }
          in.nextNull();
          break;
        }
        case 109: {
          if (present) {
            message.groupDivider = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.groupDivider = null;
          }
          in.nextNull();
          break;
        }
        case 235: {
          if (present) {
            message.stackedBackground = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.stackedBackground = null;
          }
          in.nextNull();
          break;
        }
        case 626: {
          if (present) {
            message.transitioning = (Boolean) localReflectionLoader.getAdapter(new TypeToken(java.lang.Boolean.class)).read(in);
            break;
          } else {
            message.transitioning = null;
          }
          in.nextNull();
          break;
        }
        case 403: {
          if (present) {
            message.tabContainer = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.tabContainer = null;
          }
          in.nextNull();
          break;
        }
        case 463: {
          if (present) {
            message.splitBackground = (Boolean) localReflectionLoader.getAdapter(new TypeToken(java.lang.Boolean.class)).read(in);
            break;
          } else {
            message.splitBackground = null;
          }
          in.nextNull();
          break;
        }
        case 309: {
          if (present) {
            message.primaryBackground = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.primaryBackground = null;
          }
          in.nextNull();
          break;
        }
        case 476: {
          if (present) {
            message.subtitle = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.subtitle = null;
          }
          in.nextNull();
          break;
        }
        case 470: {
          if (present) {
            message.hideOffset = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.hideOffset = null;
          }
          in.nextNull();
          break;
        }
        case 658: {
          if (present) {
            message.customView = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.customView = null;
          }
          in.nextNull();
          break;
        }
        case 431: {
          if (present) {
            message.visibilityCallback = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.visibilityCallback = null;
          }
          in.nextNull();
          break;
        }
        case 113: {
          if (present) {
            message.titleOptional = (Integer) localReflectionLoader.getAdapter(new TypeToken(java.lang.Integer.class)).read(in);
            break;
          } else {
            message.titleOptional = null;
          }
          in.nextNull();
          break;
        }
        case 475: {
          if (present) {
            message.nonEmbeddedTabs = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.nonEmbeddedTabs = null;
          }
          in.nextNull();
          break;
        }
        default: {
          // An unknown number skips the whole value, including nested objects and arrays.
          in.skipValue();
          break;
        }
      }
    }
    // endObject succeeds only after every member has been consumed. Each case above consumes
    // exactly one value.
    in.endObject();
    return message;
  }

  // Rethrows any throwable unchanged, checked exceptions included.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
    // clause. The cast is erased, so it never fails at run time, not even for checked exceptions.
    throw (T) thrown;
  }

  /**
   * reflectionLoader, fieldIndexReader and fieldNameWriter are assigned only in the constructor.
   * write and read copy them into locals once per call.
   */
  private Gson reflectionLoader;

  private FieldIndexReader fieldIndexReader;

  private FieldNameWriter fieldNameWriter;
}
