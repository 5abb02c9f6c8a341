/*
 * Checks how the process model manager advances through a process read from process.xml. The
 * manager answers which activities follow a given one, and the answer depends on the states set on
 * the activities. A started activity is not offered again and cannot be removed. Once an activity
 * is removed, the manager reports "ERREUR" for its state.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.objectweb.cow.util.Models;

public class ModelManager2Test {

    /**
     * Each call reads the model afresh, so every test starts from a manager whose activities carry
     * no state yet.
     */
    private static ModelManager2 model() throws Exception {
        return new ModelManager2(Models.read("process.xml"));
    }

    /**
     * Elements must be ActivityLink or Transition; anything else fails the cast, so the helper
     * only fits what getFollowingActivities returns.
     */
    private static Object[] ids(Iterable items) {
        List result = new ArrayList();
        for (Iterator i = items.iterator(); i.hasNext();) {
            Object o = i.next();
            result.add(o instanceof ActivityLink ? ((ActivityLink) o).getId() : ((Transition) o).getId());
        }
        return result.toArray();
    }

    @Test
    public void onlyACompletedActivityIsFollowedAndAStartedOneIsNeitherFollowedAgainNorRemoved() throws Exception {
        ModelManager2 model = model();
        // START has no followers until it is completed; the set state opens its outgoing
        // transitions.
        assertTrue(model.getFollowingActivities("START").isEmpty());
        model.setActivityState("START", "closed.completed");
        // of the XOR split's transitions, the first that passes
        assertArrayEquals(new Object[] {"A2"}, ids(model.getFollowingActivities("START")));
        // Once A2 is running, START no longer lists it, so an activity is followed only once.
        model.setActivityState("A2", "open.running");
        assertTrue(model.getFollowingActivities("START").isEmpty());
        // A started activity is kept (false), while the untouched A3 is removed (true) and
        // afterwards has only the error state.
        assertFalse(model.removeActivity("A2"));
        assertTrue(model.removeActivity("A3"));
        assertEquals("ERREUR", model.getActivityState("A3"));
    }
}
