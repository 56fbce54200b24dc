package Util;

import Lang.Lang_2;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JSpinner;

/**
 * Weekday constants here run 1 to 7 from Monday and shadow the GregorianCalendar ones, which start
 * at Sunday; values from get(DAY_OF_WEEK) do not match them.
 */
public class Calendar extends GregorianCalendar {

    /**
     * Jest to wartość w milisekundach, która reprezentuje jeden dzień.
     */
    public static final long DAYINMILISECOND = 86400000;

    /**
     * Reprezentuje poniedziałek.
     */
    public static final int MONDAY = 1;

    /**
     * Reprezentuje wtorek.
     */
    public static final int TUESDAY = 2;

    /**
     * Reprezentuje środę.
     */
    public static final int WEDNESDAY = 3;

    /**
     * Reprezentuje czwartek.
     */
    public static final int THURSDAY = 4;

    /**
     * Reprezentuje piątek.
     */
    public static final int FRIDAY = 5;

    /**
     * Reprezentuje sobotę.
     */
    public static final int SATURDAY = 6;

    /**
     * Reprezentuje niedzielę.
     */
    public static final int SUNDAY = 7;

    /**
     * Tworzy obiekt reprezentujący bieżący czas.
     */
    public Calendar() {

    }

    /**
     * Tworzy obiekt reprezentujący czas w postaci milisekund.
     *
     * @param timeInMillis czas w milisekundach; w przypadku wartości ujemnej
     * jest ona dodawana do daty 2000-01-01 01:00:00
     */
    public Calendar(long timeInMillis) {
        // A negative count is an offset from 2000-01-01 01:00:00 local time, e.g. -3600000 gives
        // midnight; millisecond field keeps the current value.
        if (timeInMillis < 0) {
            set(2000, JANUARY, 1, 1, 0, 0);
            setTimeInMillis(getTimeInMillis() + timeInMillis);
        } else {
            setTimeInMillis(timeInMillis);
        }
    }

    /**
     * Tworzy obiekt na podstawie napisu; format rozpoznawany jest po długości
     * napisu, nieznany format daje 2000-01-01 00:00:00.
     *
     * @param time czas w postaci napisowej
     */
    public Calendar(String time) {
        int year, month, day, hour, minutes, seconds;
        // The format is picked only by length; any string of a listed length with non-digits at
        // those positions throws NumberFormatException, and a null string throws
        // NullPointerException.
        switch (time.length()) {
            case 19:  // spodziewany ciąg postaci 2019-01-18 22:01:01
                year = Integer.parseInt(time.substring(0, 4));
                // Calendar months are zero-based, so "01" becomes 0.
                month = Integer.parseInt(time.substring(5, 7)) - 1;
                day = Integer.parseInt(time.substring(8, 10));
                hour = Integer.parseInt(time.substring(11, 13));
                minutes = Integer.parseInt(time.substring(14, 16));
                seconds = Integer.parseInt(time.substring(17, 19));
                break;
            case 11:  // spodziewany ciąg postaci 01-21 20:01
                year = 2000;
                month = Integer.parseInt(time.substring(0, 2)) - 1;
                day = Integer.parseInt(time.substring(3, 5));
                hour = Integer.parseInt(time.substring(6, 8));
                minutes = Integer.parseInt(time.substring(9, 11));
                seconds = 0;
                break;
            case 14:  // spodziewany ciąg postaci 20190118225800
                year = Integer.parseInt(time.substring(0, 4));
                month = Integer.parseInt(time.substring(4, 6)) - 1;
                day = Integer.parseInt(time.substring(6, 8));
                hour = Integer.parseInt(time.substring(8, 10));
                minutes = Integer.parseInt(time.substring(10, 12));
                seconds = Integer.parseInt(time.substring(12, 14));
                break;
            case 10:  // spodziewany ciąg postaci 2019-01-18
                year = Integer.parseInt(time.substring(0, 4));
                month = Integer.parseInt(time.substring(5, 7)) - 1;
                day = Integer.parseInt(time.substring(8, 10));
                hour = 0;
                minutes = 0;
                seconds = 0;
                break;
            case 8:  // spodziewany ciąg postaci 18:01:01
                year = 2000;
                month = JANUARY;
                day = 1;
                hour = Integer.parseInt(time.substring(0, 2));
                minutes = Integer.parseInt(time.substring(3, 5));
                seconds = Integer.parseInt(time.substring(6, 8));
                break;
            case 5:  // spodziewany ciąg postaci 18:01
                year = 2000;
                month = JANUARY;
                day = 1;
                hour = Integer.parseInt(time.substring(0, 2));
                minutes = Integer.parseInt(time.substring(3, 5));
                seconds = 0;
                break;
            default:
                year = 2000;
                month = JANUARY;
                day = 1;
                hour = 0;
                minutes = 0;
                seconds = 0;
                break;
        }
        set(year, month, day, hour, minutes, seconds);
        set(Calendar.MILLISECOND, 0);
    }

    public Calendar(int year, int month, int day, int hour, int minutes, int seconds) {
        set(year, month, day, hour, minutes, seconds);
        set(Calendar.MILLISECOND, 0);
    }
    
    /**
     * Without the date part, year, month and day stay those of the current time.
     */
    public Calendar(JSpinner jSpinner, boolean timeOnly){
        Date d = (Date) jSpinner.getValue();
        
        if (!timeOnly) {
            set(Calendar.YEAR, d.getYear() + 1900);
            set(Calendar.MONTH, d.getMonth());
            set(Calendar.DATE, d.getDate());
        }
        set(Calendar.HOUR_OF_DAY, d.getHours());
        set(Calendar.MINUTE, d.getMinutes());
        set(Calendar.SECOND, d.getSeconds());
        set(Calendar.MILLISECOND, 0);
        System.out.println(toString());
    }

