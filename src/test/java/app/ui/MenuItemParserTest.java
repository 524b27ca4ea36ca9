package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A menu item's option groups as the back end lists them, and the size group made from price levels. */
@RunWith(RobolectricTestRunner.class)
public class MenuItemParserTest {
    /** The flags each option of the back end's menu carries. */
    private static final String FLAGS = "\"isdefault\": false, \"children\": false, \"adjustsparentprice\": false,"
            + " \"adjustsparentcalories\": false, \"availability\": {\"now\": true, \"always\": false}";

    @Test
    public void optionGroupKeepsItsBoundsAndOptions() throws Exception {
        ModifierGroup group = MenuItemParser.parseModifierGroup(new JSONObject("{\"id\": 501, \"description\": \"Size\","
                + " \"mandatory\": true, \"minselects\": \"1\", \"maxselects\": \"2\", \"options\": ["
                + "{\"id\": 601, \"name\": \"Small\", \"cost\": 0, " + FLAGS + "}, {\"id\": 602, \"name\": \"Large\", \"cost\": 0.75, " + FLAGS + "}]}"));
        assertEquals("Size", group.name);
        assertEquals("1", group.min);
        assertEquals("2", group.max);
        assertTrue(group.mandatory);
        assertEquals(2, group.options.size());
        assertTrue(group.options.get(1).schedule.isAvailable());
    }

    @Test
    public void anOptionWithoutTheDefaultFlagOrAnAvailabilityIsStillRead() throws Exception {
        ModifierGroup group = MenuItemParser.parseModifierGroup(new JSONObject("{\"id\": 501, \"description\": \"Size\", \"options\": ["
                + "{\"id\": 601, \"name\": \"Small\", \"cost\": 0, \"children\": false, \"adjustsparentprice\": false, \"adjustsparentcalories\": false}]}"));
        assertEquals("Small", group.options.get(0).name);
        assertFalse(group.options.get(0).isDefault);
    }

    @Test
    public void sizeGroupIsOneRequiredChoiceOfAvailableSizes() throws Exception {
        ModifierGroup sizes = MenuItemParser.parseSizeGroup(new JSONArray("[{\"name\": \"Small\", \"price\": 3.5},"
                + " {\"name\": \"Large\", \"price\": 4.25, \"is_default\": true}]"));
        assertEquals("1", sizes.max);
        assertEquals(4.25, sizes.options.get(1).price, 0.001);
        assertTrue(sizes.options.get(1).isDefault);
        assertTrue(sizes.options.get(0).schedule.isAvailable());
    }
}
