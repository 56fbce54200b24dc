package Util.Table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

// A column model that can hide columns: it keeps every column, visible or hidden,
// in model order, while the superclass holds only the visible ones.
public class XTableColumnModel extends DefaultTableColumnModel
{
    // All columns, visible and hidden
    private List<TableColumn> allColumns = new ArrayList<TableColumn>();

    public void addColumn(TableColumn column)
    {
        allColumns.add(column);
        super.addColumn(column);
    }
    public void removeColumn(TableColumn column)
    {
        // Removing drops the column from both lists. Hiding drops it from the superclass only.
        allColumns.remove(column);
        super.removeColumn(column);
    }

    // Hides the column, or shows it again in its place among the visible columns
    public void setColumnVisible(TableColumn column, boolean visible)
    {
        if(!visible)
        {
            // The column stays in allColumns so it can be shown again.
            super.removeColumn(column);
        }
        else if(!isColumnVisible(column))
        {
            // place counts the visible columns that come before this one in allColumns. For A, B,
            // C with B hidden, showing B gives place 1.
            int place = 0;
            for(TableColumn c : allColumns)
            {
                if(c == column) break;
                if(isColumnVisible(c)) place++;
            }
            // The superclass appends at the end, so the column is then moved into its place.
            super.addColumn(column);
            moveColumn(getColumnCount() - 1, place);
        }
    }
    public boolean isColumnVisible(TableColumn column)
    {
        return tableColumns.contains(column);
    }

    // With onlyVisible false the index counts hidden columns too
    public TableColumn getColumn(int index, boolean onlyVisible)
    {
        return onlyVisible ? getColumn(index) : allColumns.get(index);
    }
}
