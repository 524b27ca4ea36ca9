package app.ui;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes a member name for the number that the calling generated adapter uses for a field, and,
 * for FieldNameReader, gives the number back for a name. Each adapter numbers its fields in its own
 * way, and reads and writes with different numbers, so the tables below are kept per adapter: one
 * line per adapter, "Adapter Model field:readNumber:writeNumber ...", taken from the adapter's
 * read switch and write calls (-1 where a side lacks the field). The JSON name of a field is the
 * model field's serialized name: its annotation, else its field name (generated adapters serve only
 * the IDENTITY policy). The same number often stands for different names in different adapters,
 * which is why the caller picks the table.
 */
public class FieldNameWriter {
    static final StackWalker CALLERS = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    private static final String[] FIELDS = {
            "AltItemRecordAdapter Options sortOrder:700:549 weight:16:347 tags:245:564 timestamp:702:313 taxable:496:233 count:115:169 cost:70:89 sku:478:110 catalog:1:513 rank:219:401 modifierGroups:579:429 surcharge:489:373 visible:551:307",
            "BeanTypeAdapter MenuItem2 background:100:618 checked:115:169 sortOrder:377:520 maxCount:393:106 quantity:515:275 description:110:588 label:0:97 summary:606:632 group:456:76 price:511:490 weight:238:504 category:497:332 modifierGroups:276:464 shortcut:245:564 selectable:364:252 active:338:579 fields:618:308 content:199:594 caption:721:687 subtitle:189:468 keep:156:392 name:340:272 timestamp:408:355 hasDecor:98:274 code:286:105 images:171:337 visible:165:316 note:389:343 rated:151:474 schedule:210:637 hint:150:518",
            "BeanTypeAdapter2 GeocodeResult placeId:5:279 types:36:419 geometry:41:657 formattedAddress:302:557 addressComponents:359:40",
            "BeanTypeAdapter3 Order4 items:31:238 title:96:282 label:563:184 note:648:360 groups:628:8 count:707:442",
            "BoolPairAdapter Flags visible:14:69 enabled:689:26",
            "BundleTypeAdapter Program codeLabels:177:417 extraLabels:327:641 products:613:511 names:639:22 summary:647:656 title:713:298",
            "ChoiceItemTypeAdapter AddressComponent transName:259:647 routes:36:419 code:277:115",
            "CompatElevationAdapter CompatElevation second:222:697 first:526:508 third:727:254",
            "ComposedTypeAdapter Viewport southwest:38:445 northeast:264:129",
            "ContainerTypeAdapter DeliveryData location:72:408 label:225:456 extra:261:519 quantity:285:257 amount:339:430 name:401:86 insured:421:2 code:450:565 express:455:469 notes:470:479 reference:475:576 quote:484:231 priority:504:210",
            "CoordinateAdapter LatLng latitude:317:631 longitude:55:276",
            "CoordinatesAdapter Location3 longitude:55:276 latitude:317:631",
            "CounterTypeAdapter PageResult items:248:263 count:607:677",
            "DeliveryAddressResponseAdapter DeliveryAddressResponse location:72:408 code:181:567 timestamp:285:257 message:328:503 label:408:355 price:443:143 data:530:292 distance:605:668",
            "DeliveryQuoteAdapter DeliveryQuote success:147:353 fee:162:336 duration:330:160 raw:332:719 quoteId:412:195 exp:437:96",
            "DoubleRecordAdapter Measurement label:123:421 unit:408:355 value:472:400 count:673:483",
            "DropoffAddressAdapter DropoffAddress postcode:77:671 street:173:663 extra:492:475 country:532:653 city:566:324 state:602:537",
            "EntryTypeAdapter PromotionItem image:238:504 code:282:211 link:410:42 text:527:676 label:673:483 name:731:600",
            "EnvelopeTypeAdapter OptionalValueHolder object:649:79 list:351:45 number:352:455",
            "ErrorResponseTypeAdapter ErrorResponse errors:20:329",
            "ExtendedRecordTypeAdapter RecordEntry source:52:384 title:108:648 enabled:126:561 id:408:355 attributes:429:566 description:508:17 type:675:218 name:713:298",
            "FourStringFieldsAdapter ContactInfo first:665:333 fourth:681:467 third:240:285 second:275:595",
            "HeaderTypeAdapter ConfigRecord fourth:80:551 second:84:311 sixth:112:350 first:262:414 enabled:278:665 fifth:713:298 third:731:600",
            "IntegerRecordAdapter IoStatus message:47:480 flags:50:314 note:79:382 source:203:351 detail:343:571 targetId:347:366 ownerId:349:4 target:350:493 code:388:431 retryCount:422:395 timestamp:445:489 errorCode:494:131 sourceId:573:377 owner:599:287",
            "ItemAdapter ProductItem2 title:262:414 sku:366:229 weight:52:384 quantity:129:593 price:673:483",
            "ItemRecordAdapter Discount title:119:584 percent:163:703 code:262:414 mixedValues:729:200 description:408:355 measurements:712:27 active:402:190 items:516:573 enabled:684:293 optionalValues:488:185 minAmount:499:443 maxAmount:472:400 flagged:534:6 unlimited:708:619 label:223:182 reference:316:54 note:456:76",
            "ItemTypeAdapter Location2 longitude:135:306 street:173:663 city:302:557 timezone:558:432 postalCode:593:159 latitude:597:505 region:602:537 country:703:57",
            "ItemTypeAdapter2 Choice selected:13:31 hint:238:504 value:245:564 checked:418:591 label:456:76",
            "ItemTypeAdapter3 TrackEntry trackId:11:612 composer:52:384 starred:126:561 tags:189:468 positionMs:212:643 comment:223:182 durationMs:365:413 genre:456:76 lyrics:470:479 album:474:698 artist:512:226 title:522:283 live:540:21 explicit:671:650 remark:713:298",
            "ItemTypeAdapter4 SaleItem note:112:350 number:129:593 image:238:504 key:262:414 subtitle:452:34 discount:472:400 title:635:305 type:659:158 label:673:483 description:713:298 name:731:600",
            "ItemTypeAdapter5 ItemGroup3 rank:129:593 code:238:504 name:262:414 pairs:373:674 note:673:483 kind:713:298",
            "LabelPairAdapter SelectOption label:6:601 value:120:487",
            "LinkAdapter Link href:408:355 label:456:76",
            "ListAndObjectFieldAdapter TransactionResponse triples:20:329 user:160:245",
            "ListContainerAdapter ItemGroup2 items:211:30 name:408:355 description:456:76",
            "ListHolderAdapter TextRange hours:507:454 text:713:298 note:470:479",
            "ListHolderAdapter2 ImageSet items:59:177 id:262:414 name:456:76",
            "ListingAdapter ListItem status:676:607 items:272:530 tag:567:23 note:133:38 owner:569:299 code:659:158 count:607:677",
            "MeasuredStateAdapter MeasuredState primaryValue:595:693 secondaryValue:623:15",
            "MediaSessionInfoAdapter Catalog PlaybackStateCompat:59:177 MediaDescriptionCompat:84:311 ComponentActivity$3:101:622 setBackgroundResource:124:540 MediaSessionCompat$QueueItem:146:242 ImmLeaksCleaner:148:582 setPopupCallback:238:504 PlaybackStateCompat$CustomAction:257:724 setPadding:270:389 setHasDecor:304:180 RemoteActionCompatParcelizer:333:239 ComponentActivity$2:361:95 setCheckable:376:532 setContentView:399:495 MediaSessionCompat$ResultReceiverWrapper:400:451 MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver:406:331 MediaSessionCompat$Token:408:355 OnBackPressedDispatcher$LifecycleOnBackPressedCancellable:411:70 setItemInvoker:415:628 setIcon:423:715 Keep:425:179 setShortcut:454:423 AppCompatViewInflater:456:76 setChecked:503:273 MediaBrowserCompat$MediaItem:510:616 MediaBrowserCompat$ItemReceiver:511:490 setVisibility:544:161 setTitle:570:41 ParcelableVolumeInfo:584:181 MediaBrowserCompat$SearchResultReceiver:653:491 setExpandedFormat:657:338 RatingCompat:682:148 IconCompatParcelizer:686:393 MediaBrowserCompat$CustomActionResultReceiver:688:119 read:701:318 MediaMetadataCompat:728:711 write:732:371",
            "MessageTypeAdapter CustomerCard cardNumber:460:117 cardHolder:401:86 expiry:284:60 issuer:444:145 billing:173:663 shipping:233:448 brand:541:640 token:42:696 last4:523:535 metadata:699:133 tags:491:420 active:716:62 country:665:333 history:20:329 expiryMonth:631:328 expiryYear:130:731 zip:458:369 city:577:438 street:390:269 region:469:72 note:3:633 phone:311:552 email:733:237 details:409:234 rank:396:152 label:669:700 alias:715:186 format:539:658 background:518:639 nickname:183:550 popup:529:672 invoker:550:608 shortcut:420:219 icon:313:412 padding:224:43 contentHeight:295:65 title:379:66 forceShowIcon:706:116 visibility:566:324 groupDivider:109:477 stackedBackground:235:458 transitioning:626:248 tabContainer:403:101 splitBackground:463:524 primaryBackground:309:291 subtitle:476:261 hideOffset:470:479 customView:658:527 visibilityCallback:431:170 titleOptional:113:223 nonEmbeddedTabs:475:576",
            "MetadataAdapter Metadata link:180:29 title:727:254 subtitle:467:453",
            "MetricsTypeAdapter MixedValueHolder objectValue:29:478 anyValue:238:504 text:245:564 items:351:45 doubleValue:441:684 intValue:449:364",
            "MetricsTypeAdapter2 Batch label:84:311 options:251:461 enabled:283:259 description:456:76 weight:471:12 name:485:517 id:640:114 stamp:673:483 flag:724:33",
            "MixedFieldsAdapter Ledger count:15:664 label:280:541 directions:297:36 record:316:54 note:414:613 active:583:68 title:598:406",
            "MixedFieldsAdapter2 MixedRecord name:145:683 timestamp:157:103 title:263:422 count:393:106 code:448:723 size:454:423 note:456:76 description:468:151 items:524:58 status:580:531 id:670:165",
            "MixedFieldsAdapter3 PaymentOrder code:68:367 count:568:624 items:247:208 label:647:656 name:346:166",
            "NestedObjectAdapter Bounds northeast:264:129 southwest:38:445",
            "NodeTypeAdapter ElementNode title:9:580 suffix:43:446 tag:60:704 order:214:415 mode:238:504 namespace:267:733 endLine:331:510 id:360:249 prefix:408:355 role:426:102 timestamp:434:543 type:439:203 category:456:76 attributes:481:224 startLine:486:470 flags:489:373 name:511:490 children:521:667 depth:585:10 note:673:483",
            "OrderDataTypeAdapter OrderData etaAt:82:205 orderId:172:705 messageSource:194:603 customerState:531:212 orderState:576:714",
            "OrderTypeAdapter PaymentProfile element:409:234 cardInfo:589:319 label:665:333",
            "PayloadTypeAdapter Geometry location:72:408 type:207:300 coordinates:668:426 viewport:687:669",
            "PlaceTypeAdapter Place summary:9:580 type:61:175 timestamp:81:277 phone:84:311 contacts:105:482 website:152:555 note:153:388 lat:159:690 tags:210:637 lng:321:241 name:333:239 places:351:45 label:353:61 visible:380:37 color:392:655 email:408:355 url:428:0 count:454:423 description:456:76 address:477:267 icon:479:232 extra:490:583 subPlaces:524:58 enabled:584:181 flagged:692:339 id:705:296 routes:722:611",
            "RangeAdapter NortheastCorner longitude:55:276 latitude:317:631",
            "RawDeliveryAdapter RawDelivery fee:162:336 pickupWindowStartTime:291:437 pickupWindowEndTime:314:361 pickupTime:320:539 id:408:355 dropoffAddress:559:546 currency:574:171 deliveryTime:624:342",
            "ReadEntryAdapter Response$route thirdText:274:11 secondText:537:46 firstText:505:686 steps:200:398",
            "RecordAdapter ChoiceConfig flagA:19:514 flagB:22:80 tags:59:177 subtitle:71:187 title:84:311 enabled:236:262 keyA:252:457 batches:355:405 modifierGroups:456:76 flagD:466:111 flagC:570:41 lookup:657:338",
            "RecordAdapter2 ArticleRecord link:566:324 subtitle:634:732 featured:198:150 body:408:355 publishedAt:475:576 imageUrl:713:298 byline:173:663 imageCaption:453:132 headline:450:565 summary:233:448",
            "RecordData2TypeAdapter RecordData2 responseList:12:243 flag9:27:225 flag21:30:651 string2:53:164 ioStatus1:54:575 long4:62:127 flag12:76:258 flag26:102:629 long1:114:623 string12:117:447 flag15:118:701 recordEntryList:121:134 extraRecordList:122:246 flags:132:49 string11:135:306 stringList2:149:472 string14:166:621 string1:173:663 flag14:176:452 string17:179:424 optionsHolder:188:207 string19:190:675 string4:195:441 long6:197:681 long3:228:602 flag27:232:340 flag22:254:378 ioStatus2:258:138 trackEntryList:271:604 string20:281:716 long5:298:440 flag6:301:368 flag19:305:345 flag18:310:278 long7:315:326 flag5:342:529 string5:362:473 flag1:369:399 flag23:405:528 string9:408:355 stringPairList:409:234 stringMap:429:566 string22:430:597 flag7:447:387 string13:456:76 string23:475:576 string8:500:303 flag17:509:178 flag24:513:14 flag20:519:109 flag11:520:646 string7:535:173 string3:541:640 string15:542:379 flag4:552:402 string16:566:324 stringList5:586:90 flag3:590:73 string10:597:505 string21:601:315 flag25:603:654 flag13:608:390 flag16:645:706 flag10:651:370 string18:661:374 flag8:674:610 string6:679:310 long2:683:386 stringList1:695:55 stringList4:696:284 flag2:714:91 stringList3:720:323 stringList6:723:302",
            "RecordJsonAdapter UserModel ninthString:161:627 thirdString:167:425 secondString:173:663 eighthString:206:699 fourthString:294:191 fifthString:370:726 firstString:450:565 tenthString:475:576 seventhString:566:324 sixthString:681:467",
            "RecordTypeAdapter2 OptionsHolder type:24:118 title:169:496 visible:293:327 value:517:281 name:587:67 selected:694:523 enabled:666:707 label:667:290",
            "RecordTypeAdapter3 ExtraRecord name:10:729 description:52:384 flag:126:561 count:408:355 map:429:566 title:508:17 tag:675:218 label:713:298",
            "RecordTypeAdapter4 SettingsRecord key:10:729 label:25:199 timeout:52:384 startTime:56:137 endTime:73:122 name:74:16 title:84:311 caption:89:268 text:138:635 note:168:85 visible:193:270 count:229:32 subtitle:290:630 hint:296:409 summary:337:722 description:351:45 tag:470:479 ratio:485:517 scale:596:348 limit:620:692 active:671:650 flag:692:339 enabled:698:592 value:713:298 path:731:600",
            "RecordTypeAdapter5 Place title:61:175 label:84:311 address:152:555 aliases:210:637 latitude:238:504 priority:289:572 description:392:655 city:408:355 visible:418:591 postalCode:442:78 number:454:423 region:456:76 code:457:220 website:490:583 nearby:524:58 tags:556:240 subtitle:588:542 notes:673:483 active:692:339 routes:722:611",
            "RecordTypeAdapter6 CardInfo field696:42:696 field477:109:477 field223:113:223 field663:173:663 field550:183:550 field43:224:43 field448:233:448 field65:295:65 field412:313:412 field66:379:66 field152:396:152 field86:401:86 field219:420:219 field170:431:170 field117:460:117 field576:475:576 field640:541:640 field608:550:608 field324:566:324 field438:577:438 field116:706:116 field186:715:186 field237:733:237",
            "ReflectiveTypeAdapter ModifierGroup sortOrder:26:1 mandatory:39:346 active:66:587 description:84:311 maxSelections:115:169 id:136:52 key:137:99 subtitle:164:492 options:189:468 optionRows:215:717 name:226:136 category:266:642 multiSelect:278:665 tags:288:563 icon:299:615 groupRef:306:130 itemGroup:368:162 visible:386:84 code:407:295 createdAt:408:355 required:433:139 enabled:473:81 value:501:444 type:562:153 hidden:622:322 externalRef:654:463 title:680:317",
            "RequestConfigTypeAdapter Section visible:354:176 caption:408:355 hint:440:515 name:456:76 label:565:691 choices:691:507 enabled:728:711",
            "RequestTypeAdapter ProgramResponse program:4:294 description:91:362 status:96:282 name:387:521",
            "ResourceTypeAdapter Resource scale:535:173 name:329:24 id:391:135",
            "ResponseAdapter Response routes:697:397 firstText:154:545 secondText:116:450",
            "ResponseHeaderTypeAdapter NameValuePair value:52:384 name:456:76",
            "ResponseTypeAdapter AnnotatedRecord active:202:577 lastName:204:589 card:292:142 city:309:291 verified:374:710 email:419:113 firstName:523:535 phone:566:324 country:575:488 zip:658:527",
            "ResultTypeAdapter SaleGroup items:248:263 count:607:677",
            "RoundedCornerRadiusAdapter RoundedCornerRadius endValue:55:276 subtitle:75:264 primaryDetails:127:644 label:222:697 note:268:250 startValue:317:631 title:413:320 scale:451:578 description:526:508 secondaryDetails:533:396 count:535:173",
            "SaleRecordTypeAdapter ProductRecord available:17:71 maxPrice:135:306 name:262:414 description:303:708 category:335:694 selected:371:363 address:450:565 note:456:76 price:535:173 minPrice:597:505",
            "ScheduleSettingAdapter ScheduleSetting label:67:321 start:84:311 active:630:436 repeat:462:304 end:243:559",
            "SectionTypeAdapter GeocodeResponse status:526:508 results:664:666",
            "SettingsRecordTypeAdapter SearchPayload titles:18:459 category:21:516 rank:32:189 background:48:471 scrollEnabled:60:704 records:63:586 overlayFlag:64:198 appearance:65:312 kind:78:193 entries:86:501 height:93:562 primaryBackground:94:260 footer:104:123 icon:128:534 buttonTintList:131:63 windowTitle:134:538 tabCount:135:306 menuCount:140:466 overflowDrawable:143:204 total:144:168 initialCount:154:545 splitBackground:162:336 stackedBackground:174:599 autoSizeDefaults:181:567 textSize:182:358 tintMode:184:149 tintList:191:222 actionDescription:192:28 checkMarkDrawable:213:659 autoSizePresets:218:255 label:221:82 imageBitmap:230:235 autoSizeConfig:239:636 hideFlag:242:215 imageTintList:255:428 textClassifier:260:74 provider:319:678 sortOrder:323:94 selectionFlag:325:725 prepared:329:24 priority:331:510 actionModeFlag:334:682 exact:336:330 imageDrawables:344:155 padding:356:221 visibility:367:380 imageResource:375:460 presenter:381:213 sessionToken:382:407 taxes:385:35 region:394:381 optionalFlag:398:271 menuClickCount:404:574 customView:408:355 uiOptions:417:662 tag:424:649 header:436:194 tabContainer:451:578 logo:456:76 count:464:201 locale:465:146 shortcut:472:400 allCaps:480:209 wrapper:486:470 query:487:354 version:493:126 dropDownBackground:498:18 page:502:44 batchSize:514:376 dismissKey:526:508 format:538:56 popupThemes:545:227 discounts:549:383 overflowKey:564:372 backgroundDrawable:571:20 status:574:171 overflowDescription:581:247 customAction:582:349 subtitleCount:597:505 names:604:128 hint:609:214 menu:610:192 overflowIcon:612:375 offset:615:174 tracks:618:308 buttonTintMode:627:484 limit:629:141 queueId:633:196 windowFlag:638:77 chooserFlag:655:7 popupKey:672:713 exclusive:678:416 imageUri:718:679 checkKey:726:522 buttonDrawable:734:104",
            "SettingsTypeAdapter Settings entries:8:301 secondaryText:222:697 options:348:485 extraOptions:397:5 resource:459:147 primaryText:554:75 rules:690:585",
            "SingleObjectFieldAdapter PaymentRequest profile:292:142",
            "StoreRefAdapter ApiError message:88:335 code:547:403",
            "StoreSearchAdapter StoreSearchResponse error:249:721 stores:256:385",
            "StoreSearchResponseAdapter StoreSearchResponse storeIds:46:512 state:58:394 district:97:344 city:178:48 storeId:185:53 zip:227:596 region:234:325 street:244:548 storeName:341:620 latitude:485:517 merchantName:548:427 rating:652:449 storeCode:660:197 posType:663:606 count:704:50 merchantId:709:556",
            "StringDoubleAdapter PriceEntry amount:238:504 code:456:76",
            "StringFieldsAdapter OpeningHours second:253:280 first:685:265 third:719:526",
            "StringFieldsTypeAdapter TaxInfo label:237:689 city:713:298 currency:218:255 postalCode:456:76 countryCode:485:517 taxRate:279:288 region:408:355 street:223:182",
            "StringFlagsAdapter DownloadItem name:84:311 enabled:156:392 label:267:733 extra:430:597 path:677:625",
            "StringPairAdapter StringPair2 first:10:729 second:52:384",
            "StringTripleAdapter Response$step firstText:646:163 thirdText:621:638 secondText:37:92",
            "StringTripleTypeAdapter Contact email:478:110 website:642:581 phone:267:733",
            "TagAdapter Element label:10:729 enabled:619:570 id:186:120",
            "TextFieldsAdapter TextFields id:44:202 notes:83:365 description:85:112 name:173:663 status:175:154 address:246:121 extra:269:533 reference:326:88 phone:546:167 email:566:324 url:592:125 type:614:64 comment:617:734 title:659:158",
            "ThreeStringAdapter NameInfo last:456:76 middle:408:355 first:107:560",
            "ThreeStringFieldsAdapter StringTriple first:51:499 second:10:729 third:204:589",
            "TwoStringAdapter FieldValue second:52:384 first:287:634",
            "TwoStringFieldsAdapter CodeLabel first:262:414 second:713:298",
            "UsageTypeAdapter FieldSpec format:52:384 length:273:709 offset:395:3 path:456:76 pattern:713:298 required:717:236",
            "ValueRecordAdapter ParcelablePayload end:92:494 start:238:504 flag:418:591 name:456:76"
    };

