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

import jorm.WfRequesterAccessor;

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
import org.objectweb.medor.api.MedorException;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * JOnASWfRequester1508915249Bean
 * Entity Enterprise Bean
 *
 **/
public class JOnASWfRequester1508915249Bean
        extends WfRequesterBean
        implements PAccessor, WfRequesterAccessor{
    private String idWfRequester;
    private Set _performers = null;
    private boolean _performersloaded = false;
    private PName _performersPName = null;
    protected JEntityContext ejbContext = null;
    private MedorFactory factory = null;
    private boolean setPkAllowed = false;
    
    /**
     * @generated
     */
    public String getIdWfRequester() {
        return idWfRequester;
    }

    /**
     * @generated
     */
    public void setIdWfRequester(String idWfRequester) {
        if (!setPkAllowed)
            throw new IllegalStateException("Must not reset a primary key value(idWfRequester field)");
        ejbContext.setDirty(true);
        this.idWfRequester = idWfRequester;
    }

    /**
     * @generated
     */
    public String paGetIdWfRequester(){
        return this.idWfRequester;
    }

    /**
     * @generated
     */
    public void paSetIdWfRequester(String idWfRequester){
        this.idWfRequester = idWfRequester;
    }
    
    /*================================= GC Collection  ===========================================*/

    private void loadGC_performers(){
        if (!_performersloaded){
            try{
                _performers.read(_performersPName, null);
                _performersloaded = true;
            }catch(PException pe){
                TraceEjb.logger.log(BasicLevel.ERROR,"impossible to load the CMR field",pe);
                throw new EJBException("Impossible to load the CMR field", pe);
            }
        }
    }


    /**
     * @generated
     */
    public Collection get_performers(){
        TraceEjb.coherence.log(BasicLevel.DEBUG, "_performers=" + _performers);
        TraceEjb.coherence.log(BasicLevel.DEBUG, "_performersPName=" + _performersPName);
        if(_performersPName != null)
            TraceEjb.interp.log(BasicLevel.DEBUG, "_performersPName.isNull(): " + _performersPName.isNull());
        loadGC_performers();
        TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+ _performers );
        return _performers;
    }

    /**
     * @generated
     */
    public void set_performers(Collection collection){
        if(collection==null) throw new IllegalArgumentException("Assign a null value to a multivalued relationship");
        loadGC_performers();
        if (collection!=_performers){
            ejbContext.setDirty(true);
            _performers.clear();
            for (Iterator it=collection.iterator(); it.hasNext();) _performers.add(it.next());
        }
        TraceEjb.coherence.log(BasicLevel.DEBUG, "end: _performers="+ _performers );
        TraceEjb.coherence.log(BasicLevel.DEBUG, "end: _performersPName="+ _performersPName );
    }

    /**
     * @generated
     */
    public PName paGet_performers(Object coder) throws PExceptionIO {
        TraceEjb.coherence.log(BasicLevel.DEBUG, "_performersPName=" + _performersPName);
        TraceEjb.coherence.log(BasicLevel.DEBUG, "_performers=" + _performers);
        if (_performersPName == null) {
            try{
                _performersPName = ((PNamingContext) factory.getPNameCoder("_performers")).export(coder, _performers.gcGetPBinding(), ((PBinding) ejbContext.getEntitySwitch()).getPName());
            }catch(PExceptionIO pei){
                throw pei;
            }catch(PException pe){
                throw new PExceptionIO(pe, "Impossible to fetch a PName of the '_performers' field");
            }
        }
        TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+ _performersPName );
        return _performersPName;
    }

    /**
     * @generated
     */
    public void paSet_performers(PName pname, Object coder) throws PExceptionIO {
        TraceEjb.coherence.log(BasicLevel.DEBUG, "");
        this._performersPName = pname;
        TraceEjb.coherence.log(BasicLevel.DEBUG, "_performersPName: " + _performersPName);
        if(_performersPName != null)
            TraceEjb.coherence.log(BasicLevel.DEBUG, "_performersPName.isNull(): " + _performersPName.isNull());
    }

    /**
     * @generated
     */
    public Collection jonasGet_performers(){
        TraceEjb.coherence.log(BasicLevel.DEBUG, "return "+ _performers );
        loadGC_performers();
        return _performers;
    }

    /**
     * @generated
     */
    public void jonasSet_performers(Collection collection){
        TraceEjb.coherence.log(BasicLevel.DEBUG, "");
        if(collection==null) throw new IllegalArgumentException("Assign a null value to a relationship");
        loadGC_performers();
        if (collection!=_performers){
            ejbContext.setDirty(true);
            _performers.clear();
            for (Iterator it=collection.iterator(); it.hasNext();) _performers.add(it.next(), false);
        }
        TraceEjb.coherence.log(BasicLevel.DEBUG, "END");
    }

    /**
     * @generated
     */
    public void jonasAdd_performers(JOnASWfProcessCoherenceHelper helper){
        TraceEjb.coherence.log(BasicLevel.DEBUG, "");
        loadGC_performers();
        _performers.add(helper, false);
    }

    /**
     * @generated
     */
    public void jonasRemove_performers(JOnASWfProcessCoherenceHelper helper){
        TraceEjb.coherence.log(BasicLevel.DEBUG, "");
        loadGC_performers();
        _performers.remove(helper, false );
    }

    /**
     * @generated
     */
    public void jonasElemWritten_performers(JOnASWfProcessCoherenceHelper helper){
    }

    /**
     * @generated
     */
    public void ejbPostCreate(String idWfRequester){
        TraceEjb.interp.log(BasicLevel.DEBUG,"differed writing at create");
        super.ejbPostCreate(idWfRequester);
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
    public PName _ejbCreate(String idWfRequester) throws CreateException{
                 TraceEjb.interp.log(BasicLevel.DEBUG, "");
        // initialize the persistent field
        this.idWfRequester = null;
        // initialize the cmr fields
        _performers.reset();
        _performersPName = null;
        setPkAllowed=true;
        super.ejbCreate(idWfRequester);
        setPkAllowed=false;
        // store the bean on the persistent support
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
         TraceEjb.interp.log(BasicLevel.DEBUG, "pb="+pb);
        Object connection = null;
        try{
            connection = factory.getConnection(null);
            pb.export(connection, (Object) JavaType.toObject(getIdWfRequester()));
             TraceEjb.interp.log(BasicLevel.DEBUG, "PName="+pb.getPName());
            return pb.getPName();
        }catch(PExceptionExistingDSI pee){
            throw new DuplicateKeyException(pee.getMessage());
        }catch(PExceptionExistingName pen){
            throw new DuplicateKeyException(pen.getMessage());
        }catch(PExceptionNaming pn){
            throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean WfRequester");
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
            _performers = new Set();
            PClassMapping pc = factory.getGenClassMapping("_performers");
            _performers.setPClassMapping(pc);
            _performers.setListener(new _performersOfWfRequesterListener(this));
            try {
                _performers.setPBinding(pc.createPBinding());
            } catch (PException e) {
                TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to create a PBinding for the relation _performers", e);
                throw new EJBException("Impossible to create a PBinding for the relation _performers", e);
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
            _performersloaded = false;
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
        if(ejbContext.isDirty() || _performers.gcIsModified()){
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
                if (_performers.gcIsModified()){
                    if (_performersPName==null){
                        if (pn==null) pn = (PName) ejbContext.getEntitySwitch().getPrimaryKey();
                        try{
                            _performersPName = ((PNamingContext) factory.getPNameCoder("_performers")).export((Object)connection, _performers.gcGetPBinding(), pn);
                        }catch(PExceptionIO pei){
                            throw pei;
                        }catch(PException pe){
                            throw new PExceptionIO(pe, "Impossible to fetch a PName of the '_performers' field");
                        }
                    }
                    TraceEjb.interp.log(BasicLevel.DEBUG,"Store the gen class _performers");
                    if (connection==null) connection = factory.getConnection(null);
                    _performers.write(_performersPName, connection);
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
        loadGC_performers();
        _performers.gcClear(true);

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
            TraceEjb.interp.log(BasicLevel.DEBUG,"Remove the multivalued CMR _performers");
            if (_performersPName==null)
                _performersPName = ((PNamingContext) factory.getPNameCoder("_performers")).export((Object)connection, _performers.gcGetPBinding(), pn);
            PBinding genpb = _performers.gcGetPBinding();
            genpb.bind(_performersPName);
            genpb.unexport(connection);
            _performers.write(_performersPName, connection);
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
