/*
 * Chooses a serialization adapter by exact model class: create compares the requested type's raw
 * class against a fixed list of model classes and builds a new adapter for the first match. Each
 * adapter gets the two shared tables, and most also get the JSON context. Nothing is cached
 * between calls, so each successful call allocates a fresh adapter. The naming-policy gate is
 * checked first, so outside IDENTITY mode every type, listed or not, falls through to null.
 */
package app.ui;

/** Returns the generated adapter for each known model class, or null for any other type. */
public final class JsonAdapterFactory implements TypeAdapterFactory {
    /**
     * Created once when the class is initialized and, being static, shared by every adapter built
     * by any instance of this factory; every branch below passes this same object.
     */
    private static final CodeLookupTable codeLookupTable = new CodeLookupTable();
    /**
     * Shared in the same way as codeLookupTable and always passed right after it, so each adapter
     * receives the two tables as a pair, lookup table first.
     */
    private static final StringTable stringTable = new StringTable();

    /**
     * The result depends only on the context's naming mode and the requested type's raw class.
     * Asking twice for the same type yields two separate adapter objects built from identical
     * arguments, so any reuse has to come from the caller.
     */
    @Override
    @SuppressWarnings("unchecked")
    final public <T> TypeAdapter<T> create(JsonContext gson, TypeToken<T> type) {
        // Adapters are only returned under the IDENTITY naming policy.
        if (gson.mode == NamingPolicy.IDENTITY) {
            // Only the erased class takes part in the tests, so generic arguments are ignored: a
            // request for a List of some model has raw type List, which matches no branch and ends
            // in null.
            @SuppressWarnings("rawtypes")
            var rawType = type.rawType;
            // Each test is a reference comparison between Class objects, so only the exact class
            // matches. A subclass, or an interface that a model implements, falls past every
            // branch to null. Branches are tried from top to bottom and the first match returns at
            // once.
            if (rawType == DeliveryData.class) {
                // The unchecked cast holds because the adapter is picked for T's own raw class.
                // The compiler cannot check this pairing, so wiring a class to another model's
                // adapter here would still compile and would surface only when values pass through
                // the adapter.
                return (TypeAdapter<T>) new ContainerTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Ledger.class) {
                // Adapter constructors differ in shape: this one takes the context followed by the
                // two tables. When adding a branch, use exactly the arguments that the chosen
                // adapter's constructor accepts.
                return (TypeAdapter<T>) new MixedFieldsAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == StringValue.class) {
                // Built from the two tables alone, with no JSON context; the branches for Address,
                // PromotionItem, NameInfo and several others below use the same two-argument form.
                return (TypeAdapter<T>) new StringValueAdapter(codeLookupTable, stringTable);
            }
            if (rawType == ShipmentRecord.class) {
                return (TypeAdapter<T>) new ShipmentRecordAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Measurement.class) {
                return (TypeAdapter<T>) new DoubleRecordAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == OrderSummary3.class) {
                return (TypeAdapter<T>) new NestedDataAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == RecordEntry.class) {
                return (TypeAdapter<T>) new ExtendedRecordTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == AddressRecord.class) {
                // Adapter names do not follow model names here. The adapter named after
                // StoreSearchResponse serves AddressRecord, while StoreSearchResponse itself maps
                // to StoreSearchAdapter further down, so find a model's adapter by searching for
                // its class rather than guessing from names.
                return (TypeAdapter<T>) new StoreSearchResponseAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == ElementNode.class) {
                return (TypeAdapter<T>) new NodeTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Discount.class) {
                // Discount is served by ItemRecordAdapter. DiscountInfo is a separate class with
                // its own branch further down that builds ReportHeaderAdapter, and it never
                // reaches this one.
                return (TypeAdapter<T>) new ItemRecordAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Address.class) {
                return (TypeAdapter<T>) new LabelAdapter(codeLookupTable, stringTable);
            }
            if (rawType == PromotionItem.class) {
                return (TypeAdapter<T>) new EntryTypeAdapter(codeLookupTable, stringTable);
            }
            if (rawType == StringPair2.class) {
                return (TypeAdapter<T>) new StringPairAdapter(codeLookupTable, stringTable);
            }
            if (rawType == BillingInfo.class) {
                return (TypeAdapter<T>) new ProfileRecordAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == ConfigRecord.class) {
                return (TypeAdapter<T>) new HeaderTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Program.class) {
                return (TypeAdapter<T>) new BundleTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == SearchPayload.class) {
                return (TypeAdapter<T>) new SettingsRecordTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == ArticleRecord.class) {
                return (TypeAdapter<T>) new RecordAdapter2(gson, codeLookupTable, stringTable);
            }
            if (rawType == ItemEntry.class) {
                return (TypeAdapter<T>) new ItemEntryAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == IoStatus.class) {
                return (TypeAdapter<T>) new IntegerRecordAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == ApiResponse2.class) {
                return (TypeAdapter<T>) new SessionInfoAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == OrderResponse2.class) {
                return (TypeAdapter<T>) new ItemDetailsAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == DeliveryAddressResponse.class) {
                return (TypeAdapter<T>) new DeliveryAddressResponseAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == SaleGroup.class) {
                return (TypeAdapter<T>) new ResultTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == NameInfo.class) {
                return (TypeAdapter<T>) new ThreeStringAdapter(codeLookupTable, stringTable);
            }
            if (rawType == PaymentOrder.class) {
                return (TypeAdapter<T>) new ThreeStringFieldsAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == OrderData.class) {
                return (TypeAdapter<T>) new OrderDataTypeAdapter(codeLookupTable, stringTable);
            }
            if (rawType == VersionInfo.class) {
                return (TypeAdapter<T>) new VersionInfoAdapter(codeLookupTable, stringTable);
            }
            if (rawType == ListHolder.class) {
                return (TypeAdapter<T>) new ListHolderAdapter3(gson, codeLookupTable, stringTable);
            }
            if (rawType == ResultPayload.class) {
                return (TypeAdapter<T>) new ResultPayloadAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Directions.Entry.class) {
                // A nested class is a distinct Class object, so Directions.Entry needs its own
                // branch; the later test for Directions itself never matches it, and
                // Directions.Value is handled by yet another branch.
                return (TypeAdapter<T>) new DirectionsEntryAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == StringTriple.class) {
                return (TypeAdapter<T>) new ThreeStringFieldsAdapter2(codeLookupTable, stringTable);
            }
            if (rawType == ErrorResponse2.class) {
                return (TypeAdapter<T>) new ErrorResponseTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == CardDetails.class) {
                return (TypeAdapter<T>) new MixedFieldsAdapter4(gson, codeLookupTable, stringTable);
            }
            if (rawType == TextRange.class) {
                return (TypeAdapter<T>) new StringFlagsAdapter2(gson, codeLookupTable, stringTable);
            }
            if (rawType == CodeLabel.class) {
                return (TypeAdapter<T>) new TwoStringFieldsAdapter(codeLookupTable, stringTable);
            }
            if (rawType == MixedValueHolder.class) {
                return (TypeAdapter<T>) new MetricsTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == SaleItem.class) {
                return (TypeAdapter<T>) new ItemTypeAdapter4(gson, codeLookupTable, stringTable);
            }
            if (rawType == ItemGroup2.class) {
                // ItemGroup2 and ItemGroup3 are separate classes with separate adapters; a shared
                // name stem gives no shared handling, since each class is compared on its own.
                return (TypeAdapter<T>) new ListContainerAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Options.class) {
                // Options maps to AltItemRecordAdapter, while OptionsHolder, tested later, maps to
                // RecordTypeAdapter3; the two branches are independent.
                return (TypeAdapter<T>) new AltItemRecordAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == OpeningHours.class) {
                return (TypeAdapter<T>) new ItemTypeAdapter3(codeLookupTable, stringTable);
            }
            if (rawType == Order4.class) {
                return (TypeAdapter<T>) new RecordTypeAdapter2(gson, codeLookupTable, stringTable);
            }
            if (rawType == TrackEntry.class) {
                return (TypeAdapter<T>) new PayloadTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == TaxInfo.class) {
                return (TypeAdapter<T>) new CoordinateAdapter(codeLookupTable, stringTable);
            }
            if (rawType == OptionsHolder.class) {
                return (TypeAdapter<T>) new RecordTypeAdapter3(gson, codeLookupTable, stringTable);
            }
            if (rawType == LatLng.class) {
                return (TypeAdapter<T>) new CoordinatesAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == FieldSpec.class) {
                return (TypeAdapter<T>) new UsageTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Geometry.class) {
                return (TypeAdapter<T>) new PayloadTypeAdapter2(gson, codeLookupTable, stringTable);
            }
            if (rawType == Flags.class) {
                return (TypeAdapter<T>) new BoolPairAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == HintConfig.class) {
                return (TypeAdapter<T>) new HintConfigAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == PaymentProfile.class) {
                return (TypeAdapter<T>) new NodeTypeAdapter2(gson, codeLookupTable, stringTable);
            }
            if (rawType == ScrollConfig.class) {
                return (TypeAdapter<T>) new ScrollConfigAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == RouteRecord.class) {
                return (TypeAdapter<T>) new MixedFieldsAdapter2(gson, codeLookupTable, stringTable);
            }
            if (rawType == GeocodeResponse.class) {
                return (TypeAdapter<T>) new SectionTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == ContactInfo.class) {
                return (TypeAdapter<T>) new FourStringFieldsAdapter(codeLookupTable, stringTable);
            }
            if (rawType == NameValuePair.class) {
                return (TypeAdapter<T>) new ResponseHeaderTypeAdapter(codeLookupTable, stringTable);
            }
            if (rawType == CardInfo.class) {
                return (TypeAdapter<T>) new RecordTypeAdapter6(codeLookupTable, stringTable);
            }
            if (rawType == RecordData2.class) {
                return (TypeAdapter<T>) new SettingsTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == DiscountInfo.class) {
                return (TypeAdapter<T>) new ReportHeaderAdapter(codeLookupTable, stringTable);
            }
            if (rawType == Contact.class) {
                return (TypeAdapter<T>) new ChoiceItemTypeAdapter(codeLookupTable, stringTable);
            }
            if (rawType == ParcelablePayload.class) {
                return (TypeAdapter<T>) new StringPairAdapter2(gson, codeLookupTable, stringTable);
            }
            if (rawType == Location2.class) {
                // Location2 gets a dedicated adapter here and Location3 gets CoordinatesAdapter2
                // further down; LatLng has its own branch as well, so none of these share an
                // adapter.
                return (TypeAdapter<T>) new Location2Adapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Place2.class) {
                // Place2 is matched here and Place much further down, each with its own adapter.
                // Reordering branches leaves results unchanged, because no class is tested in more
                // than one branch.
                return (TypeAdapter<T>) new ItemTypeAdapter5(gson, codeLookupTable, stringTable);
            }
            if (rawType == AnnotatedRecord.class) {
                return (TypeAdapter<T>) new BeanTypeAdapter3(gson, codeLookupTable, stringTable);
            }
            if (rawType == ItemGroup3.class) {
                return (TypeAdapter<T>) new ItemTypeAdapter5Alt(gson, codeLookupTable, stringTable);
            }
            if (rawType == AddressInfo.class) {
                return (TypeAdapter<T>) new AddressInfoAdapter(codeLookupTable, stringTable);
            }
            if (rawType == CodeLabel2.class) {
                return (TypeAdapter<T>) new MessageTypeAdapter(codeLookupTable, stringTable);
            }
            if (rawType == CounterConfig.class) {
                return (TypeAdapter<T>) new CounterConfigAdapter(codeLookupTable, stringTable);
            }
            if (rawType == OptionalValueHolder.class) {
                return (TypeAdapter<T>) new OptionalValueAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == ModifierGroup.class) {
                return (TypeAdapter<T>) new ReflectiveTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == ListItem.class) {
                return (TypeAdapter<T>) new ListingAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == PriceEntry.class) {
                return (TypeAdapter<T>) new StringDoubleAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == StoresItem.class) {
                return (TypeAdapter<T>) new ReportTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Directions.class) {
                // The outer Directions class only; its nested Entry and Value types are caught by
                // their own earlier branches, so this adapter is chosen just when Directions
                // itself is requested.
                return (TypeAdapter<T>) new ResponseAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == PaymentRequest.class) {
                return (TypeAdapter<T>) new LabelPairAdapterAlt(gson, codeLookupTable, stringTable);
            }
            if (rawType == ChoiceConfig.class) {
                return (TypeAdapter<T>) new RecordAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Batch.class) {
                return (TypeAdapter<T>) new MetricsTypeAdapter2(gson, codeLookupTable, stringTable);
            }
            if (rawType == TextFields.class) {
                return (TypeAdapter<T>) new TextFieldsAdapter(codeLookupTable, stringTable);
            }
            if (rawType == TextPair2.class) {
                return (TypeAdapter<T>) new TextPair2Adapter(codeLookupTable, stringTable);
            }
            if (rawType == Choice.class) {
                return (TypeAdapter<T>) new ItemTypeAdapter2(gson, codeLookupTable, stringTable);
            }
            if (rawType == PageResult.class) {
                return (TypeAdapter<T>) new CounterTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == RawDelivery.class) {
                return (TypeAdapter<T>) new RawDeliveryAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == SessionReceipt.class) {
                return (TypeAdapter<T>) new SessionReceiptTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == ProductItem2.class) {
                // ProductItem2 maps to ItemAdapter, while ProductItem, tested later, maps to
                // ProductItemAdapter; keep the two pairings distinct when editing either.
                return (TypeAdapter<T>) new ItemAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Viewport.class) {
                return (TypeAdapter<T>) new ComposedTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == UserProfile.class) {
                return (TypeAdapter<T>) new ListFieldsAdapter(codeLookupTable, stringTable);
            }
            if (rawType == ImageSet.class) {
                return (TypeAdapter<T>) new ListHolderAdapter2(gson, codeLookupTable, stringTable);
            }
            if (rawType == DropoffAddress.class) {
                return (TypeAdapter<T>) new DropoffAddressAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == SelectOption.class) {
                return (TypeAdapter<T>) new LabelPairAdapter(codeLookupTable, stringTable);
            }
            if (rawType == ApiError.class) {
                return (TypeAdapter<T>) new StoreRefAdapter(codeLookupTable, stringTable);
            }
            if (rawType == ExtraRecord.class) {
                return (TypeAdapter<T>) new ExtraRecordAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == TransactionData.class) {
                return (TypeAdapter<T>) new TimestampTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == UserModel.class) {
                return (TypeAdapter<T>) new RecordJsonAdapter(codeLookupTable, stringTable);
            }
            if (rawType == Catalog.class) {
                return (TypeAdapter<T>) new MediaSessionInfoAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == SettingsRecord.class) {
                return (TypeAdapter<T>) new RecordTypeAdapter4(gson, codeLookupTable, stringTable);
            }
            if (rawType == ProductItem.class) {
                return (TypeAdapter<T>) new ProductItemAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == CompatItem.class) {
                return (TypeAdapter<T>) new CompatItemAdapter(codeLookupTable, stringTable);
            }
            if (rawType == NortheastCorner.class) {
                return (TypeAdapter<T>) new RangeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == GeocodeResult.class) {
                return (TypeAdapter<T>) new BeanTypeAdapter2(gson, codeLookupTable, stringTable);
            }
            if (rawType == PaddingConfig.class) {
                return (TypeAdapter<T>) new PaddingConfigAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == InlineLabel.class) {
                return (TypeAdapter<T>) new InlineLabelAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == ScheduleSetting.class) {
                return (TypeAdapter<T>) new ScheduleSettingAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Element.class) {
                return (TypeAdapter<T>) new TagAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == DeliveryQuote.class) {
                return (TypeAdapter<T>) new DeliveryQuoteAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == StoreSearchResponse.class) {
                return (TypeAdapter<T>) new StoreSearchAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Place.class) {
                return (TypeAdapter<T>) new ObjectTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Directions.Value.class) {
                // Directions.Value is built from the two tables only, unlike Directions.Entry,
                // whose adapter also receives the context.
                return (TypeAdapter<T>) new StringTripleAdapter(codeLookupTable, stringTable);
            }
            if (rawType == Section.class) {
                return (TypeAdapter<T>) new RequestConfigTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == AddressComponent.class) {
                return (TypeAdapter<T>) new AddressComponentAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == MenuItem2.class) {
                return (TypeAdapter<T>) new BeanTypeAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == ProgramResponse.class) {
                return (TypeAdapter<T>) new MetricsTypeAdapter3(gson, codeLookupTable, stringTable);
            }
            if (rawType == AddressDetails.class) {
                return (TypeAdapter<T>) new NestedObjectAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == Location3.class) {
                return (TypeAdapter<T>) new CoordinatesAdapter2(gson, codeLookupTable, stringTable);
            }
            if (rawType == ScheduleItem.class) {
                return (TypeAdapter<T>) new GeneralAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == DownloadItem.class) {
                // A request for a type near the bottom of this chain, or for an unlisted type,
                // runs every preceding comparison first. Each test is a cheap reference check, but
                // the cost grows with the length of the chain.
                return (TypeAdapter<T>) new MetricsAdapter4(gson, codeLookupTable, stringTable);
            }
            if (rawType == CradleItem.class) {
                return (TypeAdapter<T>) new CradleItemAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == IconPadding.class) {
                return (TypeAdapter<T>) new IconPaddingAdapter(gson, codeLookupTable, stringTable);
            }
            if (rawType == FieldValue.class) {
                return (TypeAdapter<T>) new FieldValueAdapter(codeLookupTable, stringTable);
            }
            if (rawType == ProductRecord.class) {
                // Last branch of the chain. A class listed twice would only ever reach its first
                // branch, so before appending a new model here, check that its class is not
                // already present.
                return (TypeAdapter<T>) new ProductRecordAdapter(gson, codeLookupTable, stringTable);
            }
        }
        // Reached for any unlisted class, and for every class when the naming mode is not
        // IDENTITY; callers must be ready for a null result from this factory.
        return null;
    }
}
