/*
 * Tests FormatterCellEditor in a one-cell table: editing starts only on a double click, the mask
 * rejects non-digits and skips its literal dash, and stopping the edit writes the text back to the
 * model.
 */
package Util;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;

import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class FormatterCellEditorTest {

    private static MouseEvent click(JTable table, int count) {
        // A mouse press inside the cell with the given click count, which decides whether
        // editCellAt starts editing.
        return new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, count, false);
    }

    @Test
    public void editsThroughTheMask() {
        DefaultTableModel model = new DefaultTableModel(new Object[][]{{"12-34"}}, new Object[]{"Code"});
        JTable table = new JTable(model);
        FormatterCellEditor editor = new FormatterCellEditor("##-##", '_');
        table.getColumnModel().getColumn(0).setCellEditor(editor);
        assertFalse(table.editCellAt(0, 0, click(table, 1)));
        assertTrue(table.editCellAt(0, 0, click(table, 2)));
        JFormattedTextField field = (JFormattedTextField) table.getEditorComponent();
        assertEquals("12-34", field.getText());
        // 'x' does not fit a digit slot, so the text stays "12-34".
        field.replaceSelection("x");
        assertEquals("12-34", field.getText());
        // Typing overwrites from the start: 5 and 6 replace 1 and 2, the dash is skipped, 7
        // replaces 3 and 4 stays, giving "56-74".
        field.replaceSelection("5");
        field.replaceSelection("6");
        field.replaceSelection("7");
        assertEquals("56-74", field.getText());
        assertTrue(editor.stopCellEditing());
        assertEquals("56-74", model.getValueAt(0, 0));
    }
}
