package org.objectweb.cow.WorkflowModel.strategy.adjustedTime;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 
 * Default strategy that makes the time thanks only GregorianCalendar class.
 * 
 */
public class DefaultStrategy
    implements org.objectweb.cow.WorkflowModel.strategy.adjustedTime.Strategy
{

    /**
     * 
     * 
     * @param date date of the start
     * @param hour hour to represent the hour of the end
     * @param minute minute to represent the end 
     * @param second second to represent the end
     * @param hasTreshold if true, we take into account what have already 
     *        been passed
     * @return the absolute time 
     */
    public long calculateTime(long date, int hour, int minute, int second, boolean hasTreshold) {
        // The relative offset is turned into an absolute time by adding the current time in
        // milliseconds.
        long result = date;
	    result += System.currentTimeMillis();

        GregorianCalendar calendar = new GregorianCalendar();    // Current date
        GregorianCalendar today = new GregorianCalendar();    // Current date
        // Same day as now, with the time of day replaced by the given hour, minute and second;
        // milliseconds keep the current value.
        calendar.set( calendar.get(Calendar.YEAR),
                      calendar.get(Calendar.MONTH),
                      calendar.get(Calendar.DAY_OF_MONTH),
                      hour,
                      minute,
                      second);
        
        // eliminate what has already been passed
        if( hasTreshold){
        	// If that time of day has already passed today, the target rolls to tomorrow: 08:00
        	// asked at 10:00 adds -2h + 24h = +22h.
        	if( calendar.before(today)) result += calendar.getTimeInMillis() - today.getTimeInMillis() + 24*3600*1000;
        	else result += calendar.getTimeInMillis() - today.getTimeInMillis();
    	}
        
        return result;
    }  
}
