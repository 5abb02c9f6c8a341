package org.objectweb.cow.WorkflowModel;

import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

import jorm.WfResourceAccessor;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.container.jorm.Set;
import org.objectweb.jonas_ejb.lib.JavaType;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionExistingDSI;
import org.objectweb.jorm.api.PExceptionIO;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PExceptionExistingName;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.api.PNamingContext;
import org.objectweb.jorm.type.api.PTypeSpace;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.expression.api.ParameterOperand;
import org.objectweb.medor.expression.lib.BasicParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * JOnASWfResource252385733Bean
 * Entity Enterprise Bean
 *
 **/
public class JOnASWfResource252385733Bean
        extends WfResourceBean
        implements PAccessor, WfResourceAccessor{
    private String resource_key;
    private String resource_type;
    private String resource_name;
    private Set assignments = null;
    private boolean assignmentsloaded = false;
    private PName assignmentsPName = null;
    protected JEntityContext ejbContext = null;
    private MedorFactory factory = null;
    private boolean setPkAllowed = false;
    
    /**
     * @generated
     */
    public String getResource_key() {
        return resource_key;
    }

    /**
     * @generated
     */
    public void setResource_key(String resource_key) {
        if (!setPkAllowed)
            throw new IllegalStateException("Must not reset a primary key value(resource_key field)");
        ejbContext.setDirty(true);
        this.resource_key = resource_key;
    }

    /**
     * @generated
     */
    public String paGetResource_key(){
        return this.resource_key;
    }

    /**
     * @generated
     */
    public void paSetResource_key(String resource_key){
        this.resource_key = resource_key;
    }
    
    /**
     * @generated
     */
    public String getResource_type() {
        return resource_type;
    }

    /**
     * @generated
     */
    public void setResource_type(String resource_type) {
        ejbContext.setDirty(true);
        this.resource_type = resource_type;
    }

    /**
     * @generated
     */
    public String paGetResource_type(){
        return this.resource_type;
    }

    /**
     * @generated
     */
    public void paSetResource_type(String resource_type){
        this.resource_type = resource_type;
    }
    
    /**
     * @generated
     */
    public String getResource_name() {
        return resource_name;
    }

    /**
     * @generated
     */
    public void setResource_name(String resource_name) {
        ejbContext.setDirty(true);
        this.resource_name = resource_name;
    }

    /**
     * @generated
     */
    public String paGetResource_name(){
        return this.resource_name;
    }

    /**
     * @generated
     */
    public void paSetResource_name(String resource_name){
        this.resource_name = resource_name;
    }
    
    /*================================= GC Collection  ===========================================*/

    private void loadGCAssignments(){
        if (!assignmentsloaded){
            try{
                assignments.read(assignmentsPName, null);
                assignmentsloaded = true;
            }catch(PException pe){
                TraceEjb.logger.log(BasicLevel.ERROR,"impossible to load the CMR field",pe);
                throw new EJBException("Impossible to load the CMR field", pe);
            }
        }
    }


    /**
     * @generated
     */
    public Collection getAssignments(){
        TraceEjb.coherence.log(BasicLevel.DEBUG, "assignments=" + assignments);
        TraceEjb.coherence.log(BasicLevel.DEBUG, "assignmentsPName=" + assignmentsPName);
        if(assignmentsPName != null)
            TraceEjb.interp.log(BasicLevel.DEBUG, "assignmentsPName.isNull(): " + assignmentsPName.isNull());
        loadGCAssignments();
        TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+ assignments );
        return assignments;
    }

    /**
     * @generated
     */
    public void setAssignments(Collection collection){
        if(collection==null) throw new IllegalArgumentException("Assign a null value to a multivalued relationship");
        loadGCAssignments();
        if (collection!=assignments){
            ejbContext.setDirty(true);
            assignments.clear();
            for (Iterator it=collection.iterator(); it.hasNext();) assignments.add(it.next());
        }
        TraceEjb.coherence.log(BasicLevel.DEBUG, "end: assignments="+ assignments );
        TraceEjb.coherence.log(BasicLevel.DEBUG, "end: assignmentsPName="+ assignmentsPName );
    }

    /**
     * @generated
     */
    public PName paGetAssignments(Object coder) throws PExceptionIO {
        TraceEjb.coherence.log(BasicLevel.DEBUG, "assignmentsPName=" + assignmentsPName);
        TraceEjb.coherence.log(BasicLevel.DEBUG, "assignments=" + assignments);
        if (assignmentsPName == null) {
            try{
                assignmentsPName = ((PNamingContext) factory.getPNameCoder("assignments")).export(coder, assignments.gcGetPBinding(), ((PBinding) ejbContext.getEntitySwitch()).getPName());
            }catch(PExceptionIO pei){
                throw pei;
            }catch(PException pe){
                throw new PExceptionIO(pe, "Impossible to fetch a PName of the 'assignments' field");
            }
        }
        TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+ assignmentsPName );
        return assignmentsPName;
    }

    /**
     * @generated
     */
    public void paSetAssignments(PName pname, Object coder) throws PExceptionIO {
        TraceEjb.coherence.log(BasicLevel.DEBUG, "");
        this.assignmentsPName = pname;
        TraceEjb.coherence.log(BasicLevel.DEBUG, "assignmentsPName: " + assignmentsPName);
        if(assignmentsPName != null)
            TraceEjb.coherence.log(BasicLevel.DEBUG, "assignmentsPName.isNull(): " + assignmentsPName.isNull());
    }

    /**
     * @generated
     */
    public Collection jonasGetAssignments(){
        TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+ assignments );
        loadGCAssignments();
        return assignments;
    }

    /**
     * @generated
     */
    public void jonasSetAssignments(Collection collection){
        TraceEjb.coherence.log(BasicLevel.DEBUG, "");
        if(collection==null) throw new IllegalArgumentException("Assign a null value to a relationship");
        loadGCAssignments();
        if (collection!=assignments){
            ejbContext.setDirty(true);
            assignments.clear();
            for (Iterator it=collection.iterator(); it.hasNext();) assignments.add(it.next(), false);
        }
        TraceEjb.coherence.log(BasicLevel.DEBUG, "END");
    }

    /**
     * @generated
     */
    public void jonasAddAssignments(JOnASWfAssignmentCoherenceHelper helper){
        TraceEjb.coherence.log(BasicLevel.DEBUG, "");
        loadGCAssignments();
        assignments.add(helper, false);
    }

    /**
     * @generated
     */
    public void jonasRemoveAssignments(JOnASWfAssignmentCoherenceHelper helper){
        TraceEjb.coherence.log(BasicLevel.DEBUG, "");
        loadGCAssignments();
        assignments.remove(helper, false );
    }

    /**
     * @generated
     */
    public void jonasElemWrittenAssignments(JOnASWfAssignmentCoherenceHelper helper){
    }

    /**
     * @generated
     */
    public void ejbPostCreate(String resource_key,String resource_type,String resource_name){
        TraceEjb.interp.log(BasicLevel.DEBUG,"differed writing at create");
        super.ejbPostCreate(resource_key,resource_type,resource_name);
        // store the bean on the persistent support
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
        Object connection = null;
        try{
            connection = factory.getConnection(null);
            pb.write(connection, (Object) this);
            ejbContext.setDirty(false);
        }catch(Exception pe){
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(pe));
            throw new EJBException("Failed to create bean: " + getInnerException(pe).getMessage());
        }finally{
            try{
                if(connection!=null) factory.releaseConnection(connection);
            }catch(Exception exc){
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", exc);
            }
        }

    }

    /**
     * @generated
     */
    public PName _ejbCreate(String resource_key,String resource_type,String resource_name) throws CreateException{
                 TraceEjb.interp.log(BasicLevel.DEBUG, "");
        // initialize the persistent field
        this.resource_key = null;
        this.resource_type = null;
        this.resource_name = null;
        // initialize the cmr fields
        assignments.reset();
        assignmentsPName = null;
        setPkAllowed=true;
        super.ejbCreate(resource_key, resource_type, resource_name);
        setPkAllowed=false;
        // store the bean on the persistent support
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
         TraceEjb.interp.log(BasicLevel.DEBUG, "pb="+pb);
        Object connection = null;
        try{
            connection = factory.getConnection(null);
            pb.export(connection, (Object) JavaType.toObject(getResource_key()));
             TraceEjb.interp.log(BasicLevel.DEBUG, "PName="+pb.getPName());
            return pb.getPName();
        }catch(PExceptionExistingDSI pee){
            throw new DuplicateKeyException(pee.getMessage());
        }catch(PExceptionExistingName pen){
            throw new DuplicateKeyException(pen.getMessage());
        }catch(PExceptionNaming pn){
            throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean WfResource");
        }catch(Exception pe){
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(pe));
            throw new CreateException("Failed to create bean: " + getInnerException(pe).getMessage());
        }finally{
            try{
                if(connection!=null) factory.releaseConnection(connection);
            }catch(Exception exc){
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", exc);
            }
        }
    }
    
    /**
     * @generated
     */
    public PName ejbFindByPrimaryKey(String primaryKey) throws FinderException{
        Coder coder = (Coder) ejbContext.getEntityFactory().getLocalHome();
        if (coder == null) {
            coder = (Coder) ejbContext.getEntityFactory().getHome();
        }
        
        Object connection = null;
        PName pn = null;
        try{
            pn = coder.decode(primaryKey);
        }catch(Exception exc){
            TraceEjb.logger.log(BasicLevel.ERROR,"Failed to decode the primary key:"+primaryKey, exc);
            throw new FinderException("Failed to decode the primary key:"+primaryKey);
        }
        return ejbFindByPrimaryKey(pn);
    }

    /**
     * @generated
     */
    public PName ejbFindByPrimaryKey(PName pn) throws FinderException{
        TraceEjb.interp.log(BasicLevel.DEBUG, pn);
        // test the existence of the bean into the persistent support
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
        Object connection = null;
        try{
            // Open the connection to persistent support.
            connection = factory.getConnection(null);
            pb.bind(pn);
            if(!pb.exist(connection)){
                TraceEjb.interp.log(BasicLevel.DEBUG, "Object not found in database (ejbFindByPrimaryKey(" + pn+ "))");
                pb.unbind();
                throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey(" + pn + "))");
            }
            return pn;
        }catch(ObjectNotFoundException onfe){
            throw onfe;
        }catch(Exception pe){
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to find bean from database in ejbFindByPrimaryKey" +pn, getInnerException(pe));
            throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
        }finally{
            try{
                if(connection!=null) factory.releaseConnection(connection);
            }catch(Exception exc){
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", exc);
            }
        }
    }


    /**
     * @generated
     */
    public void setEntityContext(EntityContext ec){
        setPkAllowed = false;
        this.ejbContext = (JEntityContext)ec;
        if (factory==null){
            this.factory = (MedorFactory)ejbContext.getEntityFactory();
            Object connection = null;
            assignments = new Set();
            PClassMapping pc = factory.getGenClassMapping("assignments");
            assignments.setPClassMapping(pc);
            assignments.setListener(new assignmentsOfWfResourceListener(this));
            try {
                assignments.setPBinding(pc.createPBinding());
            } catch (PException e) {
                TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to create a PBinding for the relation assignments", e);
                throw new EJBException("Impossible to create a PBinding for the relation assignments", e);
            }
        }
        super.setEntityContext(ec);
    }

    /**
     * @generated
     */
    public void ejbActivate(){
        setPkAllowed = false;
        super.ejbActivate();
    }

    /**
     * @generated
     */
    public void ejbLoad(){
        Object connection = null;
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();

        try{
            connection = factory.getConnection(null);
            pb.bind((PName) ((JEntitySwitch) pb).getPrimaryKey());
            Transaction transaction = null;
            try {
                transaction = factory.getTransactionManager().getTransaction();
            } catch (SystemException e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Cannot get the current transaction to do the read:", e);
            }
            pb.read(connection, (Object) this, transaction);
            assignmentsloaded = false;
            ejbContext.setDirty(false);
        }catch(Exception e){
            TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to load", getInnerException(e));
            throw new EJBException(getInnerException(e));
        }finally{
            try{
                if(connection!=null) factory.releaseConnection(connection);
            }catch(Exception exc){
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", exc);
            }
        }
        super.ejbLoad();
    }

    /**
     * @generated
     */
    public void ejbStore(){
        super.ejbStore();
        if(ejbContext.isDirty() || assignments.gcIsModified()){
            Object connection = null;
            TraceEjb.interp.log(BasicLevel.DEBUG, "");
            try{
                PName pn = null;
                if(ejbContext.isDirty()){
                    TraceEjb.interp.log(BasicLevel.DEBUG,"Store the bean");
                    connection = factory.getConnection(null);
                    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
                    pn = (PName) ((JEntitySwitch) pb).getPrimaryKey();
                    pb.bind(pn);
                    pb.write(connection, (Object) this);
                    ejbContext.setDirty(false);
                }
                if (assignments.gcIsModified()){
                    if (assignmentsPName==null){
                        if (pn==null) pn = (PName) ejbContext.getEntitySwitch().getPrimaryKey();
                        try{
                            assignmentsPName = ((PNamingContext) factory.getPNameCoder("assignments")).export((Object)connection, assignments.gcGetPBinding(), pn);
                        }catch(PExceptionIO pei){
                            throw pei;
                        }catch(PException pe){
                            throw new PExceptionIO(pe, "Impossible to fetch a PName of the 'assignments' field");
                        }
                    }
                    TraceEjb.interp.log(BasicLevel.DEBUG,"Store the gen class assignments");
                    if (connection==null) connection = factory.getConnection(null);
                    assignments.write(assignmentsPName, connection);
                }
            }catch(Exception e){
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to store", getInnerException(e));
                throw new EJBException(e);
            }finally{
                try{
                    if(connection!=null) factory.releaseConnection(connection);
                }catch(Exception exc){
                    TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", exc);
                }
            }
        }
    }

    /**
     * @generated
     */
    private boolean ejbRemoveCalled = false;
    public void ejbRemove() throws RemoveException{
        if(ejbRemoveCalled) return;
        ejbRemoveCalled = true;
                 TraceEjb.interp.log(BasicLevel.DEBUG, "");
        super.ejbRemove();

        // delete the collection
        loadGCAssignments();
        assignments.gcClear(true);

        ejbRemoveCalled = false;
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
        Object connection = null;
        try{
            connection = factory.getConnection(null);
            PName pn = (PName) ((JEntitySwitch) pb).getPrimaryKey();
               TraceEjb.interp.log(BasicLevel.DEBUG,"Remove the bean "+pn);
            pb.bind((PName) ((JEntitySwitch) pb).getPrimaryKey());
            pb.unexport(connection);
            pb.write(connection, (Object) this);
            TraceEjb.interp.log(BasicLevel.DEBUG,"Remove the multivalued CMR assignments");
            if (assignmentsPName==null)
                assignmentsPName = ((PNamingContext) factory.getPNameCoder("assignments")).export((Object)connection, assignments.gcGetPBinding(), pn);
            PBinding genpb = assignments.gcGetPBinding();
            genpb.bind(assignmentsPName);
            genpb.unexport(connection);
            assignments.write(assignmentsPName, connection);
            ejbContext.setDirty(false);
        }catch(Exception e){
            TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to remove", getInnerException(e));
            throw new RemoveException(e.getMessage());
        }finally{
            try{
                if(connection!=null) factory.releaseConnection(connection);
            }catch(Exception exc){
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", exc);
            }
        }
    }

    /**
     * @generated
     */
    public WfAssignmentLocal ejbSelectIsMemberOfAssignment(String projectId, String nullProjectId) throws FinderException{
        TraceEjb.interp.log(BasicLevel.DEBUG, "");
        TupleCollection tc = null;
        Object connection = null;
        try{
            ParameterOperand[] poe = new BasicParameterOperand[]{new BasicParameterOperand(PTypeSpace.STRING,"?1",projectId),new BasicParameterOperand(PTypeSpace.STRING,"?2",nullProjectId)};
            connection = factory.getConnection(null);
            tc = (TupleCollection) factory.evaluate(connection, 5, poe);
            if(tc.isEmpty()){
                TraceEjb.interp.log(BasicLevel.DEBUG, "No value was not found in the support");
                throw new ObjectNotFoundException("No value was not found in the support");
            }
            WfAssignmentLocal ele = (WfAssignmentLocal) getPObject((PName) tc.getTuple().getObject(tc.getMetaData().getSize()), true);
            if (!tc.isLast()) throw new FinderException("There is more than one value in response to the ejbSelectIsMemberOfAssignment single-value ejbSelect");
            return ele;
        }catch(PException pe){
            TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the ejbSelect method ejbSelectIsMemberOfAssignment", pe);
            throw new FinderException("An error is occured during the evaluation of the ejbSelectIsMemberOfAssignment request:" + pe.getMessage());
        }catch(MedorException me){
            TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the ejbSelect method ejbSelectIsMemberOfAssignment", getInnerException(me));
            throw new FinderException("An error is occured during the evaluation of the ejbSelectIsMemberOfAssignment request:" + me.getMessage());
        }finally{
            if(tc!=null){
                try{
                    tc.close();
                }catch(Exception me){
                    TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method ejbSelectIsMemberOfAssignment", me);
                }
            }
            if(connection!=null){
                try{
                    factory.releaseConnection(connection);
                }catch(Exception me){
                    TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", me);
                }
            }
        }
    }

    private Object getPObject(PName pn, boolean local) throws PException{
        TraceEjb.interp.log(BasicLevel.DEBUG,"Search PObject with the pnane:"+pn);
        if (pn==null || pn.isNull()) return null;
        JEntityFactory jef = (JEntityFactory)((PBinder)pn.getPNameManager()).getBinderClassMapping();
        if (local) return ((PObjectHome)jef.getLocalHome()).getPObject(pn);
        return ((PObjectHome)jef.getHome()).getPObject(pn);
    }

    public Object getMemoryInstance(){
        return (Object) this;
    }

    private static Exception getInnerException(Exception ee){
        Exception e = ee;
        boolean innerFound = false;
        while (!innerFound) {
            if(e instanceof PException && ((PException) e).getNestedException() != null){
                e = ((PException) e).getNestedException();
            } else if(e instanceof MedorException && ((MedorException) e).getNestedException() != null){
                e = ((MedorException) e).getNestedException();
            } else if(e instanceof EJBException && ((EJBException) e).getCausedByException() != null){
                e = ((EJBException) e).getCausedByException();
            } else {
                innerFound = true;
            }
        }
        return e;
    }
}
