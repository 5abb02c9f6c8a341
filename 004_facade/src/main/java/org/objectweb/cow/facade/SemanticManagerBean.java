package org.objectweb.cow.facade;

/**
 * The semantic manager session bean: its interface offers no operation besides its life cycle.
 */
public class SemanticManagerBean extends FacadeBean {
}
