package org.objectweb.cow.WorkflowModel.metamodel;

/**
 * Definition of one work item, edited in the modeler like an activity: it has the same fields
 * and the same export.
 */
public class WorkItemModelManager extends ActivityModelManager {
}
