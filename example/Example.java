/*
 * Builds and shows a demo window for the Util library, all on the Swing event thread: a sortable
 * table of people backed by an ObjectTableModel subclass, with a masked phone editor and a header
 * tooltip, above a panel of a city combo box, a number field and a date field each guarded by a
 * verifier, and a label with the current time and weekday. The table model must be filled and
 * attached to the JTable before its editors are set, because the editors are installed on the
 * table's columns.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import Util.Calendar;
import Util.DateVerifier;
import Util.DoubleVerifier;
import Util.FormatterCellEditor;
import Util.InputVerifier;
import Util.ObjectComboBox;
import Util.Table.ColumnHeaderToolTips;
import Util.Table.ObjectTableModel;
import Util.Table.TableObject;

// Run after `mvn -B package` with: java -cp target/classes example/Example.java
public class Example {

    /**
     * Row object for the table; its primary key comes from TableObject through setPrimaryKey.
     */
    static class Person extends TableObject {
        String name, phone;

        Person(long pk, String name, String phone) {
            setPrimaryKey(pk);
            this.name = name;
            this.phone = phone;
        }

        /**
         * Values are returned in column order, so index 0 is the key that
         * PersonModel.getColumnIndexPK points at, and indexes 1 and 2 match the Name and Phone
         * columns.
         */
        public Object[] getTableObject() {
            return new Object[]{primaryKey, name, phone};
        }

        /**
         * Column 0 is ignored because getColumnEditable marks the key column read-only; any other
         * index besides 1 and 2 is dropped too.
         */
        public void updateField(int column, Object value) {
            if (column == 1) name = (String) value;
            if (column == 2) phone = (String) value;
        }
    }

    static class PersonModel extends ObjectTableModel<Person, Void> {
        public void refresh(Void value) {}
        public void setCellEditors(JTable table) {
            // Phone cells are edited through a mask of digit slots with '_' in empty places; as
            // the editor test shows, editing starts only on a double click.
            table.getColumnModel().getColumn(2).setCellEditor(new FormatterCellEditor("###-###-###", '_'));
        }
        public void setCellRenderers(JTable table) {}
        public void setLanguage(JTable table) {}
        /**
         * One flag per column, in the same order as getColumnNames and getColumnClasses.
         */
        public boolean[] getColumnEditable() { return new boolean[]{false, true, true}; }
        public int getColumnIndexPK() { return 0; }
        public String[] getColumnNames() { return new String[]{"ID", "Name", "Phone"}; }
        public Class[] getColumnClasses() { return new Class[]{Long.class, String.class, String.class}; }
    }

    public static void main(String[] args) {
        // Every Swing component is created and shown inside this task on the event dispatch
        // thread.
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("Example");

            PersonModel model = new PersonModel();
            model.add(new Person(1, "Anna", "601-100-200"));
            model.add(new Person(2, "Piotr", "602-300-400"));
            model.add(new Person(3, "Ewa", "603-500-600"));
            JTable table = new JTable(model);
            // With the row sorter on, view rows and model rows differ after a sort, so row lookups
            // must go through the model's own methods.
            table.setAutoCreateRowSorter(true);
            // Must run after the JTable exists, since it reaches the columns through
            // table.getColumnModel().
            model.setCellEditors(table);
            ColumnHeaderToolTips tips = new ColumnHeaderToolTips();
            tips.setToolTip(table.getColumnModel().getColumn(2), "Double click a phone to edit it");
            // Installing the tooltips on the table makes the header show the phone column's tip
            // while the mouse is over that column.
            tips.install(table);

            JComboBox<ObjectComboBox<String>> combo = new JComboBox<>();
            combo.addItem(new ObjectComboBox<>(1, "Warsaw"));
            combo.addItem(new ObjectComboBox<>(2, "Cracow"));

            JTextField number = new JTextField("5");
            // Values outside 0 to 100 or not a number fail; with WARNING set, a dialog is shown as
            // well.
            DoubleVerifier numberVerifier = new DoubleVerifier(0, 100, InputVerifier.WARNING);
            // The frame becomes the parent of the warning dialog instead of the field's parent.
            numberVerifier.setRoot(frame);
            number.setInputVerifier(numberVerifier);

            // The field starts with today's date in the verifier's own pattern, so its first check
            // passes.
            JTextField date = new JTextField(new Calendar().toString("yyyy-MM-dd"));
            DateVerifier dateVerifier = new DateVerifier("yyyy-MM-dd", InputVerifier.WARNING);
            dateVerifier.setRoot(frame);
            date.setInputVerifier(dateVerifier);

            // For a value from 1 to 7 the formula below maps 1 to 7 and each other value to one
            // less, e.g. (2 + 5) % 7 + 1 = 1 and (1 + 5) % 7 + 1 = 7.
            Calendar now = new Calendar();
            // java.util.Calendar counts weekdays from Sunday, Util.Calendar from Monday
            int day = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;

            // Zero rows lets the grid add rows as needed; two columns put each label beside its
            // field.
            JPanel fields = new JPanel(new GridLayout(0, 2));
            fields.add(new JLabel("City"));
            fields.add(combo);
            fields.add(new JLabel("Number 0-100"));
            fields.add(number);
            fields.add(new JLabel("Date yyyy-MM-dd"));
            fields.add(date);
            fields.add(new JLabel("Now"));
            // toTextDay returns an empty string for a number outside its weekday range, so a bad
            // day would leave only the time.
            fields.add(new JLabel(now.toString() + " " + Calendar.toTextDay(day)));

            // The scroll pane is what shows the table header, where the column tooltips live.
            frame.add(new JScrollPane(table), BorderLayout.CENTER);
            frame.add(fields, BorderLayout.SOUTH);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            // pack sizes the frame to its contents before it becomes visible.
            frame.pack();
            frame.setVisible(true);
        });
    }
}
