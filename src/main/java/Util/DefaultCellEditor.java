package Util;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Edytor komórki, któremu podklasa wskazuje własny komponent edycji.
 */
public class DefaultCellEditor extends javax.swing.DefaultCellEditor {

    public DefaultCellEditor() {
        // The superclass needs a component when it is built. setEditor may replace it later.
        super(new JTextField());
    }

    /**
     * @param editor komponent, który staje się edytorem
     */
    public void setEditor(JComponent editor) {
        this.editorComponent = editor;
    }
}
