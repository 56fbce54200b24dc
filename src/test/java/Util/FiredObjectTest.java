/*
 * Tests FiredObject: a listener hears each fired change, the first change also fires a "dirty"
 * event, and a listener can be moved from one object to another.
 */
package Util;

import static org.junit.Assert.*;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FiredObjectTest {

    @Test
    public void tellsListenersAndMarksDirty() {
        FiredObject a = new FiredObject();
        FiredObject b = new FiredObject();
        List<String> events = new ArrayList<>();
        PropertyChangeListener l = e -> events.add(e.getPropertyName());
        a.addPropertyChangeListener(l);
        a.fire("name", "x", "y");
        a.fire("name", "y", "z");
        assertTrue(a.isDirty());
        // Only the first change fires "dirty"; the second, on an object already dirty, fires just
        // "name".
        assertEquals(Arrays.asList("dirty", "name", "name"), events);
        // After the move, firing on a is no longer heard, while b's first change adds both "dirty"
        // and "name".
        FiredObject.repleacePropertyChangeListener(a, b, l);
        a.fire("name", "z", "w");
        b.fire("name", "1", "2");
        assertEquals(Arrays.asList("dirty", "name", "name", "dirty", "name"), events);
    }
}
