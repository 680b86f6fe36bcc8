/*
 * Checks the generated R class by reflection. The first test walks every nested resource type
 * class except styleable, and for every ID checks three things: the top byte is 0x7f, every ID in
 * one class shares the same type byte, and no two classes share a type byte. The second test first
 * collects every int[] in styleable and checks that its values ascend. It then resolves each int
 * index constant against its array and against the same-named field in R.attr.
 */
package se.evrano.apps.bleach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {

    @Test
    public void eachIdNamesOneResourceOfItsType() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds int[] arrays and positions rather than resource IDs, so it cannot
            // pass the per-ID checks below.
            if (type == R.styleable.class) {
                continue;
            }
            Map<Integer, String> names = new HashMap<>();
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Bits 16–23 hold the type; for 0x7f030001 this yields 0x03.
                int idType = (id >> 16) & 0xff;
                assertEquals(name + " is not in the app's package", 0x7f, id >>> 24);
                // The first field fixes the class's type byte. If put returns a previous owner,
                // another class already claimed that byte.
                if (typeByte == null) {
                    typeByte = idType;
                    String owner = typeOwners.put(typeByte, type.getSimpleName());
                    assertTrue(name + " shares its type byte with " + owner, owner == null);
                }
                assertEquals(name + " has another type byte", (int) typeByte, idType);
                // A non-null previous value means two fields in this class carry the same ID.
                String other = names.put(id, name);
                assertTrue(name + " shares its ID with " + other, other == null);
            }
        }
    }

    @Test
    public void styleableIndexesPointAtTheirAttributes() throws Exception {
        Map<String, int[]> arrays = new HashMap<>();
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() == int[].class) {
                int[] array = (int[]) field.get(null);
                // Strict comparison also rejects repeated attribute IDs.
                for (int i = 1; i < array.length; i++) {
                    assertTrue(field.getName() + " is not in ascending order", array[i - 1] < array[i]);
                }
                arrays.put(field.getName(), array);
            }
        }
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            int split = name.indexOf('_');
            // The text before the first underscore names the array, as in
            // PagerSlidingTabStrip_indicatorColor. Math.max stops substring from throwing when the
            // name has no underscore.
            int[] array = arrays.get(name.substring(0, Math.max(split, 0)));
            assertNotNull(name + " names no styleable array", array);
            int index = field.getInt(null);
            assertTrue(name + " is outside its array", index >= 0 && index < array.length);
            // The text after the underscore names the R.attr field. If that field is missing,
            // getField throws NoSuchFieldException and the test fails.
            int attr = R.attr.class.getField(name.substring(split + 1)).getInt(null);
            assertEquals(name + " does not point at its attribute", attr, array[index]);
        }
    }
}
