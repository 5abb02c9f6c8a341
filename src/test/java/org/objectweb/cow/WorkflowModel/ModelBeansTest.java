package org.objectweb.cow.WorkflowModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collection;

import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.jonas_ejb.container.Container;

/** Process and activity models and their managers, through the homes the deployment binds. */
public class ModelBeansTest {

  private static WfProcessModelLocalHome processModels;
  private static WfProcessMgrLocalHome processMgrs;
  private static WfActivityModelHome activityModels;
  private static WfActivityMgrLocalHome activityMgrs;

  @BeforeClass
  public static void deploy() throws Exception {
    Container.deploy();
    InitialContext jndi = new InitialContext();
    processModels = (WfProcessModelLocalHome) jndi.lookup("wfProcessModelLocalHome");
    processMgrs = (WfProcessMgrLocalHome) jndi.lookup("wfProcessMgrLocalHome");
    activityModels = (WfActivityModelHome) jndi.lookup("wfActivityModelHome");
    activityMgrs = (WfActivityMgrLocalHome) jndi.lookup("wfActivityMgrLocalHome");
  }

  @Test
  public void aProcessModelAndItsManagerAreCreatedFoundAndLinked() throws Exception {
    WfProcessModelLocal model = processModels.create("pm-1", "<Process/>", "pm-0");
    WfProcessMgrLocal mgr = processMgrs.create("teaching", "a process", "pm-1", "Exam");

    assertEquals("<Process/>", mgr.getModel());
    assertSame(model, processModels.findByPrimaryKey("pm-1"));
    assertSame(mgr, processMgrs.findByPrimaryKey("pm-1"));
    assertTrue(processModels.findByAncestor("pm-0").contains(model));
    assertTrue(processModels.findAll().contains(model));
    Collection named = processMgrs.findByName("Exam");
    assertEquals(1, named.size());
    assertTrue(named.contains(mgr));
    assertTrue(processMgrs.findAll().contains(mgr));
    try {
      processMgrs.findByPrimaryKey("pm-none");
      fail();
    } catch (ObjectNotFoundException e) {
      // expected
    }
  }

  @Test
  public void aProcessManagerRelationIsKeptOnBothSides() throws Exception {
    InitialContext jndi = new InitialContext();
    WfProcessLocalHome processes = (WfProcessLocalHome) jndi.lookup(WfProcessLocalHome.JNDI_NAME);
    WfRequesterLocal requester = ((WfRequesterLocalHome) jndi.lookup(WfRequesterLocalHome.JNDI_NAME)).create("rel-req");
    String model = new String(getClass().getResourceAsStream("/runtime/sequence.xml").readAllBytes(), "UTF-8")
        .replaceAll(">\\s+<", "><").trim();
    processModels.create("rel-a", model, null);
    processModels.create("rel-b", model, null);
    WfProcessMgrLocal first = processMgrs.create("c", "d", "rel-a", "A");
    WfProcessMgrLocal second = processMgrs.create("c", "d", "rel-b", "B");
    WfProcessLocal process = processes.create(requester, first, "rel", true);

    process.set_manager(second);
    assertSame(second, process.get_manager());
    assertTrue(processes.findByWfProcessMgr("rel-a").isEmpty());
    second.remove();
    assertNull(process.get_manager());
    first.remove();
    assertTrue(processes.findByWfProcessMgr("rel-b").isEmpty());
  }

  @Test
  public void aKeyInUseIsRefused() throws Exception {
    activityModels.create("am-dup", "<Activity/>", null);
    try {
      activityModels.create("am-dup", "<Activity/>", null);
      fail();
    } catch (DuplicateKeyException e) {
      // expected
    }
  }

  @Test
  public void aModelChangedThroughItsRemoteObjectIsFoundByItsNewAncestor() throws Exception {
    WfActivityModel model = activityModels.create("am-1", "<Activity/>", "am-0");
    activityMgrs.create("am-1", "1.0", "teaching", "an activity");
    model.setAncestor("am-2");

    assertEquals("am-1", activityModels.findByPrimaryKey("am-1").getKey());
    assertTrue(activityModels.findByAncestor("am-0").isEmpty());
    assertEquals(1, activityModels.findByAncestor("am-2").size());
    assertEquals(1, activityMgrs.findByName("am-1").size());
  }

  @Test
  public void aRemovedManagerLeavesItsKeyAndModelToANewOne() throws Exception {
    processModels.create("pm-3", "<Process/>", null);
    processMgrs.create("c", "d", "pm-3", "Old").remove();

    assertTrue(processMgrs.findByName("Old").isEmpty());
    assertEquals("<Process/>", processMgrs.create("c", "d", "pm-3", "New").getModel());
  }
}
