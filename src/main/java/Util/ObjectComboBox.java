package Util;

import java.io.Serializable;

import javax.swing.JComboBox;

/**
 * Jest to klasa, która poprzez mechanizmy reprezentuje obiekty zawierające
 * identyfikator (value) oraz opis tekstowy (text) w jeden element do komboboxa.
 */
public class ObjectComboBox<O> implements Comparable, Serializable {

    /**
     * Jest to wartość identyfikująca - numeryczny identyfikator.
     */
    private int value;

    /**
     * Element reprezentujący obiekt z identyfikatorem
     */
    private O object;
    /**
     * Jest to tekst reprezentujący obiekt - mogą to być dowolne dane.
     */
    private String text;

    /**
     * Tworzy obiekt, w sposób domyślny ustawiając wartość identyfiującą na -1 i
     * puste pole tekstowe.
     */
    public ObjectComboBox() {
        // The -1 value matches the not-found result of getIndexValue.
        this(-1, "", null);
    }

    /**
     * Tworzy obiekt z podaniem identyfikatora i tekstu, ustawia parametry na
     * podstawie danych źródłowych.
     *
     * @param value wartość identyfikująca
     * @param text tekst, który powinien zostać umieszczony w labelu, czy
     * komboboxie etc.
     */
    public ObjectComboBox(int value, String text) {
        this(value, text, null);
    }
    
        /**
     * Tworzy obiekt z podaniem identyfikatora i tekstu, ustawia parametry na
     * podstawie danych źródłowych.
     *
     * @param value wartość identyfikująca
     * @param text tekst, który powinien zostać umieszczony w labelu, czy
     * komboboxie etc.
     * @param object reprezentacja objektu
     */
    public ObjectComboBox(int value, String text, O object) {
        setValue(value);
        setText(text);
        setObject(object);
    }
    
        /**
     * Tworzy obiekt z podaniem identyfikatora i obiektu, tekst pobierany jest
     * z reprezentacji tekstowej obiektu.
     *
     * @param value wartość identyfikująca
     * @param object reprezentacja objektu
     */
    public ObjectComboBox(int value, O object) {
        // Object must not be null here, as its text is taken at creation and not refreshed later.
        setValue(value);
        setText(object.toString());
        setObject(object);
    }

    /**
     * Zwraca wartość identyfikacyjną.
     *
     * @return the value
     */
    public int getValue() {
        return value;
    }

    /**
     * Ustawia identyfikator.
     *
     * @param value the value to set
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Zwraca wartość reprezentującą tekst.
     *
     * @return the text
     */
    public String getText() {
        return text;
    }

    /**
     * Ustawia tekst reprezentujący.
     *
     * @param text the text to set
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Zwraca bieżącą wartość tekstową.
     *
     * @return tekst reprezentacji objektu tekstowego
     */
    @Override
    public String toString() {
        return getText();
    }

    /**
     * Wyszukuje indeks elementu zawierające wskazaną wartość. Jeżeli element
     * nie istnieje to zwrócone zostanie -1.
     *
     * @param cbo combobox zawierający listę elementów
     * @param value szukana wartość
     * @return numer indeksu w komboboxie
     */
    public static int getIndexValue(JComboBox cbo, int value) {
        // Returns the first match; every item must be an ObjectComboBox or a ClassCastException
        // follows.
        int indx=-1;
        for(int i=0; i<cbo.getItemCount(); i++){
            if(value == ((ObjectComboBox)cbo.getItemAt(i)).getValue()){
                indx = i;
                break;
            }
        }
        return indx;
    }

    /**
     * Wyszukuje indeks elementu zawierającego wskazaną wartość tekstową. Jeżeli element nie istnieje to zwrócone zostanie -1.
     * @param cbo combobox zawierający listę elementów
     * @param text szukana wartość
     * @return numer indeksu w komboboxie
     */
    public static int getIndexText(JComboBox cbo, String text) {
        int indx=-1;
        for(int i=0; i<cbo.getItemCount(); i++){
            // text must not be null; items with null text never match.
            if(text.equals(((ObjectComboBox)cbo.getItemAt(i)).getText())){
                indx = i;
                break;
            }
        }
        return indx;
    }

    /**
     * Możliwość porównywania wartości ComboboxElementów - ważna funkcjonalność
     * sortowania. Elementy sortowane są alfabetycznie.
     * @param obj element ComboboxElement którym porównywany jest bieżący
     * @return wartość dodatnia jeśli drugi jest mniejszy, ujemna jeśli drugi większy, 0 - gdy równe
     */
    @Override
    public int compareTo(Object obj) {

        String b = ((ObjectComboBox)obj).getText();
        /**
         * Porównanie odbywa sie na postawie wartości tekstowych, które w domyśle znajdują się w text
         */
        return getText().compareTo(b);
    }
    
    /**
     * Zwraca obiekt powiązany z elementem
     * @return the object
     */
    public O getObject() {
        return object;
    }

    /**
     * @param object the object to set
     */
    public void setObject(O object) {
        this.object = object;
    }
}
