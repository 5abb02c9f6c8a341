package org.objectweb.cow.facade;

/**
 * The XPDL importer session bean: its interface offers no operation besides its life cycle.
 */
public class XPDLImporterBean extends FacadeBean {
}
