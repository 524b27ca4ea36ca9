/*
 * Maps item names to numeric ids. buildIds fills a HashMap with one entry per put: each key is a
 * string that decode rebuilds from the shared static byte table data, and each value is an integer
 * literal. read takes a NamedItem, looks up its name in the ids map and returns the matching id,
 * or -1 when there is none. decode and buildIds both read data directly, so data has to be filled
 * in before either runs. Apart from that table, the map and OFFSET, the methods share no state and
 * call one another in no required order.
 */
package o;

import app.ui.NamedItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IdLookup by answering each query from the static ids map, so every instance gives the
 * same answers and an instance holds no fields of its own.
 */
public final class NameIdTable implements IdLookup {
    /**
     * Signed byte table that all names are rebuilt from. buildIds reads single entries from it as
     * the start, offset and length arguments to decode, and decode then reads a run of consecutive
     * entries as step values. buildIds indexes data directly, so it must be non-null when buildIds
     * runs. It must also be long enough for the highest index read: data[6599] is read directly,
     * and the last put starts reading at table[7498].
     */
    private static byte[] data;
    /**
     * Some puts build their offset from this constant with -5, << 1 or | mask instead of a
     * literal. Changing its value moves where those entries start reading in the table, so the
     * names they produce change while their ids stay fixed.
     */
    public static final int OFFSET;
    /**
     * Name-to-id map that read consults. Keys are compared with String.equals, so a lookup
     * succeeds only when the item's name exactly matches a decoded key, case and every character
     * included.
     */
    private static final Map<java.lang.String, Integer> ids;

