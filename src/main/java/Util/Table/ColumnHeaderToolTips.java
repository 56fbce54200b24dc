package Util.Table;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

// A subclass of MouseMotionAdapter that calculates the column number of the column
// header under the mouse coordinates and sets the JTableHeader
// tooltip accordingly
public class ColumnHeaderToolTips extends MouseMotionAdapter
{
    // Current column whose tooltip is being displayed.
    // This variable is used to minimize the calls to setToolTipText().
    private TableColumn curCol;

    // Maps TableColumn objects to tooltips
    private Map tips = new HashMap();

    // If tooltip is null, removes any tooltip text. Otherwise, sets the
    // tooltip text for the column to tooltip
    public void setToolTip(TableColumn col, String tooltip)
    {
        // A removed entry makes mouseMoved pass null to setToolTipText, which clears the header
        // tooltip.
        if(tooltip == null) tips.remove(col);
        else tips.put(col, tooltip);
    }
    public void mouseMoved(MouseEvent evt)
    {
        TableColumn col = null;
        JTableHeader header = (JTableHeader)evt.getSource();
        JTable table = header.getTable();
        TableColumnModel colModel = table.getColumnModel();
        // This is -1 when x is past the last column, and col then stays null.
        int vColIndex = colModel.getColumnIndexAtX(evt.getX());

        // col stays null if the mouse is not over any column header
        if(vColIndex >= 0) col = colModel.getColumn(vColIndex);
        // The tooltip is only reset when the pointer enters another column or leaves all of them,
        // so movement within one column does no work.
        if(col != curCol)
        {
            header.setToolTipText((String)tips.get(col));
            curCol = col;
        }
    }
    /**
     * Any ColumnHeaderToolTips already on this header is removed first, so at most one stays
     * active and repeated installs do not stack.
     */
    public void install(JTable table)
    {
    	MouseMotionListener[] listeners = table.getTableHeader().getMouseMotionListeners();
    	
    	for(int i=0; i<listeners.length; i++)
    	{
    		if(listeners[i] instanceof ColumnHeaderToolTips)
    		{
    			table.getTableHeader().removeMouseMotionListener(listeners[i]);
    		}
    	}
    	
        table.getTableHeader().addMouseMotionListener(this);
    }
}
