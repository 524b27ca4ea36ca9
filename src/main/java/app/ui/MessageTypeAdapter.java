/*
 * Converts CustomerCard objects to and from JSON as a Gson TypeAdapter, with one hand-written
 * branch per field instead of reflection. write emits a JSON object with its members in a fixed
 * order. It names each member through FieldNameWriter by an integer key, writes string members
 * directly, and hands every other member to an adapter found through AdapterLookup. read walks an
 * object, turns each member name into an integer through FieldIndexReader, and switches on that
 * integer to fill a new CustomerCard. The Gson instance and both name helpers come from the
 * constructor and are shared by every call in either direction.
 */
package app.ui;

import java.util.List;

/**
 * Holds no per-call state, so one instance can serve repeated write and read calls. The three
 * fields are the only state, and only the constructor assigns them.
 */
public final class MessageTypeAdapter extends TypeAdapter implements TypeAdapterContract {
  /**
   * Stores the collaborators as given, with no null checks. A null argument surfaces later, as a
   * NullPointerException in the first write or read that reaches the missing helper.
   */
  public MessageTypeAdapter(Gson reflectionLoader, FieldIndexReader fieldIndexReader,
      FieldNameWriter fieldNameWriter) {
    this.reflectionLoader = reflectionLoader;
    this.fieldIndexReader = fieldIndexReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  /**
   * Writes one CustomerCard as a JSON object, or a JSON null when value is null. Members are
   * written one after another in the order of the branches below, so that order is the order seen
   * in the output. Each member is written as a name from FieldNameWriter followed directly by its
   * value. The whole body runs inside a try whose catch rethrows any failure unchanged, including
   * I/O errors from the underlying writer.
   */
  @Override
  public final void write(JsonWriter out, java.lang.Object value) {
    try {
      // A null card becomes a bare JSON null and nothing else is written, so no braces are
      // produced.
      if (value == null) {
        out.nullValue();
        return;
      }
      // The cast fails with ClassCastException for any object that is not a CustomerCard. The
      // catch below passes that exception to the caller as it is, without wrapping it.
      CustomerCard message = (CustomerCard) value;
      // Both fields are copied into locals once, and every member branch below reuses these
      // locals.
      Gson localReflectionLoader = reflectionLoader;
      FieldNameWriter localFieldNameWriter = fieldNameWriter;
      // Emits any property name the writer is still holding from an enclosing object, so this
      // object lands as that name's value. It must run before beforeValue, which prepares the
      // writer's position for a new value.
      out.writeDeferredName();

      out.beforeValue();
      // Records a new nesting level on the writer before the brace is written. close at the end of
      // the method pops this level, so the two calls must stay paired.
      out.push(3);
      // The opening brace goes straight to the writer's underlying character stream, bypassing
      // JsonWriter's value methods, because beforeValue and push have already updated the writer's
      // state for the new object.
      out.out.write("{");

      // A field is left out only when it refers back to the card itself; null fields are written as null.
      if ((java.lang.Object) message != message.cardType) {
        // Each member begins with its name, produced by FieldNameWriter from an integer key. The
        // value that follows must be the very next thing written, or the name and value would come
        // apart in the output.
        localFieldNameWriter.write(out, 117);
        java.lang.String __cardNumber = message.cardType;
        // A null string is written as a JSON null instead of being left out. With a null cardType,
        // the output therefore still contains this member, with the value null.
        if (__cardNumber == null) {
          out.nullValue();
        } else {
          // Non-null strings follow the same three steps as the object's opening: flush a pending
          // name, prepare the position for a value, then write the quoted text.
          out.writeDeferredName();

          out.beforeValue();
          out.string(__cardNumber);
        }
      }

      if ((java.lang.Object) message != message.remark) {
        localFieldNameWriter.write(out, 86);
        java.lang.String __cardHolder = message.remark;
        if (__cardHolder == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__cardHolder);
        }
      }

      if ((java.lang.Object) message != message.data) {
        localFieldNameWriter.write(out, 60);
        // data is written with the declared type Object together with its current value.
        // AdapterLookup decides from these which adapter writes it, so the JSON shape depends on
        // what the field holds at run time.
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.data).write(out, message.data);
      }

      if ((java.lang.Object) message != message.firstSixDigits) {
        localFieldNameWriter.write(out, 145);
        java.lang.String __issuer = message.firstSixDigits;
        if (__issuer == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__issuer);
        }
      }