    // Builds the table that maps each decoded name to its numeric id.
    private static Map<java.lang.String, Integer> buildIds() {
        // Every statement from here to the return is a single put, 735 in all. The map starts at
        // HashMap's default capacity and resizes several times as it fills. Decoded keys that turn
        // out equal share one entry, so the map can end up smaller than the number of puts.
        Map<java.lang.String, Integer> hashMap = new HashMap<>();
        // Each put follows the same shape: decode(start, offset, lengthKey) gives the key and the
        // literal gives the id. Here all three decode arguments are single table bytes, so both
        // the name and where it is read from are set entirely by data.
        hashMap.put(decode(data[113], data[144], data[24]), 422);
        hashMap.put(decode(data[133], data[58], data[133]), 144);
        hashMap.put(decode(data[12], data[37], data[133]), 326);
        hashMap.put(decode(data[133], data[68], data[10]), 710);
        hashMap.put(decode(data[65], data[20], data[38]), 113);
        // The offset comes from data[2673], so reading this key's arguments alone needs a table of
        // at least 2674 entries. decode then reads step bytes starting four places past the value
        // found there.
        hashMap.put(decode(data[64], data[2673], data[35]), 582);
        // data[6599] is the highest index any put reads directly. If the table were shorter, this
        // line would throw ArrayIndexOutOfBoundsException and no map would be built at all.
        hashMap.put(decode(data[64], data[6599], data[59]), 15);
        hashMap.put(decode(data[14], data[5763], data[40]), 674);
        // The offset byte is widened to int with sign extension before the OR with 80, and the
        // result is narrowed back to short. For example, a byte of 3 gives 3 | 80 = 83, so decode
        // starts its steps at table[87].
        hashMap.put(decode(data[40], (short) (data[40] | 80), data[24]), 358);
        hashMap.put(decode(data[68], (short) (data[68] | 72), data[35]), 559);
        // A literal offset fixes where the steps are read no matter what the table holds. With
        // 108, the first step is table[112], and a name of n characters reads table[112] through
        // table[110 + n].
        hashMap.put(decode(data[113], (short) 108, data[7]), 190);
        hashMap.put(decode(data[144], (short) (data[144] | 125), data[73]), 532);
        // An offset of 132 starts the steps at table[136]. That run lies close to the one used for
        // offset 108 two puts earlier, so the two names may draw on overlapping bytes when the
        // earlier one is long.
        hashMap.put(decode(data[113], (short) 132, data[7]), 30);
        // This offset is OFFSET minus 5, worked out at run time, so this entry moves whenever the
        // constant changes.
        hashMap.put(decode(data[68], (short) (OFFSET - 5), data[6]), 605);
        hashMap.put(decode(data[68], (short) 160, data[64]), 538);
        hashMap.put(decode(data[55], (short) 169, data[7]), 431);
        // OFFSET | 32 sets bit 5 of the constant. If OFFSET already has that bit set, the offset
        // is just OFFSET; otherwise it is OFFSET plus 32.
        hashMap.put(decode(data[64], (short) (OFFSET | 32), data[24]), 549);
        hashMap.put(decode(data[73], (short) 192, data[7]), 338);
        hashMap.put(decode(data[303], (short) 209, data[24]), 572);
        hashMap.put(decode(data[68], (short) (data[68] | 193), data[59]), 225);
        hashMap.put(decode(data[68], (short) 227, data[59]), 54);
        hashMap.put(decode(data[121], (short) (data[121] | 229), data[6]), 231);
        hashMap.put(decode(data[40], (short) (data[40] | 242), data[59]), 650);
        hashMap.put(decode(data[17], (short) 262, data[42]), 591);
        hashMap.put(decode(data[64], (short) 267, data[10]), 61);
        hashMap.put(decode(data[14], (short) 280, data[68]), 87);
        hashMap.put(decode(data[121], (short) 290, data[10]), 31);
        hashMap.put(decode(data[73], (short) 303, data[42]), 465);
        // OFFSET << 1 doubles the constant before the narrowing cast to short, which keeps only
        // the low 16 bits of the doubled value.
        hashMap.put(decode(data[121], (short) (OFFSET << 1), data[35]), 92);
        hashMap.put(decode(data[37], (short) 322, data[73]), 3);
        hashMap.put(decode(data[113], (short) 329, data[35]), 519);
        hashMap.put(decode(data[20], (short) 343, data[24]), 384);
        hashMap.put(decode(data[68], (short) 349, data[59]), 455);
        hashMap.put(decode(data[113], (short) 361, data[7]), 116);
        hashMap.put(decode(data[121], (short) (data[121] | 368), data[37]), 676);
        hashMap.put(decode(data[68], (short) 396, data[6]), 397);
        // data[14] serves as the start character source, as the base for the OR and as the length
        // key all at once. One table byte therefore decides this name's first character, part of
        // where its steps begin, and how long it is.
        hashMap.put(decode(data[14], (short) (data[14] | 390), data[14]), 7);
        hashMap.put(decode(data[40], (short) 422, data[71]), 332);
        hashMap.put(decode(data[73], (short) 424, data[42]), 684);
        hashMap.put(decode(data[73], (short) 429, data[14]), 114);
        hashMap.put(decode(data[40], (short) (data[40] | 436), data[24]), 516);
        hashMap.put(decode(data[113], (short) 450, data[73]), 143);
        hashMap.put(decode(data[64], (short) 457, data[6]), 136);
        hashMap.put(decode(data[14], (short) 468, data[133]), 418);
        hashMap.put(decode(data[68], (short) 476, data[124]), 391);
        hashMap.put(decode(data[113], (short) 480, data[38]), 245);
        hashMap.put(decode(data[34], (short) 483, data[68]), 564);
        hashMap.put(decode(data[113], (short) 493, data[73]), 648);
        hashMap.put(decode(data[239], (short) 500, data[73]), 487);
        hashMap.put(decode(data[34], (short) (data[34] | 496), data[68]), 503);
        hashMap.put(decode(data[73], (short) 517, data[18]), 429);
        hashMap.put(decode(data[64], (short) 536, data[68]), 604);
        hashMap.put(decode(data[121], (short) 546, data[73]), 581);
        hashMap.put(decode(data[64], (short) 553, data[64]), 561);
        hashMap.put(decode(data[18], (short) 562, data[68]), 354);
        hashMap.put(decode(data[73], (short) 572, data[64]), 402);
        hashMap.put(decode(data[113], (short) 581, data[6]), 208);
        hashMap.put(decode(data[121], (short) 592, data[42]), 663);
        hashMap.put(decode(data[64], (short) 597, data[14]), 666);
        hashMap.put(decode(data[68], (short) 612, data[6]), 614);
        hashMap.put(decode(data[64], (short) 623, data[35]), 11);
        hashMap.put(decode(data[18], (short) (data[18] | 624), data[59]), 580);
        hashMap.put(decode(data[113], (short) 649, data[35]), 452);
        hashMap.put(decode(data[40], (short) 663, data[42]), 96);
        hashMap.put(decode(data[73], (short) 668, data[24]), 533);
        hashMap.put(decode(data[15], (short) 674, data[64]), 658);
        hashMap.put(decode(data[58], (short) 683, data[42]), 599);
        hashMap.put(decode(data[68], (short) 688, data[35]), 670);
        hashMap.put(decode(data[590], (short) (data[590] | 660), data[24]), 308);
        hashMap.put(decode(data[12], (short) 708, data[73]), 669);
        hashMap.put(decode(data[64], (short) 715, data[64]), 464);
        hashMap.put(decode(data[73], (short) 724, data[10]), 695);
        hashMap.put(decode(data[73], (short) 737, data[10]), 634);
        hashMap.put(decode(data[372], (short) 750, data[15]), 205);
        hashMap.put(decode(data[113], (short) 777, data[7]), 392);
        hashMap.put(decode(data[73], (short) 794, data[24]), 450);
        hashMap.put(decode(data[68], (short) 800, data[34]), 492);
        hashMap.put(decode(data[14], (short) (data[14] | 804), data[64]), 708);
        hashMap.put(decode(data[68], (short) (data[68] | 808), data[59]), 504);
        hashMap.put(decode(data[73], (short) 842, data[6]), 688);
        hashMap.put(decode(data[15], (short) (data[15] | 848), data[42]), 161);
        hashMap.put(decode(data[73], (short) 858, data[6]), 16);
        hashMap.put(decode(data[113], (short) 869, data[124]), 206);
        hashMap.put(decode(data[113], (short) 873, data[281]), 319);
        hashMap.put(decode(data[15], (short) 873, data[281]), 255);
        hashMap.put(decode(data[18], (short) 873, data[64]), 709);
        hashMap.put(decode(data[113], (short) 882, data[133]), 544);
        hashMap.put(decode(data[58], (short) 890, data[42]), 300);
        hashMap.put(decode(data[14], (short) (data[14] | 878), data[73]), 411);
        hashMap.put(decode(data[372], (short) 902, data[64]), 495);
        hashMap.put(decode(data[121], (short) (data[121] | 901), data[5]), 482);
        hashMap.put(decode(data[34], (short) (data[34] | 916), data[68]), 250);
        hashMap.put(decode(data[64], (short) 937, data[133]), 301);
        hashMap.put(decode(data[73], (short) 945, data[71]), 127);
        hashMap.put(decode(data[13], (short) 947, data[64]), 39);
        hashMap.put(decode(data[64], (short) 956, data[42]), 53);
        hashMap.put(decode(data[68], (short) 961, data[59]), 624);
        hashMap.put(decode(data[372], (short) 973, data[42]), 483);
        hashMap.put(decode(data[58], (short) 978, data[71]), 222);
        hashMap.put(decode(data[18], (short) 980, data[10]), 194);
        hashMap.put(decode(data[58], (short) 993, data[5]), 112);
        // data[6] is both start and length key here, so this single byte fixes both the first
        // character and the number of characters.
        hashMap.put(decode(data[6], (short) 1009, data[6]), 174);
        hashMap.put(decode(data[113], (short) 1020, data[34]), 405);
        hashMap.put(decode(data[68], (short) 1041, data[68]), 683);
        hashMap.put(decode(data[113], (short) 1051, data[64]), 628);
        hashMap.put(decode(data[58], (short) 1060, data[71]), 260);
        hashMap.put(decode(data[64], (short) 1062, data[7]), 209);
        hashMap.put(decode(data[34], (short) 1079, data[64]), 223);
        hashMap.put(decode(data[64], (short) 1088, data[35]), 393);
        hashMap.put(decode(data[113], (short) 1102, data[7]), 553);
        hashMap.put(decode(data[14], (short) (data[14] | 1102), data[124]), 153);
        hashMap.put(decode(data[58], (short) 1123, data[38]), 463);
        hashMap.put(decode(data[64], (short) 1126, data[68]), 382);
        hashMap.put(decode(data[68], (short) 1136, data[10]), 283);
        hashMap.put(decode(data[6], (short) (data[6] | 1128), data[45]), 293);
        hashMap.put(decode(data[113], (short) 1150, data[133]), 366);
        hashMap.put(decode(data[82], (short) 1158, data[133]), 718);
        hashMap.put(decode(data[18], (short) 1166, data[124]), 396);
        hashMap.put(decode(data[64], (short) 1170, data[121]), 226);
        hashMap.put(decode(data[113], (short) 1192, data[24]), 147);
        hashMap.put(decode(data[17], (short) 1198, data[124]), 57);
        hashMap.put(decode(data[40], (short) 1202, data[37]), 423);
        hashMap.put(decode(data[58], (short) 1220, data[59]), 268);
        hashMap.put(decode(data[121], (short) 1232, data[59]), 427);
        hashMap.put(decode(data[121], (short) 1244, data[6]), 183);
        hashMap.put(decode(data[64], (short) 1255, data[5]), 587);
        hashMap.put(decode(data[18], (short) 1271, data[133]), 117);
        hashMap.put(decode(data[58], (short) (data[58] | 1273), data[133]), 142);
        hashMap.put(decode(data[34], (short) 1287, data[133]), 417);
        hashMap.put(decode(data[58], (short) (data[58] | 1289), data[133]), 141);
        hashMap.put(decode(data[73], (short) 1303, data[24]), 698);
        hashMap.put(decode(data[14], (short) (data[14] | 1292), data[6]), 585);
        hashMap.put(decode(data[121], (short) 1320, data[133]), 307);
        hashMap.put(decode(data[64], (short) 1328, data[6]), 284);
        hashMap.put(decode(data[68], (short) 1339, data[73]), 330);
        hashMap.put(decode(data[14], (short) 1346, data[6]), 496);
        hashMap.put(decode(data[18], (short) (data[18] | 1344), data[68]), 81);
        hashMap.put(decode(data[40], (short) 1367, data[38]), 279);
        hashMap.put(decode(data[113], (short) 1370, data[124]), 108);
        hashMap.put(decode(data[121], (short) (data[121] | 1364), data[7]), 386);
        hashMap.put(decode(data[73], (short) 1391, data[24]), 629);
        hashMap.put(decode(data[113], (short) 1397, data[133]), 415);
        hashMap.put(decode(data[113], (short) 1405, data[12]), 295);
        hashMap.put(decode(data[6], (short) 1425, data[71]), 685);
        hashMap.put(decode(data[64], (short) 1427, data[24]), 233);
        hashMap.put(decode(data[68], (short) 1433, data[6]), 331);
        hashMap.put(decode(data[58], (short) 1444, data[64]), 357);
        hashMap.put(decode(data[37], (short) 1453, data[14]), 311);
        hashMap.put(decode(data[64], (short) 1468, data[68]), 373);
        hashMap.put(decode(data[59], (short) 1478, data[64]), 577);
        hashMap.put(decode(data[121], (short) (data[121] | 1477), data[71]), 29);
        hashMap.put(decode(data[34], (short) 1489, data[6]), 120);
        hashMap.put(decode(data[58], (short) 1500, data[68]), 196);
        hashMap.put(decode(data[121], (short) 1510, data[18]), 517);
        hashMap.put(decode(data[113], (short) 1529, data[133]), 69);
        hashMap.put(decode(data[113], (short) 1537, data[55]), 513);
        hashMap.put(decode(data[14], (short) (data[14] | 1548), data[133]), 380);
        hashMap.put(decode(data[12], (short) 1573, data[133]), 264);
        hashMap.put(decode(data[6], (short) 1581, data[42]), 82);
        hashMap.put(decode(data[37], (short) 1586, data[124]), 713);
        hashMap.put(decode(data[18], (short) 1590, data[24]), 204);
        hashMap.put(decode(data[58], (short) 1596, data[35]), 97);
        hashMap.put(decode(data[14], (short) 1610, data[133]), 410);
        hashMap.put(decode(data[40], (short) 1618, data[73]), 202);
        hashMap.put(decode(data[121], (short) 1625, data[10]), 527);
        hashMap.put(decode(data[113], (short) 1638, data[64]), 498);
        hashMap.put(decode(data[58], (short) (data[58] | 1641), data[73]), 723);
        hashMap.put(decode(data[113], (short) 1654, data[37]), 103);
        hashMap.put(decode(data[133], (short) 1672, data[10]), 220);
        hashMap.put(decode(data[73], (short) 1685, data[6]), 615);
        hashMap.put(decode(data[18], (short) 1696, data[73]), 636);
        hashMap.put(decode(data[64], (short) 1703, data[6]), 178);
        hashMap.put(decode(data[64], (short) 1714, data[68]), 691);
        hashMap.put(decode(data[68], (short) 1724, data[6]), 32);
        hashMap.put(decode(data[113], (short) (data[113] | 1728), data[59]), 313);
        hashMap.put(decode(data[18], (short) 1747, data[133]), 212);
        hashMap.put(decode(data[68], (short) (OFFSET | 1601), data[73]), 472);
        hashMap.put(decode(data[2673], (short) 1762, data[124]), 318);
        hashMap.put(decode(data[59], (short) 1766, data[14]), 390);
        hashMap.put(decode(data[18], (short) 1781, data[34]), 228);
        hashMap.put(decode(data[59], (short) 1802, data[12]), 348);
        hashMap.put(decode(data[12], (short) (data[12] | 1810), data[42]), 715);
        hashMap.put(decode(data[113], (short) 1827, data[64]), 95);
        hashMap.put(decode(data[40], (short) (data[40] | 1828), data[73]), 73);
        hashMap.put(decode(data[121], (short) 1843, data[64]), 246);
        hashMap.put(decode(data[64], (short) 1852, data[14]), 378);
        hashMap.put(decode(data[113], (short) 1867, data[12]), 102);
        hashMap.put(decode(data[59], (short) (data[59] | 1867), data[68]), 458);
        hashMap.put(decode(data[59], (short) 1897, data[37]), 152);
        hashMap.put(decode(data[14], (short) (data[14] | 1898), data[45]), 408);
        hashMap.put(decode(data[68], (short) 1916, data[10]), 261);
        hashMap.put(decode(data[14], (short) 1929, data[64]), 13);
        hashMap.put(decode(data[372], (short) 1938, data[45]), 547);
        hashMap.put(decode(data[73], (short) 1939, data[68]), 186);
        hashMap.put(decode(data[14], (short) (data[14] | 1932), data[68]), 540);
        hashMap.put(decode(data[34], (short) 1959, data[124]), 158);
        hashMap.put(decode(data[13], (short) (data[13] | 1954), data[35]), 56);
        hashMap.put(decode(data[14], (short) (data[14] | 1960), data[6]), 242);
        hashMap.put(decode(data[34], (short) 1988, data[68]), 200);
        hashMap.put(decode(data[6], (short) 1998, data[5]), 367);
        hashMap.put(decode(data[59], (short) (data[59] | 1994), data[133]), 619);
        hashMap.put(decode(data[144], (short) (data[144] | 2022), data[71]), 595);
        hashMap.put(decode(data[14], (short) 2024, data[45]), 395);
        hashMap.put(decode(data[113], (short) 2025, data[10]), 680);
        hashMap.put(decode(data[144], (short) (data[144] | 2038), data[71]), 125);
        hashMap.put(decode(data[64], (short) 2040, data[15]), 515);
        hashMap.put(decode(data[17], (short) 2067, data[124]), 632);
        hashMap.put(decode(data[144], (short) (data[144] | 2071), data[71]), 536);
        hashMap.put(decode(data[64], (short) 2073, data[10]), 377);
        hashMap.put(decode(data[15], (short) 2086, data[10]), 459);
        hashMap.put(decode(data[144], (short) (data[144] | 2099), data[71]), 506);
        hashMap.put(decode(data[14], (short) (data[14] | 2084), data[18]), 304);
        hashMap.put(decode(data[144], (short) (data[144] | 2120), data[71]), 623);
        hashMap.put(decode(data[144], (short) (data[144] | 2122), data[71]), 644);
        hashMap.put(decode(data[35], (short) 2124, data[64]), 447);
        hashMap.put(decode(data[68], (short) 2133, data[18]), 328);
        hashMap.put(decode(data[14], (short) 2152, data[59]), 406);
        hashMap.put(decode(data[14], (short) 2164, data[133]), 101);
        hashMap.put(decode(data[113], (short) 2172, data[64]), 259);
        hashMap.put(decode(data[14], (short) 2181, data[37]), 371);
        hashMap.put(decode(data[121], (short) 2199, data[10]), 567);
        hashMap.put(decode(data[113], (short) 2212, data[14]), 224);
        hashMap.put(decode(data[64], (short) 2227, data[18]), 216);
        hashMap.put(decode(data[14], (short) 2246, data[37]), 241);
        hashMap.put(decode(data[113], (short) 2264, data[42]), 526);
        hashMap.put(decode(data[113], (short) 2269, data[7]), 696);
        hashMap.put(decode(data[64], (short) 2286, data[38]), 173);
        hashMap.put(decode(data[58], (short) 2289, data[64]), 563);
        hashMap.put(decode(data[68], (short) (OFFSET | 2144), data[10]), 522);
        hashMap.put(decode(data[34], (short) 2311, data[6]), 37);
        hashMap.put(decode(data[12], (short) 2322, data[35]), 227);
        hashMap.put(decode(data[64], (short) 2336, data[64]), 523);
        hashMap.put(decode(data[37], (short) 2345, data[73]), 705);
        hashMap.put(decode(data[113], (short) 2352, data[6]), 626);
        hashMap.put(decode(data[18], (short) 2363, data[6]), 620);
        hashMap.put(decode(data[113], (short) 2374, data[7]), 586);
        hashMap.put(decode(data[18], (short) 2391, data[133]), 622);
        hashMap.put(decode(data[121], (short) (data[121] | 2389), data[73]), 545);
        hashMap.put(decode(data[55], (short) (data[55] | 2402), data[124]), 23);
        hashMap.put(decode(data[68], (short) 2410, data[14]), 609);
        hashMap.put(decode(data[64], (short) 2425, data[121]), 289);
        hashMap.put(decode(data[113], (short) (data[113] | 2440), data[6]), 706);
        hashMap.put(decode(data[64], (short) (OFFSET | 2304), data[68]), 42);
        hashMap.put(decode(data[14], (short) 2468, data[68]), 17);
        hashMap.put(decode(data[14], (short) 2478, data[133]), 660);
        hashMap.put(decode(data[64], (short) 2486, data[133]), 251);
        hashMap.put(decode(data[68], (short) (data[68] | 2472), data[6]), 659);
        hashMap.put(decode(data[40], (short) (data[40] | 2497), data[64]), 316);
        hashMap.put(decode(data[37], (short) 2514, data[133]), 733);
        hashMap.put(decode(data[121], (short) (data[121] | 2512), data[34]), 100);
        hashMap.put(decode(data[68], (short) 2543, data[68]), 167);
        hashMap.put(decode(data[58], (short) 2553, data[24]), 467);
        hashMap.put(decode(data[82], (short) (data[82] | 2556), data[42]), 79);
        // This entry maps to id 0. That value is still a valid id, distinct from the -1 that read
        // returns for a missing name.
        hashMap.put(decode(data[64], (short) 2564, data[7]), 0);
        hashMap.put(decode(data[37], (short) 2581, data[59]), 207);
        hashMap.put(decode(data[15], (short) 2593, data[71]), 430);
        hashMap.put(decode(data[6], (short) 2595, data[24]), 682);
        hashMap.put(decode(data[64], (short) 2601, data[68]), 589);
        hashMap.put(decode(data[113], (short) 2611, data[37]), 310);
        hashMap.put(decode(data[68], (short) 2629, data[68]), 493);
        hashMap.put(decode(data[18], (short) (data[18] | 2626), data[6]), 159);
        hashMap.put(decode(data[121], (short) (data[121] | 2640), data[14]), 518);
        hashMap.put(decode(data[58], (short) 2665, data[73]), 280);
        hashMap.put(decode(data[73], (short) 2672, data[10]), 502);
        hashMap.put(decode(data[58], (short) 2685, data[59]), 213);
        hashMap.put(decode(data[73], (short) 2697, data[64]), 149);
        hashMap.put(decode(data[34], (short) 2706, data[64]), 9);
        hashMap.put(decode(data[55], (short) (OFFSET | 2561), data[6]), 168);
        hashMap.put(decode(data[58], (short) (data[58] | 2720), data[68]), 160);
        hashMap.put(decode(data[64], (short) 2736, data[10]), 499);
        hashMap.put(decode(data[6], (short) (data[6] | 2728), data[59]), 646);
        hashMap.put(decode(data[113], (short) 2761, data[14]), 176);
        hashMap.put(decode(data[59], (short) 2776, data[38]), 385);
        hashMap.put(decode(data[6599], (short) (OFFSET | 2625), data[12]), 99);
        hashMap.put(decode(data[14], (short) 2799, data[73]), 282);
        hashMap.put(decode(data[40], (short) 2806, data[64]), 413);
        hashMap.put(decode(data[113], (short) (data[113] | 2808), data[73]), 571);
        hashMap.put(decode(data[64], (short) 2822, data[10]), 479);
        hashMap.put(decode(data[18], (short) 2835, data[38]), 329);
        hashMap.put(decode(data[73], (short) 2838, data[10]), 63);
        hashMap.put(decode(data[6], (short) 2851, data[71]), 451);
        hashMap.put(decode(data[73], (short) 2853, data[12]), 165);
        hashMap.put(decode(data[18], (short) 2873, data[64]), 346);
        hashMap.put(decode(data[68], (short) 2882, data[14]), 157);
        hashMap.put(decode(data[73], (short) 2897, data[6]), 21);
        hashMap.put(decode(data[73], (short) 2908, data[133]), 732);
        hashMap.put(decode(data[34], (short) 2916, data[6]), 638);
        hashMap.put(decode(data[113], (short) (data[113] | 2920), data[133]), 180);
        hashMap.put(decode(data[37], (short) 2935, data[71]), 317);
        hashMap.put(decode(data[14], (short) (data[14] | 2920), data[73]), 425);
        hashMap.put(decode(data[121], (short) 2944, data[73]), 5);
        hashMap.put(decode(data[37], (short) 2951, data[133]), 135);
        hashMap.put(decode(data[34], (short) (data[34] | 2948), data[68]), 368);
        hashMap.put(decode(data[73], (short) (data[73] | 2944), data[42]), 630);
        hashMap.put(decode(data[13], (short) (OFFSET | 2820), data[14]), 89);
        hashMap.put(decode(data[1167], (short) (data[1167] | 2949), data[24]), 528);
        hashMap.put(decode(data[61], (short) 2995, data[64]), 90);
        hashMap.put(decode(data[64], (short) 3004, data[133]), 432);
        hashMap.put(decode(data[37], (short) 3012, data[124]), 360);
        hashMap.put(decode(data[113], (short) 3016, data[34]), 239);
        hashMap.put(decode(data[14], (short) (data[14] | 3020), data[68]), 98);
        hashMap.put(decode(data[14], (short) 3047, data[64]), 355);
        hashMap.put(decode(data[6], (short) 3056, data[35]), 631);
        hashMap.put(decode(data[303], (short) (OFFSET | 2916), data[38]), 543);
        hashMap.put(decode(data[58], (short) 3073, data[14]), 575);
        hashMap.put(decode(data[64], (short) 3088, data[37]), 110);
        hashMap.put(decode(data[58], (short) 3106, data[42]), 237);
        hashMap.put(decode(data[15], (short) (data[15] | 3106), data[38]), 77);
        hashMap.put(decode(data[34], (short) 3114, data[6]), 19);
        hashMap.put(decode(data[18], (short) 3125, data[42]), 343);
        hashMap.put(decode(data[18], (short) 3130, data[64]), 266);
        hashMap.put(decode(data[121], (short) 3139, data[68]), 258);
        hashMap.put(decode(data[121], (short) 3149, data[68]), 457);
        hashMap.put(decode(data[113], (short) (data[113] | 3152), data[133]), 109);
        hashMap.put(decode(data[17], (short) 3167, data[133]), 730);
        hashMap.put(decode(data[6], (short) 3175, data[42]), 20);
        hashMap.put(decode(data[68], (short) 3180, data[59]), 530);
        hashMap.put(decode(data[18], (short) 3192, data[133]), 365);
        hashMap.put(decode(data[58], (short) 3200, data[59]), 476);
        hashMap.put(decode(data[15], (short) 3212, data[18]), 466);
        hashMap.put(decode(data[64], (short) (data[64] | 3208), data[38]), 262);
        hashMap.put(decode(data[14], (short) 3234, data[42]), 43);
        hashMap.put(decode(data[64], (short) 3239, data[6]), 86);
        hashMap.put(decode(data[34], (short) 3250, data[68]), 140);
        hashMap.put(decode(data[73], (short) 3260, data[71]), 441);
        hashMap.put(decode(data[113], (short) (OFFSET | 3108), data[13]), 66);
        hashMap.put(decode(data[68], (short) 3285, data[59]), 491);
        hashMap.put(decode(data[68], (short) 3297, data[18]), 44);
        hashMap.put(decode(data[133], (short) 3316, data[5]), 339);
        hashMap.put(decode(data[37], (short) 3332, data[133]), 277);
        hashMap.put(decode(data[34], (short) 3340, data[68]), 702);
        hashMap.put(decode(data[68], (short) (data[68] | 3328), data[18]), 85);
        hashMap.put(decode(data[68], (short) 3369, data[58]), 356);
        hashMap.put(decode(data[58], (short) 3395, data[124]), 734);
        hashMap.put(decode(data[68], (short) 3399, data[37]), 726);
        hashMap.put(decode(data[113], (short) 3417, data[6]), 640);
        hashMap.put(decode(data[58], (short) 3428, data[73]), 568);
        hashMap.put(decode(data[40], (short) (data[40] | 3427), data[37]), 554);
        hashMap.put(decode(data[18], (short) (data[18] | 3440), data[68]), 419);
        hashMap.put(decode(data[68], (short) 3463, data[18]), 537);
        hashMap.put(decode(data[34], (short) (OFFSET | 3328), data[38]), 657);
        hashMap.put(decode(data[73], (short) (data[73] | 3460), data[73]), 401);
        hashMap.put(decode(data[14], (short) 3492, data[10]), 80);
        hashMap.put(decode(data[73], (short) 3505, data[73]), 460);
        hashMap.put(decode(data[64], (short) 3512, data[73]), 403);
        hashMap.put(decode(data[64], (short) (data[64] | 3496), data[12]), 606);
        hashMap.put(decode(data[86], (short) 3539, data[124]), 249);
        hashMap.put(decode(data[18], (short) 3543, data[5]), 137);
        hashMap.put(decode(data[73], (short) 3559, data[68]), 598);
        hashMap.put(decode(data[14], (short) (data[14] | 3552), data[10]), 146);
        hashMap.put(decode(data[6], (short) (OFFSET | 3428), data[42]), 500);
        // data[1754] is one of the few large indexes used as a start argument, so the table must
        // reach at least that far even for the parts of this key other than its steps.
        hashMap.put(decode(data[1754], (short) 3587, data[24]), 446);
        hashMap.put(decode(data[34], (short) 3593, data[68]), 576);
        hashMap.put(decode(data[59], (short) 3603, data[42]), 47);
        hashMap.put(decode(data[121], (short) 3608, data[37]), 539);
        hashMap.put(decode(data[121], (short) (data[121] | 3616), data[34]), 314);
        hashMap.put(decode(data[18], (short) (data[18] | 3634), data[73]), 409);
        hashMap.put(decode(data[14], (short) 3654, data[10]), 551);
        hashMap.put(decode(data[14], (short) (data[14] | 3650), data[68]), 613);
        hashMap.put(decode(data[113], (short) 3677, data[10]), 297);
        hashMap.put(decode(data[113], (short) 3690, data[58]), 603);
        hashMap.put(decode(data[18], (short) 3716, data[18]), 298);
        hashMap.put(decode(data[113], (short) (data[113] | 3728), data[121]), 76);
        hashMap.put(decode(data[68], (short) 3757, data[40]), 274);
        hashMap.put(decode(data[82], (short) 3781, data[24]), 719);
        hashMap.put(decode(data[37], (short) 3787, data[35]), 169);
        hashMap.put(decode(data[121], (short) 3801, data[64]), 252);
        hashMap.put(decode(data[113], (short) 3810, data[133]), 179);
        hashMap.put(decode(data[58], (short) 3818, data[24]), 445);
        hashMap.put(decode(data[113], (short) 3824, data[24]), 652);
        hashMap.put(decode(data[17], (short) 3830, data[133]), 35);
        hashMap.put(decode(data[58], (short) (data[58] | 3832), data[64]), 601);
        hashMap.put(decode(data[68], (short) 3847, data[10]), 724);
        hashMap.put(decode(data[18], (short) 3860, data[18]), 164);
        hashMap.put(decode(data[14], (short) 3879, data[73]), 642);
        hashMap.put(decode(data[113], (short) 3886, data[124]), 649);
        hashMap.put(decode(data[64], (short) 3890, data[12]), 362);
        hashMap.put(decode(data[113], (short) 3910, data[124]), 566);
        hashMap.put(decode(data[6], (short) 3914, data[71]), 437);
        hashMap.put(decode(data[40], (short) (data[40] | 3908), data[37]), 651);
        hashMap.put(decode(data[133], (short) (data[133] | 3910), data[133]), 471);
        hashMap.put(decode(data[73], (short) 3942, data[24]), 236);
        hashMap.put(decode(data[113], (short) 3948, data[68]), 232);
        hashMap.put(decode(data[18], (short) 3958, data[133]), 273);
        hashMap.put(decode(data[113], (short) 3966, data[5]), 645);
        hashMap.put(decode(data[13], (short) 3982, data[73]), 412);
        hashMap.put(decode(data[113], (short) 3989, data[10]), 105);
        hashMap.put(decode(data[68], (short) 4002, data[6]), 679);
        hashMap.put(decode(data[64], (short) 4013, data[68]), 107);
        hashMap.put(decode(data[531], (short) 4023, data[133]), 49);
        hashMap.put(decode(data[37], (short) (data[37] | 4017), data[42]), 122);
        hashMap.put(decode(data[6], (short) 4036, data[5]), 296);
        hashMap.put(decode(data[14], (short) 4052, data[42]), 478);
        hashMap.put(decode(data[10], (short) 4057, data[133]), 267);
        hashMap.put(decode(data[14], (short) 4065, data[10]), 199);
        hashMap.put(decode(data[59], (short) 4078, data[133]), 469);
        hashMap.put(decode(data[59], (short) (data[59] | 4066), data[73]), 677);
        hashMap.put(decode(data[113], (short) 4093, data[64]), 22);
        hashMap.put(decode(data[37], (short) 4102, data[64]), 667);
        hashMap.put(decode(data[121], (short) (data[121] | 4101), data[40]), 166);
        hashMap.put(decode(data[121], (short) 4135, data[64]), 617);
        hashMap.put(decode(data[113], (short) 4144, data[42]), 656);
        hashMap.put(decode(data[58], (short) 4149, data[73]), 182);
        hashMap.put(decode(data[64], (short) 4156, data[24]), 521);
        hashMap.put(decode(data[64], (short) 4162, data[6]), 1);
        hashMap.put(decode(data[14], (short) 4173, data[124]), 351);
        hashMap.put(decode(data[34], (short) 4177, data[73]), 172);
        hashMap.put(decode(data[113], (short) 4184, data[133]), 67);
        hashMap.put(decode(data[113], (short) 4192, data[133]), 374);
        hashMap.put(decode(data[35], (short) 4200, data[133]), 474);
        hashMap.put(decode(data[113], (short) 4208, data[73]), 187);
        hashMap.put(decode(data[133], (short) 4215, data[6]), 389);
        hashMap.put(decode(data[64], (short) 4226, data[64]), 188);
        hashMap.put(decode(data[34], (short) (data[34] | 4224), data[68]), 306);
        hashMap.put(decode(data[37], (short) 4245, data[73]), 597);
        hashMap.put(decode(data[113], (short) 4252, data[6]), 520);
        hashMap.put(decode(data[73], (short) 4263, data[6]), 210);
        hashMap.put(decode(data[113], (short) 4274, data[133]), 703);
        hashMap.put(decode(data[121], (short) (data[121] | 4272), data[64]), 270);
        hashMap.put(decode(data[121], (short) 4291, data[68]), 404);
        hashMap.put(decode(data[266], (short) 4301, data[6]), 435);
        hashMap.put(decode(data[113], (short) 4312, data[7]), 12);
        hashMap.put(decode(data[14], (short) 4329, data[64]), 278);
        hashMap.put(decode(data[113], (short) 4338, data[10]), 534);
        hashMap.put(decode(data[64], (short) (data[64] | 4328), data[73]), 574);
        hashMap.put(decode(data[113], (short) 4358, data[59]), 661);
        hashMap.put(decode(data[73], (short) 4370, data[133]), 51);
        hashMap.put(decode(data[7], (short) 4378, data[71]), 10);
        hashMap.put(decode(data[6], (short) 4380, data[124]), 665);
        hashMap.put(decode(data[58], (short) 4384, data[133]), 727);
        hashMap.put(decode(data[37], (short) 4392, data[64]), 434);
        hashMap.put(decode(data[64], (short) 4401, data[7]), 514);
        hashMap.put(decode(data[12], (short) 4418, data[10]), 134);
        hashMap.put(decode(data[113], (short) (data[113] | 4424), data[124]), 592);
        hashMap.put(decode(data[266], (short) 4435, data[64]), 616);
        hashMap.put(decode(data[64], (short) 4444, data[133]), 444);
        hashMap.put(decode(data[68], (short) 4452, data[35]), 424);
        hashMap.put(decode(data[113], (short) 4466, data[24]), 83);
        hashMap.put(decode(data[10], (short) 4472, data[68]), 607);
        hashMap.put(decode(data[18], (short) 4482, data[24]), 494);
        hashMap.put(decode(data[40], (short) (data[40] | 4480), data[68]), 381);
        hashMap.put(decode(data[68], (short) 4498, data[6]), 672);
        hashMap.put(decode(data[18], (short) (data[18] | 4496), data[42]), 439);
        hashMap.put(decode(data[34], (short) 4514, data[59]), 214);
        hashMap.put(decode(data[58], (short) (data[58] | 4520), data[24]), 347);
        hashMap.put(decode(data[10], (short) 4532, data[73]), 41);
        hashMap.put(decode(data[34], (short) (data[34] | 4528), data[10]), 621);
        hashMap.put(decode(data[121], (short) 4552, data[10]), 600);
        hashMap.put(decode(data[113], (short) 4565, data[133]), 38);
        hashMap.put(decode(data[113], (short) 4573, data[15]), 197);
        hashMap.put(decode(data[64], (short) 4600, data[24]), 541);
        hashMap.put(decode(data[14], (short) (OFFSET | 4452), data[64]), 129);
        hashMap.put(decode(data[58], (short) (data[58] | 4609), data[133]), 131);
        hashMap.put(decode(data[113], (short) (data[113] | 4616), data[24]), 350);
        hashMap.put(decode(data[58], (short) 4629, data[45]), 565);
        hashMap.put(decode(data[121], (short) 4630, data[64]), 111);
        hashMap.put(decode(data[55], (short) (data[55] | 4635), data[73]), 375);
        hashMap.put(decode(data[2673], (short) (data[2673] | 4608), data[5]), 383);
        hashMap.put(decode(data[14], (short) 4662, data[68]), 257);
        hashMap.put(decode(data[531], (short) 4672, data[73]), 611);
        hashMap.put(decode(data[14], (short) 4679, data[7]), 201);
        hashMap.put(decode(data[121], (short) 4696, data[14]), 133);
        hashMap.put(decode(data[68], (short) 4711, data[73]), 93);
        hashMap.put(decode(data[133], (short) 4718, data[6]), 686);
        hashMap.put(decode(data[34], (short) 4729, data[12]), 115);
        hashMap.put(decode(data[40], (short) (data[40] | 4741), data[24]), 664);
        hashMap.put(decode(data[113], (short) 4755, data[38]), 542);
        hashMap.put(decode(data[6], (short) 4758, data[133]), 8);
        hashMap.put(decode(data[55], (short) (data[55] | 4762), data[7]), 344);
        hashMap.put(decode(data[113], (short) (data[113] | 4776), data[18]), 453);
        hashMap.put(decode(data[37], (short) 4802, data[38]), 370);
        hashMap.put(decode(data[17], (short) 4805, data[133]), 560);
        hashMap.put(decode(data[1167], (short) 4813, data[24]), 363);
        hashMap.put(decode(data[14], (short) (data[14] | 4802), data[6]), 641);
        hashMap.put(decode(data[133], (short) (data[133] | 4806), data[124]), 449);
        hashMap.put(decode(data[58], (short) 4834, data[133]), 281);
        hashMap.put(decode(data[113], (short) 4842, data[14]), 509);
        hashMap.put(decode(data[68], (short) 4857, data[10]), 721);
        hashMap.put(decode(data[14], (short) 4870, data[133]), 671);
        hashMap.put(decode(data[68], (short) 4878, data[10]), 729);
        hashMap.put(decode(data[59], (short) 4891, data[64]), 488);
        hashMap.put(decode(data[18], (short) 4900, data[10]), 376);
        hashMap.put(decode(data[59], (short) 4913, data[133]), 275);
        hashMap.put(decode(data[64], (short) 4921, data[10]), 486);
        hashMap.put(decode(data[6], (short) 4934, data[40]), 716);
        hashMap.put(decode(data[58], (short) (data[58] | 4952), data[6]), 443);
        hashMap.put(decode(data[13], (short) (data[13] | 4960), data[71]), 352);
        hashMap.put(decode(data[121], (short) (data[121] | 4961), data[10]), 299);
        hashMap.put(decode(data[12], (short) 4984, data[38]), 456);
        hashMap.put(decode(data[15], (short) 4987, data[133]), 315);
        hashMap.put(decode(data[15], (short) 4995, data[38]), 558);
        hashMap.put(decode(data[59], (short) 4998, data[42]), 618);
        hashMap.put(decode(data[113], (short) 5003, data[133]), 548);
        hashMap.put(decode(data[34], (short) 5011, data[133]), 70);
        hashMap.put(decode(data[113], (short) (OFFSET | 4865), data[12]), 305);
        hashMap.put(decode(data[34], (short) (data[34] | 5028), data[35]), 247);
        hashMap.put(decode(data[14], (short) (data[14] | 5036), data[73]), 345);
        hashMap.put(decode(data[64], (short) 5060, data[10]), 653);
        hashMap.put(decode(data[121], (short) 5073, data[42]), 217);
        hashMap.put(decode(data[68], (short) (data[68] | 5056), data[73]), 535);
        hashMap.put(decode(data[113], (short) 5085, data[10]), 379);
        hashMap.put(decode(data[40], (short) (data[40] | 5090), data[42]), 507);
        // The start comes from data[6434], near the top of the directly indexed range, as a table
        // byte widened to short.
        hashMap.put(decode(data[6434], (short) 5103, data[59]), 155);
        hashMap.put(decode(data[68], (short) (OFFSET | 4961), data[68]), 84);
        hashMap.put(decode(data[55], (short) (data[55] | 5121), data[64]), 138);
        hashMap.put(decode(data[64], (short) 5134, data[73]), 728);
        hashMap.put(decode(data[68], (short) 5141, data[35]), 639);
        hashMap.put(decode(data[18], (short) 5155, data[133]), 276);
        hashMap.put(decode(data[34], (short) (data[34] | 5152), data[64]), 272);
        hashMap.put(decode(data[35], (short) 5172, data[124]), 593);
        hashMap.put(decode(data[40], (short) (data[40] | 5168), data[37]), 525);
        hashMap.put(decode(data[58], (short) 5194, data[59]), 704);
        hashMap.put(decode(data[34], (short) 5206, data[6]), 6);
        hashMap.put(decode(data[73], (short) 5217, data[82]), 714);
        hashMap.put(decode(data[58], (short) (data[58] | 5240), data[64]), 627);
        hashMap.put(decode(data[113], (short) (data[113] | 5248), data[42]), 602);
        hashMap.put(decode(data[14], (short) 5260, data[73]), 731);
        hashMap.put(decode(data[12], (short) 5267, data[71]), 462);
        hashMap.put(decode(data[64], (short) 5269, data[64]), 342);
        hashMap.put(decode(data[18], (short) (OFFSET | 5124), data[35]), 148);
        hashMap.put(decode(data[6], (short) 5292, data[10]), 25);
        hashMap.put(decode(data[34], (short) 5305, data[73]), 579);
        hashMap.put(decode(data[13], (short) 5312, data[12]), 675);
        hashMap.put(decode(data[58], (short) 5332, data[124]), 36);
        hashMap.put(decode(data[68], (short) 5336, data[73]), 477);
        hashMap.put(decode(data[14], (short) (data[14] | 5326), data[35]), 364);
        hashMap.put(decode(data[64], (short) 5357, data[10]), 428);
        hashMap.put(decode(data[14], (short) (OFFSET | 5216), data[37]), 583);
        hashMap.put(decode(data[113], (short) 5388, data[124]), 253);
        hashMap.put(decode(data[18], (short) 5392, data[73]), 123);
        hashMap.put(decode(data[73], (short) 5399, data[7]), 359);
        hashMap.put(decode(data[64], (short) 5416, data[73]), 33);
        hashMap.put(decode(data[113], (short) (data[113] | 5416), data[64]), 700);
        hashMap.put(decode(data[58], (short) 5432, data[68]), 690);
        hashMap.put(decode(data[64], (short) 5442, data[40]), 24);
        hashMap.put(decode(data[82], (short) 5466, data[24]), 50);
        hashMap.put(decode(data[40], (short) 5472, data[133]), 569);
        hashMap.put(decode(data[121], (short) 5480, data[38]), 678);
        hashMap.put(decode(data[113], (short) 5483, data[73]), 573);
        hashMap.put(decode(data[37], (short) 5490, data[73]), 72);
        hashMap.put(decode(data[58], (short) 5497, data[38]), 181);
        hashMap.put(decode(data[59], (short) (data[59] | 5480), data[133]), 512);
        hashMap.put(decode(data[64], (short) 5508, data[59]), 132);
        hashMap.put(decode(data[59], (short) 5520, data[64]), 271);
        hashMap.put(decode(data[281], (short) 5529, data[71]), 725);
        hashMap.put(decode(data[34], (short) (data[34] | 5520), data[133]), 612);
        hashMap.put(decode(data[113], (short) 5539, data[10]), 288);
        hashMap.put(decode(data[113], (short) 5552, data[18]), 254);
        hashMap.put(decode(data[14], (short) 5571, data[10]), 473);
        hashMap.put(decode(data[6], (short) 5584, data[24]), 243);
        hashMap.put(decode(data[68], (short) (data[68] | 5568), data[5]), 697);
        hashMap.put(decode(data[6], (short) 5606, data[14]), 94);
        hashMap.put(decode(data[34], (short) 5621, data[68]), 334);
        hashMap.put(decode(data[58], (short) (data[58] | 5625), data[124]), 480);
        hashMap.put(decode(data[64], (short) 5635, data[64]), 438);
        hashMap.put(decode(data[121], (short) 5644, data[24]), 4);
        hashMap.put(decode(data[58], (short) 5650, data[38]), 470);
        hashMap.put(decode(data[40], (short) 5653, data[73]), 126);
        hashMap.put(decode(data[121], (short) 5660, data[24]), 185);
        hashMap.put(decode(data[113], (short) 5666, data[35]), 608);
        hashMap.put(decode(data[6], (short) 5680, data[37]), 303);
        hashMap.put(decode(data[68], (short) 5698, data[35]), 104);
        hashMap.put(decode(data[68], (short) 5712, data[6]), 48);
        hashMap.put(decode(data[64], (short) 5723, data[73]), 151);
        hashMap.put(decode(data[121], (short) 5730, data[124]), 238);
        hashMap.put(decode(data[34], (short) 5734, data[24]), 189);
        hashMap.put(decode(data[133], (short) 5740, data[7]), 481);
        hashMap.put(decode(data[14], (short) (data[14] | 5740), data[6]), 689);
        hashMap.put(decode(data[18], (short) 5768, data[6]), 321);
        hashMap.put(decode(data[14], (short) (data[14] | 5762), data[14]), 361);
        hashMap.put(decode(data[59], (short) 5794, data[24]), 287);
        hashMap.put(decode(data[144], (short) (data[144] | 5800), data[71]), 475);
        hashMap.put(decode(data[14], (short) 5802, data[42]), 59);
        hashMap.put(decode(data[13], (short) (data[13] | 5798), data[5]), 596);
        hashMap.put(decode(data[37], (short) (data[37] | 5809), data[71]), 55);
        hashMap.put(decode(data[121], (short) 5825, data[133]), 461);
        hashMap.put(decode(data[18], (short) 5833, data[64]), 448);
        hashMap.put(decode(data[18], (short) 5842, data[18]), 562);
        hashMap.put(decode(data[113], (short) 5861, data[64]), 46);
        hashMap.put(decode(data[64], (short) 5870, data[59]), 552);
        hashMap.put(decode(data[121], (short) (data[121] | 5872), data[64]), 192);
        hashMap.put(decode(data[14], (short) 5891, data[6]), 324);
        hashMap.put(decode(data[113], (short) 5902, data[64]), 184);
        hashMap.put(decode(data[113], (short) (data[113] | 5904), data[14]), 546);
        hashMap.put(decode(data[68], (short) 5926, data[42]), 265);
        hashMap.put(decode(data[121], (short) (data[121] | 5921), data[124]), 681);
        hashMap.put(decode(data[14], (short) 5935, data[133]), 14);
        hashMap.put(decode(data[37], (short) 5943, data[121]), 610);
        hashMap.put(decode(data[133], (short) 5965, data[42]), 668);
        hashMap.put(decode(data[14], (short) 5970, data[59]), 322);
        hashMap.put(decode(data[34], (short) 5982, data[73]), 426);
        hashMap.put(decode(data[73], (short) 5989, data[35]), 692);
        hashMap.put(decode(data[113], (short) 6003, data[42]), 203);
        hashMap.put(decode(data[121], (short) 6008, data[68]), 320);
        hashMap.put(decode(data[14], (short) 6018, data[133]), 400);
        hashMap.put(decode(data[113], (short) 6026, data[12]), 662);
        hashMap.put(decode(data[58], (short) (data[58] | 6040), data[73]), 349);
        hashMap.put(decode(data[37], (short) 6053, data[73]), 240);
        hashMap.put(decode(data[121], (short) 6060, data[24]), 442);
        hashMap.put(decode(data[58], (short) 6066, data[73]), 414);
        hashMap.put(decode(data[14], (short) (data[14] | 6056), data[133]), 353);
        hashMap.put(decode(data[55], (short) 6081, data[6]), 230);
        hashMap.put(decode(data[61], (short) 6092, data[24]), 139);
        hashMap.put(decode(data[64], (short) 6098, data[133]), 720);
        hashMap.put(decode(data[18], (short) (OFFSET | 5952), data[10]), 556);
        hashMap.put(decode(data[133], (short) 6119, data[133]), 372);
        hashMap.put(decode(data[10], (short) 6127, data[71]), 625);
        hashMap.put(decode(data[113], (short) 6129, data[14]), 578);
        hashMap.put(decode(data[113], (short) 6144, data[14]), 154);
        hashMap.put(decode(data[59], (short) 6159, data[38]), 119);
        hashMap.put(decode(data[121], (short) 6162, data[7]), 327);
        hashMap.put(decode(data[113], (short) 6179, data[133]), 325);
        hashMap.put(decode(data[68], (short) 6187, data[7]), 505);
        hashMap.put(decode(data[113], (short) 6204, data[59]), 529);
        hashMap.put(decode(data[64], (short) 6216, data[64]), 74);
        hashMap.put(decode(data[73], (short) 6225, data[14]), 193);
        hashMap.put(decode(data[18], (short) 6240, data[35]), 124);
        hashMap.put(decode(data[18], (short) 6254, data[68]), 150);
        hashMap.put(decode(data[133], (short) (data[133] | 6240), data[73]), 170);
        hashMap.put(decode(data[6], (short) (data[6] | 6250), data[6]), 91);
        hashMap.put(decode(data[73], (short) 6282, data[124]), 594);
        hashMap.put(decode(data[58], (short) (data[58] | 6280), data[124]), 309);
        hashMap.put(decode(data[113], (short) 6290, data[14]), 341);
        hashMap.put(decode(data[113], (short) 6305, data[10]), 290);
        hashMap.put(decode(data[18], (short) 6318, data[64]), 468);
        hashMap.put(decode(data[17], (short) (data[17] | 6288), data[24]), 693);
        hashMap.put(decode(data[113], (short) 6333, data[5]), 420);
        hashMap.put(decode(data[113], (short) 6349, data[5]), 550);
        hashMap.put(decode(data[64], (short) 6365, data[10]), 2);
        hashMap.put(decode(data[113], (short) 6378, data[35]), 65);
        hashMap.put(decode(data[64], (short) 6392, data[68]), 195);
        hashMap.put(decode(data[2673], (short) 6402, data[71]), 643);
        hashMap.put(decode(data[113], (short) 6404, data[133]), 248);
        hashMap.put(decode(data[73], (short) 6412, data[12]), 394);
        hashMap.put(decode(data[59], (short) 6432, data[124]), 294);
        hashMap.put(decode(data[37], (short) 6436, data[42]), 211);
        hashMap.put(decode(data[68], (short) 6441, data[14]), 175);
        hashMap.put(decode(data[68], (short) 6456, data[38]), 699);
        hashMap.put(decode(data[18], (short) 6459, data[5]), 407);
        hashMap.put(decode(data[64], (short) 6475, data[133]), 177);
        hashMap.put(decode(data[59], (short) 6483, data[71]), 162);
        hashMap.put(decode(data[6], (short) (data[6] | 6464), data[133]), 387);
        hashMap.put(decode(data[35], (short) 6493, data[14]), 335);
        hashMap.put(decode(data[113], (short) 6508, data[73]), 191);
        hashMap.put(decode(data[14], (short) (data[14] | 6498), data[73]), 584);
        hashMap.put(decode(data[64], (short) 6522, data[6]), 121);
        hashMap.put(decode(data[59], (short) 6533, data[133]), 337);
        hashMap.put(decode(data[40], (short) (data[40] | 6533), data[133]), 229);
        hashMap.put(decode(data[113], (short) 6549, data[24]), 421);
        hashMap.put(decode(data[113], (short) (OFFSET | 6401), data[59]), 490);
        hashMap.put(decode(data[18], (short) 6567, data[37]), 62);
        hashMap.put(decode(data[68], (short) 6585, data[133]), 18);
        hashMap.put(decode(data[14], (short) 6593, data[59]), 433);
        hashMap.put(decode(data[14], (short) 6605, data[7]), 712);
        hashMap.put(decode(data[2673], (short) (OFFSET | 6468), data[24]), 40);
        hashMap.put(decode(data[64], (short) 6628, data[24]), 340);
        hashMap.put(decode(data[18], (short) 6634, data[64]), 501);
        hashMap.put(decode(data[18], (short) 6643, data[68]), 399);
        hashMap.put(decode(data[14], (short) (data[14] | 6636), data[133]), 145);
        hashMap.put(decode(data[14], (short) 6661, data[133]), 156);
        hashMap.put(decode(data[68], (short) 6669, data[133]), 286);
        hashMap.put(decode(data[34], (short) 6677, data[133]), 64);
        hashMap.put(decode(data[121], (short) 6685, data[10]), 292);
        hashMap.put(decode(data[18], (short) 6698, data[59]), 263);
        hashMap.put(decode(data[6], (short) 6710, data[10]), 130);
        hashMap.put(decode(data[34], (short) 6723, data[5]), 215);
        hashMap.put(decode(data[113], (short) 6739, data[133]), 75);
        hashMap.put(decode(data[64], (short) 6747, data[14]), 68);
        hashMap.put(decode(data[59], (short) 6762, data[24]), 388);
        hashMap.put(decode(data[64], (short) 6768, data[5]), 701);
        hashMap.put(decode(data[14], (short) 6784, data[64]), 717);
        hashMap.put(decode(data[113], (short) 6793, data[59]), 555);
        hashMap.put(decode(data[58], (short) 6805, data[71]), 218);
        hashMap.put(decode(data[144], (short) (data[144] | 6807), data[24]), 269);
        hashMap.put(decode(data[113], (short) 6813, data[73]), 454);
        hashMap.put(decode(data[14], (short) 6820, data[133]), 71);
        hashMap.put(decode(data[121], (short) 6828, data[13]), 291);
        hashMap.put(decode(data[113], (short) 6851, data[73]), 524);
        hashMap.put(decode(data[113], (short) 6858, data[64]), 45);
        hashMap.put(decode(data[55], (short) 6867, data[35]), 508);
        hashMap.put(decode(data[18], (short) 6881, data[10]), 171);
        hashMap.put(decode(data[68], (short) 6894, data[133]), 510);
        hashMap.put(decode(data[64], (short) 6902, data[58]), 497);
        hashMap.put(decode(data[14], (short) 6928, data[64]), 711);
        hashMap.put(decode(data[12], (short) 6937, data[38]), 60);
        hashMap.put(decode(data[59], (short) (data[59] | 6920), data[5]), 302);
        hashMap.put(decode(data[113], (short) 6956, data[64]), 570);
        hashMap.put(decode(data[266], (short) 6965, data[24]), 88);
        hashMap.put(decode(data[73], (short) (data[73] | 6946), data[133]), 336);
        hashMap.put(decode(data[121], (short) 6979, data[24]), 163);
        hashMap.put(decode(data[121], (short) 6985, data[59]), 637);
        hashMap.put(decode(data[121], (short) 6997, data[5]), 416);
        hashMap.put(decode(data[64], (short) 7013, data[12]), 436);
        hashMap.put(decode(data[34], (short) 7033, data[64]), 557);
        hashMap.put(decode(data[14], (short) 7042, data[68]), 27);
        hashMap.put(decode(data[73], (short) 7052, data[68]), 34);
        hashMap.put(decode(data[14], (short) 7062, data[133]), 198);
        hashMap.put(decode(data[64], (short) (OFFSET | 6916), data[59]), 633);
        hashMap.put(decode(data[73], (short) 7082, data[37]), 590);
        hashMap.put(decode(data[14], (short) 7100, data[14]), 106);
        hashMap.put(decode(data[73], (short) 7115, data[124]), 333);
        hashMap.put(decode(data[40], (short) (data[40] | 7111), data[73]), 655);
        hashMap.put(decode(data[113], (short) 7126, data[133]), 244);
        hashMap.put(decode(data[40], (short) (data[40] | 7126), data[10]), 28);
        hashMap.put(decode(data[55], (short) 7147, data[124]), 52);
        hashMap.put(decode(data[121], (short) (data[121] | 7141), data[37]), 58);
        hashMap.put(decode(data[121], (short) 7169, data[7]), 707);
        hashMap.put(decode(data[68], (short) 7186, data[12]), 78);
        hashMap.put(decode(data[68], (short) 7206, data[10]), 484);
        hashMap.put(decode(data[68], (short) 7219, data[6]), 221);
        hashMap.put(decode(data[68], (short) (data[68] | 7208), data[35]), 128);
        hashMap.put(decode(data[121], (short) 7244, data[68]), 647);
        hashMap.put(decode(data[73], (short) 7254, data[42]), 485);
        hashMap.put(decode(data[13], (short) (data[13] | 7250), data[73]), 673);
        hashMap.put(decode(data[64], (short) 7266, data[38]), 511);
        hashMap.put(decode(data[64], (short) 7269, data[10]), 531);
        hashMap.put(decode(data[40], (short) 7282, data[6]), 635);
        hashMap.put(decode(data[34], (short) 7293, data[68]), 654);
        hashMap.put(decode(data[64], (short) 7303, data[144]), 26);
        hashMap.put(decode(data[113], (short) (data[113] | 7328), data[64]), 219);
        hashMap.put(decode(data[73], (short) 7344, data[6]), 323);
        hashMap.put(decode(data[113], (short) (OFFSET | 7201), data[35]), 722);
        hashMap.put(decode(data[58], (short) 7369, data[64]), 312);
        hashMap.put(decode(data[17], (short) 7378, data[42]), 256);
        hashMap.put(decode(data[113], (short) (data[113] | 7376), data[14]), 694);
        hashMap.put(decode(data[15], (short) 7398, data[73]), 489);
        hashMap.put(decode(data[113], (short) 7405, data[59]), 235);
        hashMap.put(decode(data[14], (short) (data[14] | 7400), data[35]), 398);
        hashMap.put(decode(data[55], (short) (data[55] | 7427), data[73]), 687);
        hashMap.put(decode(data[68], (short) 7438, data[6]), 285);
        hashMap.put(decode(data[15], (short) 7449, data[10]), 234);
        hashMap.put(decode(data[73], (short) 7462, data[68]), 369);
        hashMap.put(decode(data[113], (short) 7472, data[14]), 118);
        hashMap.put(decode(data[64], (short) (data[64] | 7464), data[73]), 440);
        // This last put has the largest literal offset, 7494, so its steps start at table[7498].
        // The table must hold at least 7497 + n bytes, where n is 33 - data[64], the length of
        // this name.
        hashMap.put(decode(data[64], (short) 7494, data[64]), 588);
        // Returns the mutable HashMap that was just built. Whoever receives it can add or replace
        // entries later.
        return hashMap;
    }