    private static final Map<String, Table> TABLES = new HashMap<>();

    /** One adapter's numbers: JSON name to read number, and write number to JSON name. */
    static final class Table {
        final Map<String, Integer> reads = new HashMap<>();
        final Map<Integer, String> writes = new HashMap<>();
    }

    static Table table(Class<?> adapter) {
        String name = adapter.getName().substring(adapter.getName().lastIndexOf('.') + 1);
        int inner = name.indexOf('$');
        return table(inner > 0 ? name.substring(0, inner) : name);
    }

    static synchronized Table table(String key) {
        Table table = TABLES.get(key);
        if (table == null) {
            table = new Table();
            for (String line : FIELDS) {
                String[] parts = line.split(" ");
                if (!parts[0].equals(key)) {
                    continue;
                }
                Class<?> model = load(parts[1]);
                for (int i = 2; i < parts.length; i++) {
                    String[] entry = parts[i].split(":");
                    String json = serializedName(model, entry[0]);
                    int read = Integer.parseInt(entry[1]);
                    int write = Integer.parseInt(entry[2]);
                    if (read >= 0) {
                        table.reads.put(json, read);
                    }
                    if (write >= 0) {
                        table.writes.put(write, json);
                    }
                }
            }
            TABLES.put(key, table);
        }
        return table;
    }

