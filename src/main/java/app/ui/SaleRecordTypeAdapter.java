/*
 * Converts ProductRecord objects to and from JSON by hand for ten fields: address, name, price,
 * title, category, available, featured, salePrice, weight and sku. The writer emits them in a
 * fixed order under numeric name ids from fieldNameWriter. It routes Address and Double values
 * through other objects obtained with gson and writes strings inline. The reader looks up a
 * numeric index for each member name with fieldIndexReader and switches on it. Those indices
 * differ from the write ids, so each table must be kept in step on its own.
 */
package app.ui;

public final class SaleRecordTypeAdapter extends TypeAdapter implements go {
    private getByte gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public SaleRecordTypeAdapter(getByte gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(aj jsonWriter, Object obj) {
        try {
            // A null record gets the single IconCompatParcelizer() call that is also used for null
            // strings below, and nothing else is written.
            if (obj == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            ProductRecord productRecord = (ProductRecord) obj;
            getByte gson = this.gson;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            jsonWriter.write();
            jsonWriter.RemoteActionCompatParcelizer();
            jsonWriter.RemoteActionCompatParcelizer(3);
            // Opens the object directly through the writer's member. The closing
            // IconCompatParcelizer(3, 5, "}") at the end must stay its pair.
            jsonWriter.MediaBrowserCompat$CustomActionResultReceiver.write("{");
            if (productRecord != (Object) productRecord.address) {
                fieldNameWriter.writeName(jsonWriter, 565);
                // Address, price, salePrice and weight go through the object that the gl call
                // returns. That object gets the same
                // MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, value) call as this
                // method.
                gl.IconCompatParcelizer(gson, Address.class, productRecord.address).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, productRecord.address);
            }
            if (productRecord != (Object) productRecord.name) {
                fieldNameWriter.writeName(jsonWriter, 414);
                String name = productRecord.name;
                // String fields share one pattern: a null value gets IconCompatParcelizer();
                // otherwise write() and RemoteActionCompatParcelizer() run before read(value)
                // receives the text. title, category and sku repeat it.
                if (name == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(name);
                }
            }
            if (productRecord != (Object) productRecord.price) {
                fieldNameWriter.writeName(jsonWriter, 173);
                gl.IconCompatParcelizer(gson, Double.class, productRecord.price).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, productRecord.price);
            }
            if (productRecord != (Object) productRecord.title) {
                fieldNameWriter.writeName(jsonWriter, 708);
                // The local named description holds title, and note further down holds sku.
                String description = productRecord.title;
                if (description == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(description);
                }
            }
            if (productRecord != (Object) productRecord.category) {
                fieldNameWriter.writeName(jsonWriter, 694);
                String category = productRecord.category;
                if (category == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(category);
                }
            }
            // available and featured have no guard and no null branch; each is written by a single
            // jsonWriter.write call after its name id.
            fieldNameWriter.writeName(jsonWriter, 71);
            jsonWriter.write(productRecord.available);
            fieldNameWriter.writeName(jsonWriter, 363);
            jsonWriter.write(productRecord.featured);
            if (productRecord != (Object) productRecord.salePrice) {
                fieldNameWriter.writeName(jsonWriter, 505);
                gl.IconCompatParcelizer(gson, Double.class, productRecord.salePrice).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, productRecord.salePrice);
            }
            if (productRecord != (Object) productRecord.weight) {
                fieldNameWriter.writeName(jsonWriter, 306);
                gl.IconCompatParcelizer(gson, Double.class, productRecord.weight).MediaBrowserCompat$CustomActionResultReceiver(jsonWriter, productRecord.weight);
            }
            if (productRecord != (Object) productRecord.sku) {
                fieldNameWriter.writeName(jsonWriter, 76);
                String note = productRecord.sku;
                if (note == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer();
                    jsonWriter.read(note);
                }
            }
            jsonWriter.IconCompatParcelizer(3, 5, "}");
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so this throw only ends the block for the compiler;
            // checked exceptions leave the method unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object RemoteActionCompatParcelizer(ac jsonReader) {
        if (jsonReader.MediaSessionCompat$QueueItem() == JsonToken.NULL) {
            jsonReader.MediaSessionCompat$Token();
            return null;
        }
        ProductRecord productRecord = new ProductRecord();
        getByte gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.read();
        // Each pass maps one member name to an index, peeks whether its value is JSON null, and
        // dispatches on the index.
        while (jsonReader.MediaBrowserCompat$ItemReceiver()) {
            int fieldId = fieldIndexReader.read(jsonReader);
            boolean hasValue = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.NULL;
            // Inside this switch, continue resumes the while loop and skips RatingCompat, while
            // break only leaves the switch and so reaches it. A stored value uses continue and a
            // null value uses break.
            switch (fieldId) {
                case 17:
                    if (hasValue) {
                        productRecord.available = (Boolean) gson.read(new TypeToken(Boolean.class)).RemoteActionCompatParcelizer(jsonReader);
                        continue;
                    } else {
                        // For available (17) and featured (371), a null value breaks without any
                        // assignment, so the field keeps whatever ProductRecord set when it was
                        // constructed.
                        break;
                    }
                case 135:
                    if (hasValue) {
                        productRecord.weight = (Double) gson.read(new TypeToken(Double.class)).RemoteActionCompatParcelizer(jsonReader);
                        continue;
                    } else {
                        productRecord.weight = null;
                        break;
                    }
                case 262:
                    if (hasValue) {
                        // A BOOLEAN token is read as a boolean and converted, so a JSON false
                        // becomes "false"; any other token uses the string read. title, category
                        // and sku work the same way.
                        productRecord.name = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                        continue;
                    } else {
                        productRecord.name = null;
                        break;
                    }
                case 303:
                    if (hasValue) {
                        productRecord.title = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                        continue;
                    } else {
                        productRecord.title = null;
                        break;
                    }
                case 335:
                    if (hasValue) {
                        productRecord.category = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                        continue;
                    } else {
                        productRecord.category = null;
                        break;
                    }
                case 371:
                    if (hasValue) {
                        productRecord.featured = (Boolean) gson.read(new TypeToken(Boolean.class)).RemoteActionCompatParcelizer(jsonReader);
                        continue;
                    } else {
                        break;
                    }
                case 450:
                    if (hasValue) {
                        productRecord.address = (Address) gson.read(new TypeToken(Address.class)).RemoteActionCompatParcelizer(jsonReader);
                        continue;
                    } else {
                        productRecord.address = null;
                        break;
                    }
                case 456:
                    if (hasValue) {
                        productRecord.sku = jsonReader.MediaSessionCompat$QueueItem() != JsonToken.BOOLEAN ? jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() : Boolean.toString(jsonReader.MediaMetadataCompat());
                        continue;
                    } else {
                        productRecord.sku = null;
                        break;
                    }
                // For example, index 535 with a number token sets price through the object that
                // gson.read returns for Double. Index 535 with a null token sets price to null,
                // and RatingCompat then consumes that null.
                case 535:
                    if (hasValue) {
                        productRecord.price = (Double) gson.read(new TypeToken(Double.class)).RemoteActionCompatParcelizer(jsonReader);
                        continue;
                    } else {
                        productRecord.price = null;
                        break;
                    }
                case 597:
                    if (hasValue) {
                        productRecord.salePrice = (Double) gson.read(new TypeToken(Double.class)).RemoteActionCompatParcelizer(jsonReader);
                        continue;
                    } else {
                        productRecord.salePrice = null;
                        break;
                    }
                default:
                    // An unknown index, such as 18, has its value skipped with the same call used
                    // for a top-level null, and the loop goes on without RatingCompat.
                    jsonReader.MediaSessionCompat$Token();
                    continue;
            }
            // Consumes the JSON null of a field that was left or reset
            jsonReader.RatingCompat();
        }
        // The read() call before the loop and this write() call after it bracket the member loop,
        // and the order adapter pairs them the same way.
        jsonReader.write();
        return productRecord;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast to T is erased, so the caught Throwable is rethrown as it is, not
        // wrapped.
        throw (T) throwable;
    }
}
