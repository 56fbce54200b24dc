/*
 * Tests Util.Calendar: parsing several text forms, formatting, resetting fields, duration text,
 * weekday names, reading a JSpinner, and setting the system time, which is checked through a log
 * file.
 */
package Util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

import org.junit.Test;

public class CalendarTest {

    @Test
    public void readsEachFormat() {
        // Forms without a date or year take them from 2000-01-01, and text that fits no form gives
        // 2000-01-01 00:00:00; the input string is used as the failure message.
        String[][] cases = {
            {"2019-01-18 22:01:01", "2019-01-18 22:01:01"},
            {"01-21 20:01", "2000-01-21 20:01:00"},
            {"20190118225800", "2019-01-18 22:58:00"},
            {"2019-01-18", "2019-01-18 00:00:00"},
            {"18:01:01", "2000-01-01 18:01:01"},
            {"18:01", "2000-01-01 18:01:00"},
            {"unknown", "2000-01-01 00:00:00"}};
        for (String[] c : cases) {
            assertEquals(c[0], c[1], new Calendar(c[0]).toString());
        }
    }

    @Test
    public void writesTimes() {
        // A negative millisecond count prints the same 2000-01-01 base as unparsable text, while
        // the 1960 date below prints as an empty string.
        assertEquals("2000-01-01 00:00:00", new Calendar(-3600000L).toString());
        Calendar c = new Calendar(2019, 0, 18, 22, 1, 1);
        assertEquals("18.01.2019", c.toString("dd.MM.yyyy"));
        assertEquals(c.getTimeInMillis(), c.toDate().getTime());
        // Only the named fields are zeroed; seconds stay at 01.
        c.reset(Calendar.HOUR_OF_DAY, Calendar.MINUTE);
        assertEquals("2019-01-18 00:00:01", c.toString());
        assertEquals("", new Calendar(1960, 0, 1, 0, 0, 0).toString());
    }

    @Test
    public void measuresDurations() {
        Calendar later = new Calendar("2019-01-19 00:00:00");
        Calendar earlier = new Calendar("2019-01-18 22:58:57");
        // From 22:58:57 to midnight is 1h 1m 3s = 3663 s, i.e. 3663000 ms.
        assertEquals(3663000, later.differenceTo(earlier));
        assertEquals("1h 1m 3s", later.diff(earlier).toDiffString());
        // 90061000 ms = 86400 + 3600 + 60 + 1 seconds, one of each unit; under a second gives "<
        // 1s" and zero gives "0 s".
        assertEquals("1d 1h 1m 1s", Calendar.toDiffString(90061000));
        assertEquals("< 1s", Calendar.toDiffString(999));
        assertEquals("0 s", Calendar.toDiffString(0));
        // 90000000 ms is 25 hours; only the prefix is compared because the clock moves while the
        // test runs.
        assertTrue(new Calendar(System.currentTimeMillis() - 90000000).getAge().startsWith("1d 1h"));
    }

    @Test
    public void namesWeekdays() {
        assertEquals("Monday", Calendar.toTextDay(Calendar.MONDAY));
        assertEquals("Sunday", Calendar.toTextDay(Calendar.SUNDAY));
        // A number outside the weekday range yields an empty name.
        assertEquals("", Calendar.toTextDay(0));
    }

    @Test
    public void readsSpinner() {
        JSpinner spinner = new JSpinner(new SpinnerDateModel());
        spinner.setValue(new Calendar("2019-01-18 22:01:01").toDate());
        assertEquals("2019-01-18 22:01:01", new Calendar(spinner, false).toString());
        // With the flag true the spinner's time of day is kept but the date becomes today's.
        assertEquals(new Calendar().toString("yyyy-MM-dd") + " 22:01:01", new Calendar(spinner, true).toString());
    }

    @Test
    public void setsSystemTimeThroughTheProgram() throws Exception {
        File log = new File("systemTime.log");
        // The old log is removed first so that a line from an earlier run cannot pass the check.
        log.delete();
        Calendar c = new Calendar("2019-01-18 22:01:01");
        assertTrue(c.setSystemTime());
        List<String> lines = Collections.emptyList();
        // Waits at most 100 × 50 ms = 5 s for the log to appear with at least one line; the last
        // line must be the time that was set.
        for (int i = 0; i < 100 && lines.isEmpty(); i++) {
            Thread.sleep(50);
            if (log.exists()) {
                lines = Files.readAllLines(log.toPath());
            }
        }
        assertEquals(c.toString(), lines.get(lines.size() - 1));
    }
}
