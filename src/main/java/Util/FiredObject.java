package Util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/*
 * Klasa zarządzająca informującą o zmianach
 */
public class FiredObject implements Serializable {

    public static final String PROP_DIRTY = "dirty";
    protected boolean dirty;
    /**
     * Transient, so after deserialization it is null and getListeners rebuilds an empty list;
     * listeners are never serialized.
     */
    private transient List<PropertyChangeListener> listeners = Collections.synchronizedList(new LinkedList<PropertyChangeListener>());

    /**
     * Zwraca bieżący stan obiektu (czy był zmieniany)
     *
     * @return true jeśli pole danych uległo zmianie
     */
    public boolean isDirty() {
        return dirty;
    }

    /**
     * Ustawia stan obiektu
     *
     * @param dirty nowa wartość
     */
    public void setDirty(boolean dirty) {
        // Fires only on an actual change, so repeated calls do not notify twice.
        boolean oldDirty = this.dirty;
        if (oldDirty != dirty) {
            this.dirty = dirty;
            fire(PROP_DIRTY, oldDirty, dirty);
        }
    }

    /**
     * Dodaje nowego słuchacza do listy
     *
     * @param l
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        getListeners().add(l);
    }

    /**
     * Usuwa wskazanego słuchacza
     *
     * @param l
     */
    public void removePropertyChangeListener(PropertyChangeListener l) {
        getListeners().remove(l);
    }

    /**
     * Notyfikuje (powiadamia) o zmianie wartości pola danych
     *
     * @param prop nazwa pola
     * @param oldValue wartość przed zmianą
     * @param newValue wartość po zmianie
     */
    public void fire(String prop, Object oldValue, Object newValue) {

        // zmiana innej właściwości niż dirty oznacza obiekt jako zmieniony
        if (!PROP_DIRTY.equals(prop) && !Objects.equals(oldValue, newValue)) {
            setDirty(true);
        }

        // Listeners get a copy so they may add or remove listeners during notification without
        // breaking the loop.
        List<PropertyChangeListener> myListener = new ArrayList<PropertyChangeListener>(getListeners());
        for (PropertyChangeListener l : myListener) {
            l.propertyChange(new PropertyChangeEvent(this, prop, oldValue, newValue));
        }
    }

    private List<PropertyChangeListener> getListeners() {
        if (listeners == null) {
            listeners = Collections.synchronizedList(new LinkedList<PropertyChangeListener>());
        }
        return listeners;
    }

    /**
     *
     * @param oldObject Obiekt, który przyjął listenera wcześniej
     * @param newObject Obiekt, który zastępuje obiekt oldObject i przyjmie
     * listena
     * @param listener Obiekt nasłuchujący
     */
    public static void repleacePropertyChangeListener(FiredObject oldObject, FiredObject newObject, PropertyChangeListener listener) {
        // Either object may be null, letting one call attach or detach a listener alone.
        if (oldObject != null) {
            oldObject.removePropertyChangeListener(listener);
        }
        if (newObject != null) {
            newObject.addPropertyChangeListener(listener);
        }
    }
}
