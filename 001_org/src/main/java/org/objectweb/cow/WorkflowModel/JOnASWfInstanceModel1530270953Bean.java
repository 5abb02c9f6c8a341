package org.objectweb.cow.WorkflowModel;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

import jorm.WfInstanceModelAccessor;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.lib.JavaType;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionExistingDSI;
import org.objectweb.jorm.naming.api.PExceptionExistingName;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.type.api.PTypeSpace;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.expression.api.ParameterOperand;
import org.objectweb.medor.expression.lib.BasicParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * JOnASWfInstanceModel1530270953Bean
 * Entity Enterprise Bean
 *
 **/
public class JOnASWfInstanceModel1530270953Bean
        extends WfInstanceModelBean
        implements PAccessor, WfInstanceModelAccessor{
    private String key;
    private String model;
    private String ancestor;
    protected JEntityContext ejbContext = null;
    private MedorFactory factory = null;
    private boolean setPkAllowed = false;
    
    /**
     * @generated
     */
    public String getKey() {
        return key;
    }

    /**
     * @generated
     */
    public void setKey(String key) {
        if (!setPkAllowed)
            throw new IllegalStateException("Must not reset a primary key value(key field)");
        ejbContext.setDirty(true);
        this.key = key;
    }

    /**
     * @generated
     */
    public String paGetKey(){
        return this.key;
    }

    /**
     * @generated
     */
    public void paSetKey(String key){
        this.key = key;
    }
    
    /**
     * @generated
     */
    public String getModel() {
        return model;
    }

    /**
     * @generated
     */
    public void setModel(String model) {
        ejbContext.setDirty(true);
        this.model = model;
    }

    /**
     * @generated
     */
    public String paGetModel(){
        return this.model;
    }

    /**
     * @generated
     */
    public void paSetModel(String model){
        this.model = model;
    }
    
    /**
     * @generated
     */
    public String getAncestor() {
        return ancestor;
    }

    /**
     * @generated
     */
    public void setAncestor(String ancestor) {
        ejbContext.setDirty(true);
        this.ancestor = ancestor;
    }

    /**
     * @generated
     */
    public String paGetAncestor(){
        return this.ancestor;
    }

    /**
     * @generated
     */
    public void paSetAncestor(String ancestor){
        this.ancestor = ancestor;
    }
    
    /**
     * @generated
     */
    public void ejbPostCreate(String key,String model,String ancestor){
        TraceEjb.interp.log(BasicLevel.DEBUG,"differed writing at create");
        super.ejbPostCreate(key,model,ancestor);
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
    public PName _ejbCreate(String key,String model,String ancestor) throws CreateException{
                 TraceEjb.interp.log(BasicLevel.DEBUG, "");
        // initialize the persistent field
        this.key = null;
        this.model = null;
        this.ancestor = null;
        setPkAllowed=true;
        super.ejbCreate(key, model, ancestor);
        setPkAllowed=false;
        // store the bean on the persistent support
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
         TraceEjb.interp.log(BasicLevel.DEBUG, "pb="+pb);
        Object connection = null;
        try{
            connection = factory.getConnection(null);
            pb.export(connection, (Object) JavaType.toObject(getKey()));
             TraceEjb.interp.log(BasicLevel.DEBUG, "PName="+pb.getPName());
            return pb.getPName();
        }catch(PExceptionExistingDSI pee){
            throw new DuplicateKeyException(pee.getMessage());
        }catch(PExceptionExistingName pen){
            throw new DuplicateKeyException(pen.getMessage());
        }catch(PExceptionNaming pn){
            throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean WfInstanceModel");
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
    public java.util.Collection ejbFindAll() throws FinderException {
        return evaluate(3, new ParameterOperand[0]);
    }

    /**
     * @generated
     */
    public java.util.Collection ejbFindByAncestor(String ancestor) throws FinderException {
        return evaluate(4, new ParameterOperand[] {new BasicParameterOperand(PTypeSpace.STRING, "?1", ancestor)});
    }

    /** The PNames (last column of each tuple) the finder's query number n gives. */
    private java.util.Collection evaluate(int n, ParameterOperand[] params) throws FinderException {
        TupleCollection tc = null;
        Object connection = null;
        try {
            connection = factory.getConnection(null);
            tc = factory.evaluate(connection, n, params);
            java.util.ArrayList result = new java.util.ArrayList();
            if (!tc.isEmpty()) {
                do {
                    result.add(tc.getTuple().getObject(tc.getMetaData().getSize()));
                } while (tc.next());
            }
            return result;
        } catch (PException e) {
            throw new FinderException(e.getMessage());
        } catch (MedorException e) {
            throw new FinderException(e.getMessage());
        } finally {
            try {
                if (tc != null) tc.close();
                if (connection != null) factory.releaseConnection(connection);
            } catch (Exception exc) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", exc);
            }
        }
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
        if(ejbContext.isDirty()){
            Object connection = null;
            TraceEjb.interp.log(BasicLevel.DEBUG,"Store the bean");
            try{
                connection = factory.getConnection(null);
                PBinding pb = (PBinding) ejbContext.getEntitySwitch();
                pb.bind((PName) ((JEntitySwitch) pb).getPrimaryKey());
                pb.write(connection, (Object) this);
                ejbContext.setDirty(false);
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
