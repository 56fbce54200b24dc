package Util.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Rows live in the DefaultTableModel, and each object also lives in map under its primary key.
 * Each row's PK cell must hold a Long equal to its map key, with one row per key.
 */
public abstract class ObjectTableModel<K extends TableObject, V> extends DefaultTableModel
{
    //
    // Map of primary keys to the objects in the table
    //
	protected HashMap<Long, K> map = new HashMap<Long, K>();
    //
    // boolean[] that describes whether the columns are editable
    //
    private boolean[] columnEditable;
    //
    // Column names of the table
    //
    private String[] columnNames;
    //
    // Class[] that describes the column types
    //
    private Class[] columnClasses;
    
    @SuppressWarnings("static-access")
	public ObjectTableModel()
    {
    	// These abstract getters run before subclass fields are initialised, so they must not read
    	// instance fields.
    	this.setColumnNames(this.getColumnNames());
    	this.columnEditable = this.getColumnEditable();
    	this.columnClasses = this.getColumnClasses();
    }
    /**
     * columnEditable and columnClasses stay null here, so set them before getColumnClass or
     * isCellEditable is called.
     */
    public ObjectTableModel(String[] columnNames)
    {
    	super(columnNames, 0);
    }
    
    public abstract void refresh(V value);
    public abstract void setCellEditors(JTable table);
    public abstract void setCellRenderers(JTable table);
    public abstract void setLanguage(JTable table);
    
    /**
     * Returns the largest key in map, or 0 if map is empty or holds only negative keys; keys {3,
     * 7, 5} give 7.
     */
    public long getLastPK()
    {
    	long value = 0;
    	
    	Set<Long> keys = map.keySet();
    	
    	for(long key : keys)
    	{
    		if(key > value)
    		{
    			value = key;
    		}
    	}
    	
    	return value;
    }
    	
    /**
     * Sets the row of <code>newObject</code> to be the current selection.
     *
     * @param newObject object to select
     */
    public void setSelectedObject(JTable table, TableObject newObject)
    {
        int row = findRowIndex(newObject.getPrimaryKey());
        // Sorting or filtering can reorder rows, so the model index must be converted to a view
        // index.
        if(row != -1) row = table.convertRowIndexToView(row);
        table.getSelectionModel().setSelectionInterval(row, row);
    }

    /**
     * Retrieves the selected element of the table.
     *
     * @return Returns the selected object, or
     *         <code>null</code> if no row is selected.
     */
    public K getSelectedObject(JTable table)
    {
        int selectedRow = table.getSelectedRow();
        if(selectedRow == -1) return null;
        // getSelectedRow is a view index, and the PK must be read from the model row.
        int selectedModelRow = table.convertRowIndexToModel(selectedRow);
        return this.getEntity(getPrimaryKey(selectedModelRow));
    }

    public ArrayList<K> getSelectedObjects(JTable table)
    {
        int[] rows = table.getSelectedRows();
        ArrayList<K> list = new ArrayList<K>();
        for(int i=0; i<rows.length; i++)
        {
        	int selectedModelRow = table.convertRowIndexToModel(rows[i]);
        	// The result is null if the row's key is missing from map.
        	K k = this.getEntity(getPrimaryKey(selectedModelRow));
            list.add(k);
        }
        return list;
    }

    /**
     * Writes every cell back into its object by column index; a row whose key is missing from map
     * throws NullPointerException.
     */
    public void update()
    {
        int columnCount = this.getColumnCount();
        int rowCount = this.getRowCount();
        TableObject o;
        
        for(int row=0; row<rowCount; row++)
        {
        	o = this.getEntity(this.getPrimaryKey(row));
        	
        	for(int column=0; column<columnCount; column++)
        	{
        		o.updateField(column, this.getValueAt(row, column));
        	}
        }
    }

    public abstract boolean[] getColumnEditable();
    public void setColumnEditable(boolean[] value)
    {
    	this.columnEditable = value;
    }
    /**
     * Returns the index of the PK column from this table
     */
    public abstract int getColumnIndexPK();
    public abstract String[] getColumnNames();
    public void setColumnNames(String[] columnNames)
    {
        this.columnNames = columnNames;
        // Call this method because we need to trigger a TableStructureEvent.
        // Another side effect is, that the entries of this.dataVector are positioned
        // correctly in the jtable.
        this.setDataVector(this.getDataVector(),this.convertToVector(columnNames));
        return;
    }

