package org.objectweb.cow.WorkflowModel.strategy.adjustedTime;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 
 * Strategy based on monday to friday workingday. It makes the adjustment 
 * of the time on that basis. 
 * 
 */
public class WorkingDayStrategy
    implements org.objectweb.cow.WorkflowModel.strategy.adjustedTime.Strategy {

    /**
     * calculate the time. Ajust it according to the number of single day.
     * 
     * @param date time relativ to now of the end. It represent the start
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
        calendar.set( calendar.get(Calendar.YEAR),
                      calendar.get(Calendar.MONTH),
                      calendar.get(Calendar.DAY_OF_MONTH),
                      hour,
                      minute,
                      second);
        
        // eliminate what has already been passed
        if( hasTreshold){
        	// A time of day already passed today rolls to tomorrow, adding the difference plus 24
        	// hours.
        	if( calendar.before(today)) result += calendar.getTimeInMillis() - today.getTimeInMillis() + 24*3600*1000;
        	else result += calendar.getTimeInMillis() - today.getTimeInMillis();
    	}
       
        // Walk day by day from now to the end and add one day for each week-end day met
        GregorianCalendar nowPlusOneDay = new GregorianCalendar();
        // Resetting to the current fields only drops nothing but keeps milliseconds; the walk
        // starts from now.
        nowPlusOneDay.set( nowPlusOneDay.get(Calendar.YEAR),
                      nowPlusOneDay.get(Calendar.MONTH),
                      nowPlusOneDay.get(Calendar.DAY_OF_MONTH),
                      nowPlusOneDay.get(Calendar.HOUR_OF_DAY),
                      nowPlusOneDay.get(Calendar.MINUTE),
                      nowPlusOneDay.get(Calendar.SECOND)
                      );
               
        // The end point grows as weekend days are found, so the loop also walks into the days it
        // just added: a span crossing Saturday and Sunday gets two extra days.
        while( nowPlusOneDay.getTimeInMillis() < result ){
       		// Day-of-week 7 is Saturday and 1 is Sunday in java.util.Calendar.
       		if( nowPlusOneDay.get(Calendar.DAY_OF_WEEK) == 7) result += 24*3600*1000;
       		else if( nowPlusOneDay.get(Calendar.DAY_OF_WEEK) == 1) result += 24*3600*1000;
		nowPlusOneDay.add(Calendar.DAY_OF_MONTH, 1);

       }
        
       return result;
   }
}
