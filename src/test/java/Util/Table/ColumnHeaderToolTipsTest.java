/*
 * Tests ColumnHeaderToolTips: only one instance stays installed on a header, and the tooltip shown
 * follows the column under the mouse, with none for a column without a tip.
 */
package Util.Table;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import org.junit.Test;

public class ColumnHeaderToolTipsTest {

    /**
     * Sends a mouse move at x (y = 5) to the header so the listener can set the header's tooltip,
     * then reads it back.
     */
    private static String tipAt(JTableHeader header, int x) {
        header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_MOVED, 0, 0, x, 5, 0, false));
        return header.getToolTipText();
    }

    @Test
    public void tipFollowsTheColumnUnderTheMouse() {
        // With the default column width of 75, x = 100 falls in the second column and x = 10 in
        // the first.
        JTable table = new JTable(1, 2);
        JTableHeader header = table.getTableHeader();
        ColumnHeaderToolTips tips = new ColumnHeaderToolTips();
        tips.setToolTip(table.getColumnModel().getColumn(1), "second");
        // Another instance is installed first; afterwards only tips may remain among the header's
        // ColumnHeaderToolTips listeners, so install replaces earlier ones.
        new ColumnHeaderToolTips().install(table);
        tips.install(table);
        List<MouseMotionListener> installed = new ArrayList<>();
        for (MouseMotionListener l : header.getMouseMotionListeners()) {
            if (l instanceof ColumnHeaderToolTips) {
                installed.add(l);
            }
        }
        assertEquals(Collections.singletonList(tips), installed);
        assertEquals("second", tipAt(header, 100));
        assertNull(tipAt(header, 10));
    }
}
