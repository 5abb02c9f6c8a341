package org.objectweb.cow.WorkflowModel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.naming.InitialContext;

import org.junit.Test;
import org.objectweb.jonas_ejb.container.Container;

/** A process manager and its processes, through the homes the deployment binds: the relation kept on both sides. */
public class ModelBeansTest {

  @Test
  public void aProcessManagerRelationIsKeptOnBothSides() throws Exception {
    Container.deploy();
    InitialContext jndi = new InitialContext();
    WfProcessModelLocalHome processModels = (WfProcessModelLocalHome) jndi.lookup("wfProcessModelLocalHome");
    WfProcessMgrLocalHome processMgrs = (WfProcessMgrLocalHome) jndi.lookup("wfProcessMgrLocalHome");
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
}
