package Util;

import java.awt.Component;

/**
 * Baza weryfikatorów pól; parametry to flagi bitowe WARNING, AUTO_CORRECT i TRIM.
 */
public abstract class InputVerifier extends javax.swing.InputVerifier {

    /**
     * Pokazuje okno z ostrzeżeniem przy błędnej wartości.
     */
    public static final int WARNING = 1;

    /**
     * Wpisuje poprawną wartość w miejsce błędnej.
     */
    public static final int AUTO_CORRECT = 2;

    /**
     * Obcina białe znaki przed sprawdzeniem.
     */
    public static final int TRIM = 4;

    /**
     * Rodzic okna z ostrzeżeniem; gdy null, jest nim rodzic pola.
     */
    protected Component root;

    /**
     * By default no flag is set: no warning, no correction and no trimming.
     */
    private Binary param = new Binary(0);

    public void setRoot(Component root) {
        this.root = root;
    }

    public void setParam(int param) {
        // Flags combine with bitwise OR, e.g. WARNING | TRIM = 5. This replaces any flags set
        // before rather than adding to them.
        this.param = new Binary(param);
    }

    public boolean isWarning() {
        return param.is(WARNING);
    }

    public boolean isAutoCorrect() {
        return param.is(AUTO_CORRECT);
    }

    public boolean isTrim() {
        return param.is(TRIM);
    }
}
