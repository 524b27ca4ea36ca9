package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The form-field parser: each type gives its item class, and what it read survives the copy. */
@RunWith(RobolectricTestRunner.class)
public class FormFieldFactoryTest {

    @Test
    public void passwordEntryKeepsItsFieldsLengthAndComplexity() throws Exception {
        BaseItem item = FormFieldFactory.parseItem(new JSONObject("{\"field\":\"Password\",\"label\":\"Your password\","
                + "\"required\":true,\"type\":\"entry\",\"minLength\":8,\"maxLength\":20,\"complexity\":{\"minimumNumbers\":2}}"));

        assertTrue(item instanceof ExtendedItem);
        ExtendedItem entry = (ExtendedItem) item;
        assertEquals("Password", entry.field);
        assertEquals("Your password", entry.label);
        assertEquals(Boolean.TRUE, entry.required);
        assertEquals(20, entry.maxLength.intValue());
        assertEquals(2, entry.complexity.minimumNumbers);
        assertEquals(Long.valueOf(8), entry.complexity.id);
    }

    @Test
    public void multiSelectionKeepsItsOptionsAndLeavesRequiredUnstated() throws Exception {
        BaseItem item = FormFieldFactory.parseItem(new JSONObject("{\"field\":\"diet\",\"type\":\"multi-selection\","
                + "\"values\":[{\"code\":\"v\",\"label\":\"Vegan\"},{\"code\":\"g\",\"label\":\"Gluten free\"}]}"));

        assertTrue(item instanceof DetailedItem);
        LinedItem selection = (LinedItem) item;
        assertEquals("diet", selection.field);
        assertNull(selection.required);
        assertEquals(2, selection.options.length);
        assertEquals("g", selection.options[1].code);
        assertEquals("Gluten free", selection.options[1].label);
    }
}
