package org.objectweb.cow.WorkflowModel.strategy.adjustedTime;

import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class StrategyTest {

    private static final long DAY = 24 * 3600 * 1000L;

    @Test
    public void defaultStrategyAddsTheOffsetAndRollsAPassedHourToTomorrow() {
        long before = System.currentTimeMillis();
        long plain = new DefaultStrategy().calculateTime(DAY, 0, 0, 0, false);
        // Both bounds read the clock around the call, so they bracket the time it took.
        assertTrue(plain >= before + DAY && plain <= System.currentTimeMillis() + DAY);

        // midnight today has always passed: the threshold moves the end to the next midnight
        long rolled = new DefaultStrategy().calculateTime(0, 0, 0, 0, true);
        GregorianCalendar midnight = new GregorianCalendar();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        // The midnight calendar keeps the current milliseconds, and time passes between the two
        // calls; the 2 s margin absorbs both.
        assertTrue(Math.abs(rolled - midnight.getTimeInMillis()) < 2000);
    }

    @Test
    public void workingDayStrategySkipsTheWeekEnd() {
        long before = System.currentTimeMillis();
        long end = new WorkingDayStrategy().calculateTime(7 * DAY, 0, 0, 0, false);
        // a week always holds a Saturday and a Sunday: two days more at least
        assertTrue(end >= before + 9 * DAY);
        // At most two weekends fall in the span, so 7 days plus four bounds the end.
        assertTrue(end <= System.currentTimeMillis() + 11 * DAY);
    }
}