    /**
     * Returns an <code>Class[]</code> with the classes of the columns.
     *
     * @return an <code>Class[]</code> with the classes of the columns.
     */
    public abstract Class[] getColumnClasses();
    /**
     * this.columnNames and columnNames must cover all columns, hidden ones included. With 4
     * columns and column 1 hidden, the table reports 3 and the loop grows to cover indexes 0..3.
     */
    public void updateColumnNames(String[] columnNames, JTable table)
    {
        int columnCount = table.getColumnCount();
        for(int i=0; i<columnCount; i++)
        {
            this.columnNames[i] = columnNames[i];
            TableColumnModel columnModel = table.getColumnModel();
            // This if statement is used to determine if an XTableColumnModel
            // exists.
            if(columnModel instanceof XTableColumnModel)
            {
                XTableColumnModel xcm = (XTableColumnModel) columnModel;
                if(xcm.isColumnVisible(xcm.getColumn(i, false)))
                {
                    xcm.getColumn(i, false).setHeaderValue(columnNames[i]);
                }
                else
                {
                    // Hidden columns keep their header; extend the loop by one
                    // column to make up for the skipped one.
                    columnCount++;
                }
            }
            else
            {
                columnModel.getColumn(i).setHeaderValue(columnNames[i]);
            }
        }
        table.getTableHeader().repaint();
    }

    public void setColumnClasses(Class[] columnClasses)
    {
        this.columnClasses = columnClasses;
    }

    /**
     * Returns the Class of the columnIndex'th column.
     *
     * @param columnIndex position of the column in the table
     * @return Class of the columnIndex'th column
     */
    public Class getColumnClass(int columnIndex)
    {
        return columnClasses[columnIndex];
    }

    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        // Editability depends only on the column
        return this.columnEditable[columnIndex];
    }

    /**
     * adds a entity to the tablemodel
     * @param element
     */
    public void add(K element)
    {
		// An existing key updates its row in place, so a key never gets a second row.
		TableObject o = map.get(element.getPrimaryKey());

        Object[] newRow = element.getTableObject();
        if(o == null)
        {
        	map.put(element.getPrimaryKey(), element);
            addRow(newRow);
        }
        else
        {
            this.update(map.get(element.getPrimaryKey()), element);
        }
    }

    /**
     * Updates an entity of the tablemodel
     * @param olde Object to replace, must not be null
     * @param newe Replacing object, must not be null
     */
    public void update(K olde, K newe)
    {
        // The call returns silently if olde has no row.
        int modelIndex = findRowIndex(olde.getPrimaryKey());

        if(modelIndex == -1)
        {
            return;
        }

        
        // Remove comes before put, so an unchanged key still ends up mapped to newe.
        this.map.remove(olde.getPrimaryKey());
        this.map.put(newe.getPrimaryKey(), newe);
        
        int cc = getColumnCount();
        Object[] data = newe.getTableObject();
        // data needs at least getColumnCount entries; each setValueAt fires its own cell update.
        for(int i=0; i<cc; i++)
        {
        	this.setValueAt(data[i], modelIndex, i);
        }
    }

    /**
     * Removes a entity from the tablemodel
     * @param o Object to remove, must not be null
     */
    public void remove(K o)
    {
        int modelIndex = findRowIndex(o.getPrimaryKey());

        // Object is not in the table, nothing to remove
        if(modelIndex == -1)
        {
            return;
        }
        map.remove(o.getPrimaryKey());
        removeRow(modelIndex);
    }
    
    public void clear()
    {
    	this.map.clear();
    	// Rows are removed one at a time, each firing its own rows-removed event.
    	while(this.getRowCount() > 0)
    	{
    		this.removeRow(0);
    	}
    }

    /**
     * Linear scan over model rows, returning a model index, or -1 if the key is absent.
     */
    public int findRowIndex(long primaryKey)
    {
    	for(int i=0; i<getRowCount(); i++)
    	{
    		long value = getPrimaryKey(i);
    		if(value == primaryKey)
    		{
    			return i;
    		}
    	}
    	return -1;
    }
    public long getPrimaryKey(int row)
    {
    	// super bypasses any subclass getValueAt; a PK cell that is null or not a Long throws
    	// here.
    	return (Long)super.getValueAt(row, this.getColumnIndexPK());
    }
    public K getEntity(long primaryKey)
    {
    	return map.get(primaryKey);
    }
    
    /**
     * Returns the map of primary keys to entities
     * 
     * @return current map
     */
    public HashMap<Long, K> getValues()
    {
        // This is the live map, so changes to it bypass the rows and can leave them out of step.
        return this.map;
    }
}
