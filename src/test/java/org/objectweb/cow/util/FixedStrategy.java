package org.objectweb.cow.util;

import org.objectweb.cow.WorkflowModel.strategy.adjustedTime.Strategy;

/** A strategy named in the sample models: keeps the offset as it is, so its use shows. */
public class FixedStrategy implements Strategy {

    public long calculateTime(long date, int hour, int minute, int second, boolean hasTreshold) {
        // The hour, minute, second and threshold are ignored, and the date comes back unchanged.
        return date;
    }
}
