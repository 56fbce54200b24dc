/*
 * Tests ObjectComboBox: sorting items, and finding an item's index in a JComboBox by its key or by
 * its text, with -1 when nothing matches.
 */
package Util;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;

import org.junit.Test;

public class ObjectComboBoxTest {

    @Test
    public void findsAndSortsItems() {
        List<ObjectComboBox<String>> items = new ArrayList<>(Arrays.asList(
                new ObjectComboBox<>(2, "b", "B"), new ObjectComboBox<>(1, "a", "A")));
        // After sorting, the item with key 1 and text "a" comes first; its third argument is what
        // getObject returns.
        Collections.sort(items);
        JComboBox<ObjectComboBox<String>> cbo = new JComboBox<>(new Vector<>(items));
        assertEquals("A", cbo.getItemAt(0).getObject());
        // The item with key 2 is at index 1; a key not present gives -1, and text lookup works the
        // same way.
        assertEquals(1, ObjectComboBox.getIndexValue(cbo, 2));
        assertEquals(-1, ObjectComboBox.getIndexValue(cbo, 9));
        assertEquals(0, ObjectComboBox.getIndexText(cbo, "a"));
        assertEquals(-1, ObjectComboBox.getIndexText(cbo, "z"));
    }
}