    /**
     * Returns the id stored for the item's name, or -1 when the name is null or not in the map.
     * Every id put by buildIds is a non-negative literal, so -1 never collides with a real id.
     */
    @Override
    public final int read(NamedItem item) {
        Integer num;
        // Reads the field once into a local, so the null check and the map lookup both see the
        // same reference.
        java.lang.String name = item.name;
        // The || short-circuits, so the lookup runs only for a non-null name, and num is assigned
        // only in that case. A null name and an unknown name both end up at -1.
        if (name == null || (num = ids.get(name)) == null) {
            return -1;
        }
        // Unboxes the stored Integer. This is safe here because the check above has already
        // excluded a null.
        return num.intValue();
    }

    // Decodes a string from the encoded table: each character is the previous one plus a table byte, minus 12.
    private static java.lang.String decode(short start, short offset, int lengthKey) {
        // The first character's code is 122 minus start. For example, start 25 gives 97 and start
        // -6 gives 128. Only the low 8 bits are stored later, so any value maps onto 0 to 255.
        int value = 122 - start;
        byte[] table = data;
        // The result length is 33 minus lengthKey. For example, lengthKey 30 gives 3 characters. A
        // lengthKey of 33 gives an empty array, and the first store into it throws; anything above
        // 33 gives a negative size and NegativeArraySizeException.
        int length = 33 - lengthKey;
        // Steps start four entries past offset. Offset 108 reads table[112] first, and a name of n
        // characters uses n - 1 step bytes in a row from there.
        int index = offset + 4;
        byte[] out = new byte[length];
        // The index of the final character. The loop stops after writing it, so it reads exactly
        // length - 1 step bytes and never one past the last character.
        int last = length - 1;
        int pos;
        // When the table is null, the start value is shifted by last - 12 and the step index moves
        // forward one place before the loop. Both branches begin writing at position 0.
        if (table == null) {
            value = last + value - 12;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The cast keeps only the low 8 bits. A value of 300 is stored as 44 and -1 as byte
            // -1, so values that grow above 255 or fall below 0 over many steps wrap around
            // instead of failing.
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff). With
                // hibyte 0, a stored byte -1 becomes char 255, every character falls in 0 to 255,
                // and no charset decoding is involved.
                return new java.lang.String(out, 0);
            }
            // Each next character is the previous value plus a signed table byte minus 12.
            // Example: value 97 and table[112] = 14 gives 99; table[113] = 12 then keeps it at 99.
            // With length 3, this produces codes 97, 99, 99 and returns.
            value = value + table[index] - 12;
            // Moves to the next step byte. The index rises by exactly one per character after the
            // first, so the bytes read form one unbroken run.
            index++;
            pos = next;
        }
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged. Because T is a type parameter, the compiler lets a checked exception pass
        // without a throws clause naming it. The declared RuntimeException return type lets a
        // caller write throw rethrow(x), but the method always throws and never returns.
        throw (T) thrown;
    }
}
