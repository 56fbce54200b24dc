/*
 * Tests ObjectTableModel: objects kept by primary key, row lookup and selection on a sorted table,
 * cell edits carried back to the objects, and header renaming with plain and hiding column models.
 */
package Util.Table;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import javax.swing.JTable;

import org.junit.Test;

public class ObjectTableModelTest {

    /**
     * Three columns to match PersonModel; only the name can change, the third value is always
     * empty.
     */
    static class Person extends TableObject {
        String name;

        Person(long pk, String name) {
            setPrimaryKey(pk);
            this.name = name;
        }

        public Object[] getTableObject() {
            return new Object[]{primaryKey, name, ""};
        }

        public void updateField(int column, Object value) {
            if (column == 1) {
                name = (String) value;
            }
        }
    }

    static class PersonModel extends ObjectTableModel<Person, Void> {
        public void refresh(Void value) {}
        public void setCellEditors(JTable table) {}
        public void setCellRenderers(JTable table) {}
        public void setLanguage(JTable table) {}
        public boolean[] getColumnEditable() { return new boolean[]{false, true, true}; }
        public int getColumnIndexPK() { return 0; }
        public String[] getColumnNames() { return new String[]{"ID", "Name", "Note"}; }
        public Class[] getColumnClasses() { return new Class[]{Long.class, String.class, String.class}; }
    }

    /**
     * Keys 5 and 3 are added in that order, so model row 0 holds key 5.
     */
    private static PersonModel model() {
        PersonModel m = new PersonModel();
        m.add(new Person(5, "b"));
        m.add(new Person(3, "a"));
        return m;
    }

    @Test
    public void keepsObjectsByKey() {
        PersonModel m = model();
        Person c = new Person(5, "c");
        // Adding a second object with key 5 replaces the first, so the row count stays 2 and
        // getEntity returns the new object.
        m.add(c);
        assertEquals(2, m.getRowCount());
        assertEquals("c", m.getValueAt(m.findRowIndex(5), 1));
        assertSame(c, m.getEntity(5));
        assertEquals(5, m.getLastPK());
        // Removing an object whose key is absent changes nothing and does not throw.
        m.remove(new Person(9, "x"));
        m.remove(c);
        assertEquals(-1, m.findRowIndex(5));
        // getValues is keyed by primary key as Long, so after removing key 5 only 3L remains.
        assertEquals(Collections.singleton(3L), m.getValues().keySet());
        assertEquals(String.class, m.getColumnClass(1));
        assertFalse(m.isCellEditable(0, 0));
        assertTrue(m.isCellEditable(0, 1));
        m.clear();
        assertEquals(0, m.getRowCount());
        assertTrue(m.getValues().isEmpty());
    }

    @Test
    public void selectsOnASortedTable() {
        PersonModel m = model();
        JTable table = new JTable(m);
        table.setAutoCreateRowSorter(true);
        // Sorting by Name puts "a" (key 3) in view row 0 while it stays in model row 1, so
        // selection must convert between the two.
        table.getRowSorter().toggleSortOrder(1);
        m.setSelectedObject(table, m.getEntity(3));
        assertSame(m.getEntity(3), m.getSelectedObject(table));
        // An object whose key is not in the model leaves the current selection as it was.
        m.setSelectedObject(table, new Person(9, "x"));
        assertSame(m.getEntity(3), m.getSelectedObject(table));
        table.selectAll();
        // Selected objects come back in view order: "a" (3) before "b" (5), the reverse of model
        // order.
        assertEquals(Arrays.asList(m.getEntity(3), m.getEntity(5)), m.getSelectedObjects(table));
    }

    @Test
    public void writesCellEditsBack() {
        PersonModel m = model();
        m.setValueAt("z", m.findRowIndex(3), 1);
        // After update(), the edited cell reaches the entity's name field through updateField.
        m.update();
        assertEquals("z", m.getEntity(3).name);
    }

    @Test
    public void renamesVisibleHeaders() {
        PersonModel m = model();
        String[] names = {"Id", "Nazwa", "Uwagi"};
        JTable plain = new JTable(m);
        // On a plain column model every header is renamed from the array by column index.
        m.updateColumnNames(names, plain);
        assertEquals("Nazwa", plain.getColumnModel().getColumn(1).getHeaderValue());

        XTableColumnModel xcm = new XTableColumnModel();
        JTable table = new JTable(m, xcm);
        // A JTable given its own column model does not build columns from the model, so they are
        // created here.
        table.createDefaultColumnsFromModel();
        xcm.setColumnVisible(xcm.getColumn(1, false), false);
        // The hidden column is skipped: it keeps "Name" while visible columns take their new
        // names.
        m.updateColumnNames(names, table);
        assertEquals("Id", xcm.getColumn(0, false).getHeaderValue());
        assertEquals("Name", xcm.getColumn(1, false).getHeaderValue());
        assertEquals("Uwagi", xcm.getColumn(2, false).getHeaderValue());
        // Showing the column again puts it back at its place, so visible index 1 and full index 1
        // are the same column.
        xcm.setColumnVisible(xcm.getColumn(1, false), true);
        assertSame(xcm.getColumn(1, false), xcm.getColumn(1, true));
    }
}
