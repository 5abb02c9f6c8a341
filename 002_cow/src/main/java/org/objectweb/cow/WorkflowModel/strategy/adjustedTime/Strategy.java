package org.objectweb.cow.WorkflowModel.strategy.adjustedTime;

/**
 * Calculate the time.
 */
public interface Strategy
{


    /**
     * set the time of end.
     * 
     * @param date time relativ to now of the end. It represent the start
     * @param hour hour to represent the hour of the end
     * @param minute minute to represent the end 
     * @param second second to represent the end
     * @param hasTreshold if true, we take into account what have already 
     *        been passed
     * @return the absolute time 
     */
    public long calculateTime(long date, int hour, int minute, int second, boolean hasTreshold);

}
