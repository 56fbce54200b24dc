/*
 * Base for table rows: subclasses supply the row's cell values and accept edited cells back by
 * column, keyed by a primary key.
 */
package Util.Table;

public abstract class TableObject
{
    protected long primaryKey;
    /**
     * Gets all relavant data as an Object[]
     */
    public abstract Object[] getTableObject();

    public abstract void updateField(int column, Object value);
    public long getPrimaryKey()
    {
    	return this.primaryKey;
    }
    public void setPrimaryKey(long primaryKey)
    {
    	this.primaryKey = primaryKey;
    }
}
