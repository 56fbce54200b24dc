/*
 * Wraps an int as a set of bit flags and small bit fields. Callers test, set and clear whole masks
 * or single bit numbers, and read or write a run of bits as a number.
 */
package Util;

public class Binary {

    private int value;
    public Binary(int value){
        this.value = value;
    }

    public boolean is(int mask){
        return (value & mask) == mask ;
    }

    public void set(int mask){
        value = value | mask ;
    }

    public boolean isBitNumber(int bit){
        return is(1 << bit);
    }

    public void setBitNumber(int bit){
        set(1 << bit);
    }

    public void unset(int mask){
        value = value & (~mask);
    }

    public String toString(){
        return Integer.toBinaryString(value);
    }

    /**
     * Reads the bits from start up to but not including end. For example, on 52 (110100),
     * getInt(2,5) builds the mask 8-1=7 and returns (52>>2)&7 = 5. A 31-bit width casts 2^31 to
     * Integer.MAX_VALUE, so the decrement is skipped there.
     */
    public int getInt( int start, int end) {
        int mask = (int) Math.pow(2, (end-start));
        if (mask < Integer.MAX_VALUE){
            mask --;
        }
        return (value >> start ) & mask ;
    }
    
    /**
     * Clears the field's bits, then ORs in number shifted to start. The mask drops any higher bits
     * of number.
     */
    public void setInt(int start, int end, int number){
        int mask = 0;
        for (int i = start; i < end; i++) {
            mask += 1 << i;
        }
        unset(mask);
        set(number << start & mask);
    }
   
    /**
     * Returns the low 31 bits, without the sign bit.
     */
    public int getInt(){
        return getInt(0,31);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Binary other = (Binary) obj;
        if (this.value != other.value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 83 * hash + this.value;
        return hash;
    }
    
    
}
