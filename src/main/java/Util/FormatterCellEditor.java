/*
 * Table cell editor that edits through a formatted text field fitted with a mask formatter built
 * from mask and placeholder. The value handed back is the field's raw text.
 */
package Util;

import java.awt.Component;

import javax.swing.JFormattedTextField;
import javax.swing.JTable;

public class FormatterCellEditor extends DefaultCellEditor {

    protected JFormattedTextField formattedEditor = new JFormattedTextField();

    public FormatterCellEditor(String mask, char placeholder) {

        setEditor(formattedEditor);
        MaskFormatter.create(mask, placeholder).install(formattedEditor);
        this.formattedEditor.setBorder(null);
        // Editing starts only on a double click.
        this.clickCountToStart = 2;
        // Turns a cell value into text, with null giving an empty field, and hands the text back
        // as the cell's value.
        this.delegate = new EditorDelegate() {

            @Override
            public void setValue(Object value) {
                formattedEditor.setText((value != null) ? value.toString() : "");
            }

            @Override
            public Object getCellEditorValue() {
                return formattedEditor.getText();
            }
        };
        // Actions fired by the field go to the delegate.
        formattedEditor.addActionListener(delegate);
    }

    @Override
    public Component getComponent() {
        return this.formattedEditor;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        if (value instanceof String) {
            this.formattedEditor.setText((String) value);
        } else {
            delegate.setValue(value);
            formattedEditor.setText((value != null) ? value.toString() : "");
        }
        // Shows the caret and puts it at the first character.
        this.formattedEditor.getCaret().setVisible(true);
        this.formattedEditor.setCaretPosition(0);
        return this.formattedEditor;
    }
}
