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
            "AltItemRecordAdapter Options sortOrder:700:549 weight:16:347 tags:245:564 timestamp:702:313 required:496:233 maxSelections:115:169 price:70:89 label:478:110 catalog:1:513 flags:219:401 categories:579:429 minimum:489:373 multiple:551:307",
            "BeanTypeAdapter$ConfigBeanAdapter ConfigBean name:208:569 detail:231:266 label:265:558 text:312:341",
            "BeanTypeAdapter MenuItem2 tag:100:-1 flags:115:-1 sortOrder:377:520 position:393:-1 checkedIndex:515:-1 displayId:110:-1 label:0:97 baseCalories:606:-1 secondaryName:456:-1 cost:511:-1 basePrice:238:-1 size:497:-1 modifiers:276:464 shortcut:245:564 adjustsParentCalories:364:-1 hasChildren:338:-1 fields:618:308 options:199:-1 maxCalories:721:-1 subtitle:189:468 hidden:156:-1 name:340:272 id:408:355 isDisabled:98:-1 code:286:105 menuItemLabels:171:337 isDefault:165:-1 note:389:343 adjustsParentPrice:151:-1 availability:210:-1 shortDescription:150:-1 visible:-1:316 active:-1:579 schedule:-1:637 description:-1:588 category:-1:332 summary:-1:632 rated:-1:474 price:-1:490 maxCount:-1:106 quantity:-1:275 caption:-1:687 selectable:-1:252 keep:-1:392 hasDecor:-1:274 content:-1:594 hint:-1:518 group:-1:76 checked:-1:169 background:-1:618 weight:-1:504",
            "BeanTypeAdapter2 GeocodeResult placeId:5:279 types:36:419 geometry:41:657 formattedAddress:302:557 addressComponents:359:40",
            "BeanTypeAdapter3 Order4 promotionItems:31:238 result:96:282 totalPrice:563:184 subtotal:648:360 saleGroups:628:8 promotionItemCount:707:442",
            "BoolPairAdapter Flags required:14:69 hidden:689:26",
            "BundleTypeAdapter Program cardTypes:177:417 paymentMethodTypes:327:641 itemConfigs:613:511 deliveryMethods:639:22 programType:647:656 label:713:298",
            "ChoiceItemTypeAdapter AddressComponent longName:259:647 types:36:419 shortName:277:115",
            "CompatElevationAdapter CompatElevation second:222:697 first:526:508 third:727:254",
            "ComposedTypeAdapter Viewport southwest:38:445 northeast:264:129",
            "ContainerTypeAdapter DeliveryData location:72:408 zip:225:456 deliveryError:261:519 deliveryLead:285:257 baseDeliveryFee:339:430 deliveryType:401:86 deliveryFail:421:2 address:450:565 setZip:455:469 type:470:479 address2:475:576 deliveryQuote:484:231 deliveryExp:504:210",
            "CoordinateAdapter LatLng latitude:317:631 longitude:55:276",
            "CoordinatesAdapter Location3 lat:55:276 lng:317:631",
            "CounterTypeAdapter PageResult items:248:263 total:607:677",
            "DeliveryAddressResponseAdapter DeliveryAddressResponse location:72:408 time:181:567 deliveryExp:285:257 deliveryExpDisplay:328:503 id:408:355 deliveryFee:443:143 deliveryData:530:292 totalAmount:605:668",
            "DeliveryQuoteAdapter DeliveryQuote success:147:353 fee:162:336 duration:330:160 raw:332:719 quoteId:412:195 exp:437:96",
            "DoubleRecordAdapter Measurement label:123:421 unit:408:355 value:472:400 precision:673:483",
            "DropoffAddressAdapter DropoffAddress unit:77:671 street:173:663 dasherParkingDetails:492:475 zipCode:532:653 city:566:324 state:602:537",
            "EntryTypeAdapter PromotionItem price:238:504 itemCode:282:211 itemLabel:410:42 promotionLabel:527:676 quantity:673:483 imageUrl:731:600",
            "EnvelopeTypeAdapter OptionalValueHolder value:649:79 tags:351:45 count:352:455",
            "ErrorResponseTypeAdapter ErrorResponse2 errors:20:329",
            "ExtendedRecordTypeAdapter RecordEntry kind:52:384 label:108:648 active:126:561 timestamp:408:355 extras:429:566 value:508:17 key:675:218 name:713:298",
            "FourStringFieldsAdapter ContactInfo phone:665:333 email:681:467 firstName:240:285 lastName:275:595",
            "HeaderTypeAdapter ConfigRecord sixthValue:80:551 fourthValue:84:311 secondValue:112:350 firstValue:262:414 enabled:278:665 thirdValue:713:298 fifthValue:731:600",
            "IntegerRecordAdapter IoStatus fOpen:47:480 wClose:50:314 wOpen:79:382 sOpen:203:351 mOpen:343:571 thClose:347:366 tClose:349:4 suOpen:350:493 fClose:388:431 sClose:422:395 tOpen:445:489 mClose:494:131 suClose:573:377 thOpen:599:287",
            "ItemAdapter ProductItem2 code:262:414 styleCode:366:229 quantity:52:384 itemNumber:129:593 value:673:483",
            "ItemRecordAdapter Discount id:119:584 percent:163:703 code:262:414 discountItems:729:200 restaurant:408:355 itemizedDiscounts:712:27 active:402:190 require:516:573 autoApply:684:293 freeItems:488:185 discount:499:443 checkDiscount:472:400 storeDiscount:534:6 itemLevel:708:619 flat:223:182 name:316:54 orderType:456:76",
            "ItemTypeAdapter Location2 longitude:135:306 street:173:663 city:302:557 house:558:432 formattedAddress:593:159 latitude:597:505 stateCode:602:537 uzip:703:57",
            "ItemTypeAdapter2 Choice selected:13:31 name:238:504 description:245:564 isDefault:418:591 id:456:76",
            "ItemTypeAdapter3 TrackEntry index:11:612 isrc:52:384 liked:126:561 tags:189:468 trackNumber:212:643 url:223:182 durationMs:365:413 genre:456:76 codec:470:479 album:474:698 artist:512:226 title:522:283 playable:540:21 explicit:671:650 id:713:298",
            "ItemTypeAdapter4 SaleItem thumbnailImageUrl:112:350 itemNumber:129:593 currency:238:504 code:262:414 quantity:452:34 discount:472:400 unit:635:305 sku:659:158 label:673:483 description:713:298 price:731:600",
            "ItemTypeAdapter5 ItemGroup3 id:129:593 code:238:504 name:262:414 pairs:373:674 label:673:483 title:713:298",
            "LabelPairAdapter SelectOption group:6:601 value:120:487",
            "LinkAdapter Link href:408:355 label:456:76",
            "ListAndObjectFieldAdapter TransactionResponse errors:20:329 transaction:160:245",
            "ListContainerAdapter ItemGroup2 items:211:30 groupName:408:355 description:456:76",
            "ListHolderAdapter TextRange ranges:507:454 label:713:298 type:470:479",
            "ListHolderAdapter2 ImageSet images:59:177 code:262:414 name:456:76",
            "ListingAdapter ListItem recipientEmail:676:607 items:272:530 senderName:567:23 message:133:38 recipient:569:299 productCode:659:158 lineNumber:607:677",
            "MeasuredStateAdapter MeasuredState primaryValue:595:693 secondaryValue:623:15",
            "MediaSessionInfoAdapter Catalog tagList:59:177 category:84:311 active:101:622 versionId:124:540 model:146:242 expiresAt:148:582 subcategory:238:504 discontinued:257:724 barcode:270:389 inStock:304:180 code:333:239 requiresShipping:361:95 images:376:532 unit:399:495 downloads:400:451 manufacturer:406:331 startTime:408:355 places:411:70 optional:415:628 cost:423:715 batches:425:179 quantity:454:423 brand:456:76 sections:503:273 description:510:616 weight:511:490 createdAt:544:161 featured:570:41 visible:584:181 updatedAt:653:491 imageUrl:657:338 reviewCount:682:148 name:686:393 sku:688:119 title:701:318 taxable:728:711 prices:732:371",
            "MessageTypeAdapter CustomerCard cardType:460:117 remark:401:86 data:284:60 firstSixDigits:444:145 fingerprint:173:663 callbackUrl:233:448 lastFourDigits:541:640 token:42:696 fullName:523:535 metadata:699:133 defaultUsages:491:420 test:716:62 country:665:333 errors:20:329 month:631:328 year:130:731 zip:458:369 city:577:438 number:390:269 firstName:469:72 address1:3:633 address2:311:552 email:733:237 details:409:234 expirationYear:396:152 state:669:700 type:715:186 phoneNumber:539:658 createdAt:518:639 nickname:183:550 updatedAt:529:672 shippingAddress1:550:608 company:420:219 shippingPhoneNumber:313:412 shippingCity:224:43 shippingAddress2:295:65 shippingState:379:66 shippingZip:706:116 paymentMethodType:566:324 verificationValue:109:477 storageState:235:458 eligibleForCardUpdater:626:248 tokenLastFour:403:101 subscription:463:524 lastFour:309:291 cardTypeLabel:476:261 paymentTokenType:470:479 lastName:658:527 memo:431:170 expirationMonth:113:223 shippingCountry:475:576",
            "MetadataAdapter Metadata link:180:29 title:727:254 subtitle:467:453",
            "MetricsTypeAdapter MixedValueHolder value:29:478 extra:238:504 label:245:564 tags:351:45 score:441:684 count:449:364",
            "MetricsTypeAdapter2 Batch status:84:311 items:251:461 dirty:283:259 description:456:76 total:471:12 owner:485:517 id:640:114 startTime:673:483 complete:724:33",
            "MixedFieldsAdapter Ledger count:15:664 accountName:280:541 directions:297:36 record:316:54 accountCode:414:613 posted:583:68 currency:598:406",
            "MixedFieldsAdapter2 MixedRecord name:145:683 timestamp:157:103 title:263:422 count:393:106 code:448:723 size:454:423 note:456:76 description:468:151 items:524:58 status:580:531 id:670:165",
            "MixedFieldsAdapter3 PaymentOrder cardTemplateCode:68:367 tierCode:568:624 orderItemGroups:247:208 merchantId:647:656 programType:346:166",
            "NestedObjectAdapter Bounds northeast:264:129 southwest:38:445",
            "NodeTypeAdapter ElementNode indent:9:580 childKey:43:446 tag:60:704 order:214:415 optionId:238:504 comment:267:733 level:331:510 id:360:249 cost:408:355 price:426:102 uid:434:543 quantity:439:203 metric:456:76 attributes:481:224 version:486:470 index:489:373 name:511:490 children:521:667 depth:585:10 note:673:483",
            "OrderDataTypeAdapter OrderData etaAt:82:205 orderId:172:705 messageSource:194:603 customerState:531:212 orderState:576:714",
            "OrderTypeAdapter PaymentProfile metadata:409:234 creditCard:589:319 email:665:333",
            "PayloadTypeAdapter Geometry location:72:408 locationType:207:300 coordinates:668:426 viewport:687:669",
            "PlaceTypeAdapter Place city:9:580 vicinity:61:175 reviewCount:81:277 phone:84:311 contacts:105:482 priceLevel:152:555 photoRef:153:388 lat:159:690 types:210:637 lng:321:241 name:333:239 parents:351:45 formattedAddress:353:61 hasHours:380:37 placeType:392:655 status:408:355 url:428:0 rating:454:423 scope:456:76 address:477:267 icon:479:232 extra:490:583 children:524:58 verified:584:181 open:692:339 id:705:296 routes:722:611",
            "RangeAdapter NortheastCorner lat:55:276 lng:317:631",
            "RawDeliveryAdapter RawDelivery fee:162:336 pickupWindowStartTime:291:437 pickupWindowEndTime:314:361 pickupTime:320:539 id:408:355 dropoffAddress:559:546 currency:574:171 deliveryTime:624:342",
            "ReadEntryAdapter Directions$Route duration:274:11 distance:537:46 summary:505:686 steps:200:398",
            "RecordAdapter ChoiceConfig optionGroups:19:514 skipSteps:22:80 tags:59:177 odId:71:187 imagePath:84:311 alcohol:236:262 valueMap:252:457 itemSlots:355:405 name:456:76 skipPopup:466:111 useStepDescription:570:41 description:657:338",
            "RecordAdapter2 ArticleRecord author:566:324 url:634:732 published:198:150 date:408:355 content:475:576 source:713:298 thumbnail:173:663 category:453:132 headline:450:565 summary:233:448",
            "RecordData2TypeAdapter RecordData2 directions:12:243 locked:27:225 muted:30:651 name:53:164 status:54:575 createdAt:62:127 optional:76:258 premium:102:629 size:114:623 heading:117:447 editable:118:701 recordEntries:121:134 extraRecords:122:246 flags:132:49 subtitle:135:306 aliases:149:472 description:166:621 id:173:663 deleted:176:452 iconUrl:179:424 curbside:188:207 notes:190:675 type:195:441 timestamp:197:681 endTime:228:602 verified:232:340 ready:254:378 syncStatus:258:138 tracks:271:604 locale:281:716 updatedAt:298:440 disabled:301:368 flagged:305:345 pinned:310:278 version:315:326 enabled:342:529 email:362:473 expired:369:399 dirty:405:528 label:408:355 pairs:409:234 attributes:429:566 token:430:597 visible:447:387 body:456:76 phone:475:576 ownerId:500:303 starred:509:178 loaded:513:14 featured:519:109 required:520:646 kind:535:173 code:541:640 category:542:379 archived:552:402 author:566:324 phones:586:90 rated:590:73 title:597:505 mimeType:601:315 draft:603:654 selected:608:390 favorite:645:706 published:651:370 thumbUrl:661:374 hidden:674:610 url:679:310 startTime:683:386 tags:695:55 emails:696:284 active:714:91 labels:720:323 urls:723:302",
            "RecordJsonAdapter UserModel first:161:627 phone:167:425 last:173:663 dateOfBirth:206:699 state:294:191 userId:370:726 city:450:565 address:475:576 zip:566:324 suite:681:467",
            "RecordTypeAdapter2 OptionsHolder hint:24:118 title:169:496 visible:293:327 footer:517:281 subtitle:587:67 required:694:523 enabled:666:707 summary:667:290",
            "RecordTypeAdapter3 ExtraRecord id:10:729 owner:52:384 shared:126:561 sizeBytes:408:355 attributes:429:566 title:508:17 mime:675:218 path:713:298",
            "RecordTypeAdapter4 SettingsRecord secret:10:729 phone:25:199 expiresAt:52:384 userId:56:137 maxItems:73:122 name:74:16 email:84:311 sessionId:89:268 avatarUrl:138:635 location:168:85 notifications:193:270 lastLogin:229:32 region:290:630 language:296:409 token:337:722 theme:351:45 bio:470:479 score:485:517 rating:596:348 quota:620:692 active:671:650 darkMode:692:339 enabled:698:592 currency:713:298 timezone:731:600",
            "RecordTypeAdapter5 Place name:61:175 id:84:311 address:152:555 types:210:637 lat:238:504 rating:289:572 formattedAddress:392:655 city:408:355 verified:418:591 priceLevel:442:78 number:454:423 icon:456:76 status:457:220 scope:490:583 nearby:524:58 tags:556:240 vicinity:588:542 photoRef:673:483 open:692:339 routes:722:611",
            "RecordTypeAdapter6 CardInfo month:42:696 shippingPhoneNumber:109:477 shippingAddress1:113:223 firstName:173:663 city:183:550 securityCode:224:43 lastName:233:448 shippingCity:295:65 brand:313:412 company:379:66 address1:396:152 number:401:86 country:420:219 shippingCountry:431:170 verificationValue:460:117 shippingAddress2:475:576 year:541:640 state:550:608 shippingZip:566:324 phoneNumber:577:438 shippingState:706:116 address2:715:186 zip:733:237",
            "ReflectiveTypeAdapter ModifierGroup selectedIndex:26:1 mandatory:39:346 quantities:66:587 description:84:311 maxSelections:115:169 id:136:52 maxSelects:137:99 caption:164:492 options:189:468 optionConditions:215:717 alias:226:136 parentChoiceId:266:642 supportsChoiceQuantities:278:665 tags:288:563 maxChoiceQuantity:299:615 maxAggregateQuantity:306:130 itemGroup:368:162 visible:386:84 header:407:295 createdAt:408:355 isExpandable:433:139 enabled:473:81 minAggregateQuantity:501:444 minSelects:562:153 allowDoubling:622:322 minChoiceQuantity:654:463 categoryType:680:317",
            "ReportTypeAdapter StoresItem merchantId:543:228 longitude:155:680 latitude:611:100 distanceMiles:49:19 merchantName:616:124 storeCode:435:605 posType:308:590 state:57:652 street:35:216 storeId:693:685 city:560:481 storeName:725:230 zip:591:547",
            "RequestConfigTypeAdapter Section required:354:176 type:408:355 id:440:515 name:456:76 description:565:691 choices:691:507 multiple:728:711",
            "RequestTypeAdapter ProgramResponse program:4:294 errorCode:91:362 errorMessage:96:282 result:387:521",
            "ResourceTypeAdapter Resource scale:535:173 name:329:24 id:391:135",
            "ResponseAdapter Directions routes:697:397 status:154:545 summary:116:450",
            "ResponseHeaderTypeAdapter NameValuePair value:52:384 name:456:76",
            "ResponseTypeAdapter AnnotatedRecord retained:202:577 message:204:589 paymentMethod:292:142 token:309:291 succeeded:374:710 messageKey:419:113 createdAt:523:535 state:566:324 transactionType:575:488 updatedAt:658:527",
            "ResultTypeAdapter SaleGroup saleItems:248:263 groupNumber:607:677",
            "RoundedCornerRadiusAdapter RoundedCornerRadius endValue:55:276 subtitle:75:264 primaryDetails:127:644 label:222:697 note:268:250 startValue:317:631 title:413:320 scale:451:578 description:526:508 secondaryDetails:533:396 count:535:173",
            "SaleRecordTypeAdapter ProductRecord available:17:71 weight:135:306 name:262:414 title:303:708 category:335:694 featured:371:363 address:450:565 sku:456:76 price:535:173 salePrice:597:505",
            "ScheduleSettingAdapter ScheduleSetting label:67:321 startDate:84:311 now:630:436 always:462:304 description:243:559",
            "SectionTypeAdapter GeocodeResponse status:526:508 results:664:666",
            "SessionReceiptTypeAdapter SessionReceipt sessionId:730:59 receipt:528:598",
            "SettingsRecordTypeAdapter SearchPayload titles:18:459 category:21:516 minAge:32:189 partition:48:471 action:60:704 settings:63:586 stopOnError:64:198 current:65:312 taxRate:78:193 entries:86:501 height:93:562 path:94:260 name:104:123 taxRegion:128:534 note:131:63 windowTitle:134:538 timestamp:135:306 menuCount:140:466 lines:143:204 flags:144:168 initialCount:154:545 state:162:336 taxId:174:599 providerId:181:567 textSize:182:358 stacked:184:149 split:191:222 popupCallback:192:28 subtitleId:213:659 size:218:255 label:221:82 doUpdate:230:235 autoSizeConfig:239:636 active:242:215 filter:255:428 title:260:74 boost:319:678 sessionId:323:94 showing:325:725 sessionTitleColor:329:24 priority:331:510 hidden:334:682 enabled:336:330 tags:344:155 padding:356:221 visibility:367:380 defaultText:375:460 addressId:381:213 token:382:407 taxes:385:35 region:394:381 visible:398:271 growth:404:574 summary:408:355 uiOptions:417:662 driver:424:649 source:436:194 currency:451:578 defaultTab:456:76 count:464:201 locale:465:146 shortcut:472:400 taxBrackets:480:209 cursor:486:470 query:487:354 version:493:126 taker:498:18 score:502:44 width:514:376 dismissKey:526:508 format:538:56 popups:545:227 discounts:549:383 currentAction:564:372 payload:571:20 owner:574:171 reserved:581:247 id:582:349 depth:597:505 nameInfos:604:128 mode:609:214 sessionTitle:610:192 overflowIcon:612:375 offset:615:174 tracks:618:308 gateway:627:484 maxAge:629:141 country:633:196 locked:638:77 overlay:655:7 taxType:672:713 time:678:416 windowOpen:718:679 taxName:726:522 link:734:104",
            "SettingsTypeAdapter Settings entries:8:301 secondaryText:222:697 options:348:485 extraOptions:397:5 resource:459:147 primaryText:554:75 rules:690:585",
            "SingleObjectFieldAdapter PaymentRequest paymentMethod:292:142",
            "StoreRefAdapter ApiError message:88:335 code:547:403",
            "StoreSearchAdapter StoreSearchResponse error:249:721 stores:256:385",
            "StoreSearchResponseAdapter AddressRecord extras:46:512 state:58:394 building:97:344 city:178:48 id:185:53 line2:227:596 unit:234:325 house:244:548 country:341:620 latitude:485:517 postalCode:548:427 floor:652:449 label:660:197 houseNumber:663:606 zone:704:50 line1:709:556",
            "StringDoubleAdapter PriceEntry amount:238:504 code:456:76",
            "StringFieldsAdapter OpeningHours start:253:280 end:685:265 weekday:719:526",
            "StringFieldsTypeAdapter TaxInfo label:237:689 rate:713:298 orderType:218:255 description:456:76 taxId:485:517 name:279:288 code:408:355 amount:223:182",
            "StringFlagsAdapter DownloadItem description:84:311 isDefault:156:392 groupName:267:733 url:430:597 filename:677:625",
            "StringPairAdapter StringPair2 key:10:729 value:52:384",
            "StringTripleAdapter Directions$Step instruction:646:163 duration:621:638 distance:37:92",
            "StringTripleTypeAdapter Contact email:478:110 nickname:642:581 phone:267:733",
            "TagAdapter Element stringValue:10:729 booleanValue:619:570 intValue:186:120",
            "TextFieldsAdapter TextFields label:44:202 secret:83:365 description:85:112 subtitle:173:663 prefix:175:154 errorText:246:121 footer:269:533 suffix:326:88 helperText:546:167 counterText:566:324 prefixText:592:125 hint:614:64 placeholder:617:734 title:659:158",
            "ThreeStringAdapter NameInfo last:456:76 fullName:408:355 first:107:560",
            "ThreeStringFieldsAdapter StringTriple first:51:499 second:10:729 third:204:589",
            "TimestampTypeAdapter TransactionData sessionId:730:59 insideStoreTransactionResult:205:244 fuelTransactionResult:99:509 transactionStatus:383:359 token:318:352",
            "TwoStringAdapter FieldValue value:52:384 fieldId:287:634",
            "TwoStringFieldsAdapter CodeLabel code:262:414 label:713:298",
            "UsageTypeAdapter FieldSpec label:52:384 maxLength:273:709 flag:395:3 value:456:76 name:713:298 required:717:236",
            "ValueRecordAdapter ParcelablePayload kind:92:494 size:238:504 enabled:418:591 name:456:76"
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
        // A nested adapter with its own line keeps its own numbers; other inner classes use their outer adapter's.
        boolean own = java.util.Arrays.stream(FIELDS).anyMatch(line -> line.startsWith(name + " "));
        return table(inner > 0 && !own ? name.substring(0, inner) : name);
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