      if ((java.lang.Object) message != message.fingerprint) {
        localFieldNameWriter.write(out, 663);
        java.lang.String __billing = message.fingerprint;
        if (__billing == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__billing);
        }
      }

      if ((java.lang.Object) message != message.callbackUrl) {
        localFieldNameWriter.write(out, 448);
        // callbackUrl goes through the same lookup as data, so it is not necessarily written as a
        // JSON string.
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.callbackUrl).write(out, message.callbackUrl);
      }

      if ((java.lang.Object) message != message.lastFourDigits) {
        localFieldNameWriter.write(out, 640);
        java.lang.String __brand = message.lastFourDigits;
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

      if ((java.lang.Object) message != message.fullName) {
        localFieldNameWriter.write(out, 535);
        java.lang.String __last4 = message.fullName;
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
        // metadata is written with the declared type Object here. read fills this field through
        // the adapter registered for Element.
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.metadata).write(out, message.metadata);
      }

      if ((java.lang.Object) message != message.defaultUsages) {
        localFieldNameWriter.write(out, 420);
        // defaultUsages uses a type token instead of a class, so the lookup receives the list's
        // full generic type rather than a bare List.
        AdapterLookup.forType(localReflectionLoader, new StringListTypeToken3(), message.defaultUsages).write(out, message.defaultUsages);
      }

      if ((java.lang.Object) message != message.test) {
        localFieldNameWriter.write(out, 62);
        // test holds a Boolean, and JsonWriter.value(Boolean) writes the literal true or false, or
        // a JSON null when the field is null.
        out.value(message.test);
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

      if ((java.lang.Object) message != message.errors) {
        localFieldNameWriter.write(out, 329);
        // errors is written through its own list type token, the same one that read passes to Gson
        // for this field.
        AdapterLookup.forType(localReflectionLoader, new ObjectListTypeToken2(), message.errors).write(out, message.errors);
      }

      if ((java.lang.Object) message != message.month) {
        localFieldNameWriter.write(out, 328);
        // The Integer fields month, year, expirationYear and expirationMonth all go through
        // AdapterLookup with Integer as the declared type, instead of being written as numbers
        // directly.
        AdapterLookup.forClass(localReflectionLoader, java.lang.Integer.class, message.month).write(out, message.month);
      }

      if ((java.lang.Object) message != message.year) {
        localFieldNameWriter.write(out, 731);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Integer.class, message.year).write(out, message.year);
      }

      if ((java.lang.Object) message != message.zip) {
        localFieldNameWriter.write(out, 369);
        // zip is cast to String before it is written. Any other value in that field throws
        // ClassCastException here, which the catch rethrows unchanged.
        java.lang.String __zip = (java.lang.String) message.zip;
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

      if ((java.lang.Object) message != message.number) {
        localFieldNameWriter.write(out, 269);
        java.lang.String __street = message.number;
        if (__street == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__street);
        }
      }

      if ((java.lang.Object) message != message.firstName) {
        localFieldNameWriter.write(out, 72);
        java.lang.String __region = message.firstName;
        if (__region == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__region);
        }
      }

      if ((java.lang.Object) message != message.address1) {
        localFieldNameWriter.write(out, 633);
        java.lang.String __note = message.address1;
        if (__note == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__note);
        }
      }

      if ((java.lang.Object) message != message.address2) {
        localFieldNameWriter.write(out, 552);
        java.lang.String __phone = message.address2;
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
        // details is handed to the adapter that AdapterLookup returns for CardDetails, which
        // writes it as a nested value in place of this member.
        AdapterLookup.forClass(localReflectionLoader, CardDetails.class, message.details).write(out, message.details);
      }

      if ((java.lang.Object) message != message.expirationYear) {
        localFieldNameWriter.write(out, 152);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Integer.class, message.expirationYear).write(out, message.expirationYear);
      }

      if ((java.lang.Object) message != message.state) {
        localFieldNameWriter.write(out, 700);
        java.lang.String __label = message.state;
        if (__label == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__label);
        }
      }

      if ((java.lang.Object) message != message.type) {
        localFieldNameWriter.write(out, 186);
        java.lang.String __alias = message.type;
        if (__alias == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__alias);
        }
      }

      if ((java.lang.Object) message != message.phoneNumber) {
        localFieldNameWriter.write(out, 658);
        java.lang.String __format = message.phoneNumber;
        if (__format == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__format);
        }
      }

      if ((java.lang.Object) message != message.createdAt) {
        localFieldNameWriter.write(out, 639);
        java.lang.String __background = message.createdAt;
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

      if ((java.lang.Object) message != message.updatedAt) {
        localFieldNameWriter.write(out, 672);
        java.lang.String __popup = message.updatedAt;
        if (__popup == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__popup);
        }
      }

      if ((java.lang.Object) message != message.shippingAddress1) {
        localFieldNameWriter.write(out, 608);
        // The shipping fields are written through the Object-typed lookup one after another, so
        // each keeps whatever JSON shape its current value produces.
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.shippingAddress1).write(out, message.shippingAddress1);
      }

      if ((java.lang.Object) message != message.company) {
        localFieldNameWriter.write(out, 219);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.company).write(out, message.company);
      }

      if ((java.lang.Object) message != message.shippingPhoneNumber) {
        localFieldNameWriter.write(out, 412);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.shippingPhoneNumber).write(out, message.shippingPhoneNumber);
      }

      if ((java.lang.Object) message != message.shippingCity) {
        localFieldNameWriter.write(out, 43);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.shippingCity).write(out, message.shippingCity);
      }

      if ((java.lang.Object) message != message.shippingAddress2) {
        localFieldNameWriter.write(out, 65);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.shippingAddress2).write(out, message.shippingAddress2);
      }

      if ((java.lang.Object) message != message.shippingState) {
        localFieldNameWriter.write(out, 66);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.shippingState).write(out, message.shippingState);
      }

      if ((java.lang.Object) message != message.shippingZip) {
        localFieldNameWriter.write(out, 116);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.shippingZip).write(out, message.shippingZip);
      }

      if ((java.lang.Object) message != message.paymentMethodType) {
        localFieldNameWriter.write(out, 324);
        java.lang.String __visibility = message.paymentMethodType;
        if (__visibility == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__visibility);
        }
      }

      if ((java.lang.Object) message != message.verificationValue) {
        localFieldNameWriter.write(out, 477);
        java.lang.String __groupDivider = message.verificationValue;
        if (__groupDivider == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__groupDivider);
        }
      }

      if ((java.lang.Object) message != message.storageState) {
        localFieldNameWriter.write(out, 458);
        java.lang.String __stackedBackground = message.storageState;
        if (__stackedBackground == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__stackedBackground);
        }
      }

      if ((java.lang.Object) message != message.eligibleForCardUpdater) {
        localFieldNameWriter.write(out, 248);
        // eligibleForCardUpdater, like test and subscription, is a Boolean written in the same way
        // as test.
        out.value(message.eligibleForCardUpdater);
      }

      if ((java.lang.Object) message != message.tokenLastFour) {
        localFieldNameWriter.write(out, 101);
        java.lang.String __tabContainer = message.tokenLastFour;
        if (__tabContainer == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__tabContainer);
        }
      }

      if ((java.lang.Object) message != message.subscription) {
        localFieldNameWriter.write(out, 524);
        out.value(message.subscription);
      }

      if ((java.lang.Object) message != message.lastFour) {
        localFieldNameWriter.write(out, 291);
        java.lang.String __primaryBackground = message.lastFour;
        if (__primaryBackground == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__primaryBackground);
        }
      }

      if ((java.lang.Object) message != message.cardTypeLabel) {
        localFieldNameWriter.write(out, 261);
        java.lang.String __subtitle = message.cardTypeLabel;
        if (__subtitle == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__subtitle);
        }
      }

      if ((java.lang.Object) message != message.paymentTokenType) {
        localFieldNameWriter.write(out, 479);
        java.lang.String __hideOffset = message.paymentTokenType;
        if (__hideOffset == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__hideOffset);
        }
      }

      if ((java.lang.Object) message != message.lastName) {
        localFieldNameWriter.write(out, 527);
        java.lang.String __customView = message.lastName;
        if (__customView == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__customView);
        }
      }

      if ((java.lang.Object) message != message.memo) {
        localFieldNameWriter.write(out, 170);
        java.lang.String __visibilityCallback = message.memo;
        if (__visibilityCallback == null) {
          out.nullValue();
        } else {
          out.writeDeferredName();

          out.beforeValue();
          out.string(__visibilityCallback);
        }
      }

      if ((java.lang.Object) message != message.expirationMonth) {
        localFieldNameWriter.write(out, 223);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Integer.class, message.expirationMonth).write(out, message.expirationMonth);
      }

      if ((java.lang.Object) message != message.shippingCountry) {
        localFieldNameWriter.write(out, 576);
        AdapterLookup.forClass(localReflectionLoader, java.lang.Object.class, message.shippingCountry).write(out, message.shippingCountry);
      }

      // Pops the level pushed at the start and writes the closing brace. The two integers are
      // passed as they stand and must match what push recorded.
      out.close(3, 5, "}");
    } catch (Throwable e) {
      // sneakyThrow never returns normally. Writing throw in front of the call tells the compiler
      // that the catch block ends here.
      throw sneakyThrow(e);
    }
  }

  /**
   * Builds a CustomerCard from the next JSON value, or returns null for a JSON null. Members may
   * arrive in any order, and a member not matched by a case is skipped. When a key appears twice,
   * the later occurrence overwrites the earlier one, and a later null also clears it. Exceptions
   * from the reader or from Gson's adapters propagate, because this method has no catch.
   */
  @Override
  public final java.lang.Object read(JsonReader in) {
    // The null token must be consumed before returning, or the caller's reader would still be
    // positioned on it.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    // A fresh card starts with every field at its default. A member missing from the input leaves
    // its field at that default.
    CustomerCard message = new CustomerCard();
    Gson localReflectionLoader = reflectionLoader;
    FieldIndexReader localFieldIndexReader = fieldIndexReader;
    // beginObject fails if the next token is not the start of an object, so a top-level string or
    // array is rejected here.
    in.beginObject();
    while (in.hasNext()) {
      // FieldIndexReader turns the member name into an integer key. The value that belongs to that
      // name is read or skipped below before the loop asks for the next name.
      int fieldIndex = localFieldIndexReader.read(in);
      // The next token is peeked for every field, unknown ones included.
      boolean present = in.peek() != JsonToken.NULL;
      switch (fieldIndex) {
        case 460: {
          if (present) {
            // A JSON boolean is turned into text, so true becomes "true". Any other token goes to
            // nextString, which accepts strings and numbers, so 12 becomes "12". nextString fails
            // on an object or an array.
            message.cardType = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            // After a successful read this break leaves the case, so nextNull is reached only on
            // the null branch.
            break;
          } else {
            // Setting null explicitly matters when the same key appeared earlier with a value: the
            // later null wins.
            message.cardType = null;
          }
          // nextNull consumes the null token. Without it, the reader would still sit on the value
          // when the loop asks for the next member name.
          in.nextNull();
          break;
        }
        case 401: {
          if (present) {
            message.remark = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.remark = null;
          }
          in.nextNull();
          break;
        }
        case 284: {
          if (present) {
            // data is read with Gson's adapter for Object, so the Java type of the result depends
            // on that adapter and on the JSON found, for example a map for an object or a list for
            // an array.
            message.data = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.data = null;
          }
          in.nextNull();
          break;
        }
        case 444: {
          if (present) {
            message.firstSixDigits = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.firstSixDigits = null;
          }
          in.nextNull();
          break;
        }
        case 173: {
          if (present) {
            message.fingerprint = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.fingerprint = null;
          }
          in.nextNull();
          break;
        }
        case 233: {
          if (present) {
            message.callbackUrl = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.callbackUrl = null;
          }
          in.nextNull();
          break;
        }
        case 541: {
          if (present) {
            message.lastFourDigits = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.lastFourDigits = null;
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
            message.fullName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.fullName = null;
          }
          in.nextNull();
          break;
        }
        case 699: {
          if (present) {
            // metadata is read through the adapter for Element and cast to it, whereas write hands
            // this field to the Object-typed lookup.
            message.metadata = (Element) localReflectionLoader.getAdapter(new TypeToken(Element.class)).read(in);
            break;
          } else {
            message.metadata = null;
          }
          in.nextNull();
          break;
        }
        case 491: {
          if (present) {
            // The list type token lets Gson pick an adapter for the full generic type, and the
            // result is stored as a raw List.
            message.defaultUsages = (List) localReflectionLoader.getAdapter(new StringListTypeToken3()).read(in);
            break;
          } else {
            message.defaultUsages = null;
          }
          in.nextNull();
          break;
        }
        case 716: {
          if (present) {
            // test, eligibleForCardUpdater and subscription are read through Gson's Boolean
            // adapter, and that adapter decides which tokens are accepted.
            message.test = (Boolean) localReflectionLoader.getAdapter(new TypeToken(java.lang.Boolean.class)).read(in);
            break;
          } else {
            message.test = null;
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
            message.errors = (List) localReflectionLoader.getAdapter(new ObjectListTypeToken2()).read(in);
            break;
          } else {
            message.errors = null;
          }
          in.nextNull();
          break;
        }
        case 631: {
          if (present) {
            // The Integer fields are read through Gson's Integer adapter, and that adapter decides
            // which tokens are accepted and whether a non-integral number is rejected.
            message.month = (Integer) localReflectionLoader.getAdapter(new TypeToken(java.lang.Integer.class)).read(in);
            break;
          } else {
            message.month = null;
          }
          in.nextNull();
          break;
        }
        case 130: {
          if (present) {
            message.year = (Integer) localReflectionLoader.getAdapter(new TypeToken(java.lang.Integer.class)).read(in);
            break;
          } else {
            message.year = null;
          }
          in.nextNull();
          break;
        }
        case 458: {
          if (present) {
            // zip uses the same text rule as the other string fields, so a JSON number here is
            // stored as its text form.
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
            message.number = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.number = null;
          }
          in.nextNull();
          break;
        }
        case 469: {
          if (present) {
            message.firstName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.firstName = null;
          }
          in.nextNull();
          break;
        }
        case 3: {
          if (present) {
            message.address1 = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.address1 = null;
          }
          in.nextNull();
          break;
        }
        case 311: {
          if (present) {
            message.address2 = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.address2 = null;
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
            // details is read as a nested CardDetails by whatever adapter Gson returns for that
            // class, then cast to it.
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
            message.expirationYear = (Integer) localReflectionLoader.getAdapter(new TypeToken(java.lang.Integer.class)).read(in);
            break;
          } else {
            message.expirationYear = null;
          }
          in.nextNull();
          break;
        }
        case 669: {
          if (present) {
            message.state = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.state = null;
          }
          in.nextNull();
          break;
        }
        case 715: {
          if (present) {
            message.type = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.type = null;
          }
          in.nextNull();
          break;
        }
        case 539: {
          if (present) {
            message.phoneNumber = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.phoneNumber = null;
          }
          in.nextNull();
          break;
        }
        case 518: {
          if (present) {
            message.createdAt = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.createdAt = null;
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
            message.updatedAt = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.updatedAt = null;
          }
          in.nextNull();
          break;
        }
        case 550: {
          if (present) {
            // Each shipping field is read through the Object adapter, like data, so its Java type
            // follows the JSON it receives.
            message.shippingAddress1 = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.shippingAddress1 = null;
          }
          in.nextNull();
          break;
        }
        case 420: {
          if (present) {
            message.company = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.company = null;
          }
          in.nextNull();
          break;
        }
        case 313: {
          if (present) {
            message.shippingPhoneNumber = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.shippingPhoneNumber = null;
          }
          in.nextNull();
          break;
        }
        case 224: {
          if (present) {
            message.shippingCity = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.shippingCity = null;
          }
          in.nextNull();
          break;
        }
        case 295: {
          if (present) {
            message.shippingAddress2 = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.shippingAddress2 = null;
          }
          in.nextNull();
          break;
        }
        case 379: {
          if (present) {
            message.shippingState = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.shippingState = null;
          }
          in.nextNull();
          break;
        }
        case 706: {
          if (present) {
            message.shippingZip = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.shippingZip = null;
          }
          in.nextNull();
          break;
        }
        case 566: {
          if (present) {
            message.paymentMethodType = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.paymentMethodType = null;
          }
          in.nextNull();
          break;
        }
        case 109: {
          if (present) {
            message.verificationValue = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.verificationValue = null;
          }
          in.nextNull();
          break;
        }
        case 235: {
          if (present) {
            message.storageState = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.storageState = null;
          }
          in.nextNull();
          break;
        }
        case 626: {
          if (present) {
            message.eligibleForCardUpdater = (Boolean) localReflectionLoader.getAdapter(new TypeToken(java.lang.Boolean.class)).read(in);
            break;
          } else {
            message.eligibleForCardUpdater = null;
          }
          in.nextNull();
          break;
        }
        case 403: {
          if (present) {
            message.tokenLastFour = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.tokenLastFour = null;
          }
          in.nextNull();
          break;
        }
        case 463: {
          if (present) {
            message.subscription = (Boolean) localReflectionLoader.getAdapter(new TypeToken(java.lang.Boolean.class)).read(in);
            break;
          } else {
            message.subscription = null;
          }
          in.nextNull();
          break;
        }
        case 309: {
          if (present) {
            message.lastFour = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.lastFour = null;
          }
          in.nextNull();
          break;
        }
        case 476: {
          if (present) {
            message.cardTypeLabel = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.cardTypeLabel = null;
          }
          in.nextNull();
          break;
        }
        case 470: {
          if (present) {
            message.paymentTokenType = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.paymentTokenType = null;
          }
          in.nextNull();
          break;
        }
        case 658: {
          if (present) {
            message.lastName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.lastName = null;
          }
          in.nextNull();
          break;
        }
        case 431: {
          if (present) {
            message.memo = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            break;
          } else {
            message.memo = null;
          }
          in.nextNull();
          break;
        }
        case 113: {
          if (present) {
            message.expirationMonth = (Integer) localReflectionLoader.getAdapter(new TypeToken(java.lang.Integer.class)).read(in);
            break;
          } else {
            message.expirationMonth = null;
          }
          in.nextNull();
          break;
        }
        case 475: {
          if (present) {
            message.shippingCountry = localReflectionLoader.getAdapter(new TypeToken(java.lang.Object.class)).read(in);
            break;
          } else {
            message.shippingCountry = null;
          }
          in.nextNull();
          break;
        }
        default: {
          // Values under keys with no matching case are skipped whole, including nested objects
          // and arrays, which keeps the reader in step for the next member.
          in.skipValue();
          break;
        }
      }
    }
    // endObject requires that every member has been consumed, which the loop ensures by reading or
    // skipping exactly one value per name.
    in.endObject();
    // The card is returned only after the closing brace has been read. Fields whose names never
    // appeared keep their defaults.
    return message;
  }

  // Rethrows any throwable unchanged, checked exceptions included.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic type arguments are erased at run time, so this cast checks nothing and the original
    // throwable is thrown as it is. The RuntimeException return type exists only so that callers
    // can write throw in front of the call.
    throw (T) thrown;
  }

  /**
   * The Gson instance that write and read ask for adapters of nested, list, Boolean and Integer
   * values.
   */
  private Gson reflectionLoader;

  /**
   * Used only by read, to map member names to the integer keys that the switch dispatches on.
   */
  private FieldIndexReader fieldIndexReader;

  /**
   * Used only by write, to emit each member name from an integer key.
   */
  private FieldNameWriter fieldNameWriter;
}
