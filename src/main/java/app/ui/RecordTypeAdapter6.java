/*
 * Converts CardInfo objects to and from JSON, using the package's JsonWriter and JsonReader2, with
 * every field handled explicitly. write emits one JSON object that holds all 23 string fields in a
 * fixed order, and it asks the FieldNameWriter to output each key from a numeric identifier. read
 * walks an object's members, asks the FieldIndexReader for a numeric index for each key, and
 * stores the value in the matching CardInfo field. The two helpers are the only state; they are
 * set in the constructor and only read afterwards. A null object becomes JSON null, and a JSON
 * null comes back as a null result.
 */
package app.ui;

/**
 * Serves as the CardInfo adapter on both sides. Because write casts its argument, callers may pass
 * only CardInfo instances or null; anything else ends in a ClassCastException.
 */
public final class RecordTypeAdapter6 extends BaseTypeAdapter implements GeneratedAdapter {

    /**
     * Turns each incoming JSON key into the int that read switches on. Any int outside the 23
     * cases makes read discard that member's value.
     */
    private FieldIndexReader fieldIndexReader;

    /**
     * Writes a member name from the numeric identifier that write passes. write's identifiers and
     * read's indices are separate sets of numbers: 550 selects city in write but state in read.
     * Numbers must therefore never be copied from one method to the other.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * Stores both helpers as given, with no null check. A null helper fails only when write or
     * read reaches a call on it, which a null object or an empty JSON object never does.
     */
    public RecordTypeAdapter6(FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Writes obj as a JSON object, or as JSON null when obj is null. Any exception, including the
     * ClassCastException from a wrong argument type and I/O failures from jsonWriter.out, reaches
     * the caller as the same object, neither wrapped nor declared.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        // The try covers the whole body so that checked exceptions from the writer calls can leave
        // a method that declares none.
        try {
            if (obj == null) {
                // A null object produces a bare null value, with no braces and no call on
                // fieldNameWriter.
                jsonWriter.nullValue();
                return;
            }
            // Throws ClassCastException for any argument that is not a CardInfo; the catch below
            // passes it on unchanged.
            CardInfo cardInfo = (CardInfo) obj;
            FieldNameWriter nameWriter = this.fieldNameWriter;
            // This writeDeferredName then beforeValue pair comes before every value this method
            // emits, the object itself included. The object is therefore prepared in the same way
            // as a single string before its opening brace goes out.
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            // push(3) and the literal brace open the object together, and close(3, 5, "}") at the
            // end is their counterpart. If either side changes, the arguments must still match.
            jsonWriter.push(3);
            jsonWriter.out.write("{");
            // The object is never one of its own string fields, so every field is written.
            if ((Object) cardInfo != cardInfo.verificationValue) {
                // writeFieldName receives the writer and a numeric identifier instead of a string.
                // The key that appears in the output is whatever nameWriter produces for 117.
                nameWriter.writeFieldName(jsonWriter, 117);
                String value = cardInfo.verificationValue;
                // A null field still gets its key, followed by JSON null, so every one of the 23
                // fields becomes a member. For example, a CardInfo with only number set yields 22
                // null members and one string member.
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            // Members appear in this fixed order on output. read accepts them in any order, so
            // moving a block changes only the text produced, not the CardInfo that read rebuilds
            // from it.
            if ((Object) cardInfo != cardInfo.number) {
                nameWriter.writeFieldName(jsonWriter, 86);
                String value = cardInfo.number;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.firstName) {
                nameWriter.writeFieldName(jsonWriter, 663);
                String value = cardInfo.firstName;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.lastName) {
                nameWriter.writeFieldName(jsonWriter, 448);
                String value = cardInfo.lastName;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.year) {
                nameWriter.writeFieldName(jsonWriter, 640);
                String value = cardInfo.year;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.month) {
                nameWriter.writeFieldName(jsonWriter, 696);
                String value = cardInfo.month;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.phoneNumber) {
                nameWriter.writeFieldName(jsonWriter, 438);
                String value = cardInfo.phoneNumber;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.zip) {
                nameWriter.writeFieldName(jsonWriter, 237);
                String value = cardInfo.zip;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.address1) {
                nameWriter.writeFieldName(jsonWriter, 152);
                String value = cardInfo.address1;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.address2) {
                nameWriter.writeFieldName(jsonWriter, 186);
                String value = cardInfo.address2;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.city) {
                nameWriter.writeFieldName(jsonWriter, 550);
                String value = cardInfo.city;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.state) {
                nameWriter.writeFieldName(jsonWriter, 608);
                String value = cardInfo.state;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.country) {
                nameWriter.writeFieldName(jsonWriter, 219);
                String value = cardInfo.country;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.brand) {
                nameWriter.writeFieldName(jsonWriter, 412);
                String value = cardInfo.brand;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.securityCode) {
                nameWriter.writeFieldName(jsonWriter, 43);
                String value = cardInfo.securityCode;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.shippingCity) {
                nameWriter.writeFieldName(jsonWriter, 65);
                String value = cardInfo.shippingCity;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.company) {
                nameWriter.writeFieldName(jsonWriter, 66);
                String value = cardInfo.company;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.shippingState) {
                nameWriter.writeFieldName(jsonWriter, 116);
                String value = cardInfo.shippingState;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.shippingZip) {
                nameWriter.writeFieldName(jsonWriter, 324);
                String value = cardInfo.shippingZip;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.shippingPhoneNumber) {
                nameWriter.writeFieldName(jsonWriter, 477);
                String value = cardInfo.shippingPhoneNumber;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.shippingCountry) {
                nameWriter.writeFieldName(jsonWriter, 170);
                String value = cardInfo.shippingCountry;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.shippingAddress1) {
                nameWriter.writeFieldName(jsonWriter, 223);
                String value = cardInfo.shippingAddress1;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            if ((Object) cardInfo != cardInfo.shippingAddress2) {
                nameWriter.writeFieldName(jsonWriter, 576);
                String value = cardInfo.shippingAddress2;
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(value);
                }
            }
            // Closes the object after the last field block, so all 23 members sit inside the
            // braces.
            jsonWriter.close(3, 5, "}");
        } catch (Throwable thrown) {
            // rethrow$ always throws, so this throw never runs. It lets the compiler treat the
            // catch block as ending the method without a return.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a CardInfo from the next JSON value and returns null for JSON null. Each member goes
     * through readFieldIndex and then a switch on the returned index: a recognised index stores
     * the value as a string, and an unrecognised one has its value discarded. Members missing from
     * the input leave the field as the CardInfo constructor set it. A repeated member overwrites
     * the earlier value, so the last occurrence wins.
     */
    @Override
    public final Object read(JsonReader2 reader) {
        // One scratch variable is shared by every case. Each case assigns it right before storing
        // it, so no value carries over from one member to the next.
        String value;
        if (reader.peek() == JsonToken.NULL) {
            // skipValue consumes the null, so the reader already sits past it when null is
            // returned.
            reader.skipValue();
            return null;
        }
        // Created before the object is opened, so fields absent from the JSON keep their
        // constructor values.
        CardInfo cardInfo = new CardInfo();
        FieldIndexReader indexReader = this.fieldIndexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // The reader must be left at the member's value, since the peek below inspects that
            // value to set hasValue.
            int fieldIndex = indexReader.readFieldIndex(reader);
            // hasValue is settled once before the switch, so every case decides from the same
            // peek. It is false only when the value is JSON null.
            boolean hasValue;
            if (reader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Cases are listed in ascending index order, which has no link to the order in which
            // write emits fields.
            switch (fieldIndex) {
                // For example, a member with index 42 and the value true sets month to "true",
                // while the value "04" is stored as "04".
                case 42:
                    if (hasValue) {
                        // Booleans become the text "true" or "false" because every field is a
                        // string. Every other non-null token is passed to nextString.
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.month = value;
                        // continue skips the nextNull after the switch, because a value read here
                        // has already been consumed.
                        continue;
                    } else {
                        cardInfo.month = null;
                        // break leads to nextNull, which consumes the null token. Without it, the
                        // next readFieldIndex would start at that null instead of at the next key.
                        break;
                    }
                case 109:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.shippingPhoneNumber = value;
                        continue;
                    } else {
                        cardInfo.shippingPhoneNumber = null;
                        break;
                    }
                case 113:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.shippingAddress1 = value;
                        continue;
                    } else {
                        cardInfo.shippingAddress1 = null;
                        break;
                    }
                case 173:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.firstName = value;
                        continue;
                    } else {
                        cardInfo.firstName = null;
                        break;
                    }
                case 183:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.city = value;
                        continue;
                    } else {
                        // For example, index 183 with a null value leaves hasValue false, sets
                        // city to null and breaks out to nextNull.
                        cardInfo.city = null;
                        break;
                    }
                case 224:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.securityCode = value;
                        continue;
                    } else {
                        cardInfo.securityCode = null;
                        break;
                    }
                case 233:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.lastName = value;
                        continue;
                    } else {
                        cardInfo.lastName = null;
                        break;
                    }
                case 295:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.shippingCity = value;
                        continue;
                    } else {
                        cardInfo.shippingCity = null;
                        break;
                    }
                case 313:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.brand = value;
                        continue;
                    } else {
                        cardInfo.brand = null;
                        break;
                    }
                case 379:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.company = value;
                        continue;
                    } else {
                        cardInfo.company = null;
                        break;
                    }
                case 396:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.address1 = value;
                        continue;
                    } else {
                        cardInfo.address1 = null;
                        break;
                    }
                case 401:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.number = value;
                        continue;
                    } else {
                        cardInfo.number = null;
                        break;
                    }
                case 420:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.country = value;
                        continue;
                    } else {
                        cardInfo.country = null;
                        break;
                    }
                case 431:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.shippingCountry = value;
                        continue;
                    } else {
                        cardInfo.shippingCountry = null;
                        break;
                    }
                case 460:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.verificationValue = value;
                        continue;
                    } else {
                        cardInfo.verificationValue = null;
                        break;
                    }
                case 475:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.shippingAddress2 = value;
                        continue;
                    } else {
                        cardInfo.shippingAddress2 = null;
                        break;
                    }
                case 541:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.year = value;
                        continue;
                    } else {
                        cardInfo.year = null;
                        break;
                    }
                case 550:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.state = value;
                        continue;
                    } else {
                        cardInfo.state = null;
                        break;
                    }
                case 566:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.shippingZip = value;
                        continue;
                    } else {
                        cardInfo.shippingZip = null;
                        break;
                    }
                case 577:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.phoneNumber = value;
                        continue;
                    } else {
                        cardInfo.phoneNumber = null;
                        break;
                    }
                case 706:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.shippingState = value;
                        continue;
                    } else {
                        cardInfo.shippingState = null;
                        break;
                    }
                case 715:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.address2 = value;
                        continue;
                    } else {
                        cardInfo.address2 = null;
                        break;
                    }
                case 733:
                    if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            value = reader.nextString();
                        }
                        cardInfo.zip = value;
                        continue;
                    } else {
                        cardInfo.zip = null;
                        break;
                    }
                // skipValue discards the value whatever it is, including a null, so continue has
                // to bypass nextNull here.
                default:
                    reader.skipValue();
                    continue;
            }
            // Reached only for fields whose value is JSON null.
            reader.nextNull();
        }
        // Reached once hasNext reports no more members, so an empty JSON object returns a CardInfo
        // holding only its constructor values.
        reader.endObject();
        return cardInfo;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at runtime and the original
        // throwable is thrown as it is. At the call site T is inferred as RuntimeException, which
        // is why write needs no throws clause. The declared RuntimeException return value is never
        // produced.
        throw (T) thrown;
    }
}
