package Util.Exceptions;

/**
 * Wyjątek niosący wartość logiczną, np. wynik sprawdzenia pola.
 */
public class BooleanException extends Exception {

    /**
     * Fixed when the exception is made. isTrue reads it back after the catch.
     */
    private final boolean value;

    public BooleanException(boolean value) {
        this.value = value;
    }

    public boolean isTrue() {
        return value;
    }
}