    /**
     * Zwraca czas w sposób domyślny postaci yyyy-MM-dd HH:mm:ss.
     *
     * @return czas w postaci napisowej
     */
    @Override
    public String toString() {
        return toString("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Zwraca czas i datę w postaci napisowej dopasowanej do parametru określającego
     * format.
     *
     * @param format wzorzec mówiący w jaki sposób powinien zostać wygenerowany napis
     * @return sformatowaną wartośc czasu
     */
    public String toString(String format) {
        String result = "";
        // Times before 1970 give an empty string, so a negative diff result also prints as empty.
        if (getTimeInMillis() >= 0) {
            SimpleDateFormat df = new SimpleDateFormat(format);
            result = df.format(getTime());
        }
        return result;
    }

    /**
     * @param other element który będzie odjęty
     * @return różnica czasowa od elementu
     */
    public Calendar diff(Calendar other) {
        // The result holds a duration as a point in time after 1970, so only its millisecond count
        // is meaningful.
        Calendar result = new Calendar();
        result.setTimeInMillis(getTimeInMillis() - other.getTimeInMillis());
        return result;
    }

    /**
     * Zwraca jako napis, ciąg postaci xD xH xM xS
     *
     * @return zwraca różnicę w jako napis
     */
    public String toDiffString() {
        return toDiffString(this.getTimeInMillis());
    }

    /**
     *
     * @param day numer dnia tygodnia (od 1 do 7, zgodnie ze stałymi np.
     * Calendar.MONDAY)
     * @return tekstowa nazwa dnia
     */
    public static String toTextDay(int day) {
        switch (day) {
            case MONDAY:
                return Lang_2.getText("Calendar", "monday");
            case TUESDAY:
                return Lang_2.getText("Calendar", "tuesday");
            case WEDNESDAY:
                return Lang_2.getText("Calendar", "wednesday");
            case THURSDAY:
                return Lang_2.getText("Calendar", "thursday");
            case FRIDAY:
                return Lang_2.getText("Calendar", "friday");
            case SATURDAY:
                return Lang_2.getText("Calendar", "saturday");
            case SUNDAY:
                return Lang_2.getText("Calendar", "sunday");
            default:
                return "";
        }
    }

    /**
     * Przekształca czas w milisekundach na napis postaci (pomijając nieobecne jednostki)
     *
     * @param diff czas w milisekundach
     * @return napis postaci xd xh xm xs
     */
    public static String toDiffString(long diff) {

        /**
         * sprawdzenie czy czas jest dodatni
         */
        if (diff <= 0) {
            return "0 s";
        } else if (diff < 1000) {
            return "< 1s";
        }

        StringBuffer result = new StringBuffer();

        /**
         * W zmiennej days umieszczone zostają rozpatrywane dni, w zmiennej h
         * godziny, w zmiennej m liczą się minuty, w zmiennej s sekundy
         */
        int days, h, m, s;

        /**
         * W podanej wartości milisekund jest zawarta parametryczna informacja o
         * dniach czasie Dokonujemy podziału dzieleniem (w dalszej części
         * kompetnie ignorujemy warotści takie jak 1 h 28 s itd.)
         */
        days = (int) (diff / DAYINMILISECOND);

        /**
         * Umieszczony w stałej lnum liczymy czas pozostały po wyjęciu dni
         */
        long lnum = diff - days * DAYINMILISECOND;
        // j steps from one hour (3600000) to one minute (60000); j/60 is one second.
        long j = DAYINMILISECOND / 24;
        h = (int) (lnum / j);
        lnum = lnum - h * j;
        j = j / 60;
        m = (int) (lnum / j);
        s = (int) ((lnum - m * j) / (j / 60));

        if (days > 0) {
            result.append(days);
            result.append("d ");
        }
        if (h > 0) {
            result.append(h);
            result.append("h ");
        }
        if (m > 0) {
            result.append(m);
            result.append("m ");
        }
        if (s > 0) {
            result.append(s);
            result.append("s");
        }

        return result.toString();
    }

    /**
     * Zwraca datę w postaci obiektu typu Date
     *
     * @return czas w postaci obiektu typu Date
     */
    public Date toDate() {
        return new Date(getTimeInMillis());
    }

    /**
     * Usuwa elementy, które są wyparametryzowane podanymi typami
     *
     * @param reset Elementy np. Calendar.MINUTE itd.
     */
    public void reset(int... reset) {

        /**
         * W zależności od wartości które znajdują się w tablicy reset - nadane
         * im wartości zerowe
         */
        for (int i = 0; i < reset.length; i++) {
            switch (reset[i]) {
                case Calendar.HOUR_OF_DAY:
                    set(Calendar.HOUR_OF_DAY, 0);
                    break;
                case Calendar.MINUTE:
                    set(Calendar.MINUTE, 0);
                    break;
                case Calendar.SECOND:
                    set(Calendar.SECOND, 0);
                    break;
            }
        }
    }

    /**
     *
     * @return wiek od bieżącego czasu
     */
    public String getAge() {
        // Positive when this time lies in the past.
        return new Calendar().diff(this).toDiffString();
    }

    public boolean setSystemTime() {
        try {
            // The command path uses Windows separators and is relative to the working directory;
            // true means only that the process started, not that the time was set.
            String command = String.format("lib\\systemTime.exe \"%s\" ", toString());
            Runtime.getRuntime().exec(command);
            return true;
        } catch (IOException ex) {
            System.out.println(ex.getMessage());
            return false;
        }
    }

    public long differenceTo(Calendar other) {
        return this.getTimeInMillis() - other.getTimeInMillis();
    }
}