    private static Class<?> load(String model) {
        try {
            return Class.forName("app.ui." + model);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** The field's annotated name, else the field name itself. */
    static String serializedName(Class<?> model, String field) {
        for (Class<?> c = model; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(field);
                String name = FieldNamer.annotatedName(f);
                return name != null ? name : field;
            } catch (NoSuchFieldException e) {
                // Look in the superclass.
            }
        }
        return field;
    }

    /** The read numbers of the names that every adapter reading them numbers alike. */
    static synchronized Map<String, Integer> sharedReads() {
        Map<String, Integer> shared = new HashMap<>();
        java.util.Set<String> clashing = new java.util.HashSet<>();
        for (String line : FIELDS) {
            String adapter = line.substring(0, line.indexOf(' '));
            Table table = TABLES.get(adapter);
            if (table == null) {
                table = table(adapter);
            }
            for (Map.Entry<String, Integer> e : table.reads.entrySet()) {
                Integer before = shared.putIfAbsent(e.getKey(), e.getValue());
                if (before != null && !before.equals(e.getValue())) {
                    clashing.add(e.getKey());
                }
            }
        }
        shared.keySet().removeAll(clashing);
        return shared;
    }

    static int readIndex(Class<?> adapter, String name) {
        Integer index = table(adapter).reads.get(name);
        return index == null ? -1 : index;
    }

    static String nameFor(Class<?> adapter, int number) {
        String name = table(adapter).writes.get(number);
        if (name == null) {
            throw new IllegalArgumentException("No field " + number + " in " + adapter.getName());
        }
        return name;
    }

    public void writeName(aj writer, int number) {
        writer.name(nameFor(CALLERS.getCallerClass(), number));
    }

    public void write(aj writer, int number) {
        writer.name(nameFor(CALLERS.getCallerClass(), number));
    }

    public void writeFieldName(aj writer, int number) {
        writer.name(nameFor(CALLERS.getCallerClass(), number));
    }

    public void writeField(aj writer, int number) {
        writer.name(nameFor(CALLERS.getCallerClass(), number));
    }

    public void RemoteActionCompatParcelizer(aj writer, int number) {
        writer.name(nameFor(CALLERS.getCallerClass(), number));
    }
}
