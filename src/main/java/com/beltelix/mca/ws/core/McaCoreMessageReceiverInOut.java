/*
 * Routes incoming SOAP requests to a McaCoreInterface implementation in Axis2 and wraps each
 * result in a SOAP response, using JiBX to convert between XML and Java objects.
 * invokeBusinessLogic picks one of eight jibxReceiver methods from the dispatched operation name.
 * Each receiver unmarshals one required child of the request's body element, calls the matching
 * service method, and adds the result as a lazily marshalled child of a new response wrapper
 * element. A static initializer loads one shared binding factory and a namespace prefix table,
 * which the receivers and helpers read and no method changes. If loading the factory fails, its
 * error message is kept and raised as a RuntimeException wherever a binding is first needed, while
 * McaFault from the service becomes an AxisFault carrying the marshalled McaError as detail.
 */
package com.beltelix.mca.ws.core;

import com.beltelix.mca.MCADataFilter;
import com.beltelix.mca.MCAGroup;
import com.beltelix.mca.MCAUser;
import com.beltelix.mca.ws.McaBillStatementList;
import com.beltelix.mca.ws.McaError;
import com.beltelix.mca.ws.McaEventList;
import com.beltelix.mca.ws.McaGroupList;
import com.beltelix.mca.ws.McaInvoiceList;
import com.beltelix.mca.ws.McaOrgList;
import com.beltelix.mca.ws.McaUserList;

import java.util.Map;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMDataSource;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axiom.soap.SOAPEnvelope;
import org.apache.axiom.soap.SOAPFactory;
import org.apache.axis2.AxisFault;
import org.apache.axis2.context.MessageContext;
import org.apache.axis2.description.AxisOperation;
import org.apache.axis2.jibx.JiBXDataSource;
import org.apache.axis2.receivers.AbstractInOutMessageReceiver;
import org.apache.axis2.util.JavaUtils;
import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IXMLReader;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.StAXReaderWrapper;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Axis2 calls invokeBusinessLogic with the request context and a fresh response context. The class
 * keeps no per-instance state, so everything shared across requests lives in static final fields
 * set once at class load.
 */
public class McaCoreMessageReceiverInOut extends AbstractInOutMessageReceiver{
    
    /**
     * JiBX binding factory found through McaError when the class loads. It is null when that
     * lookup threw, and then bindingErrorMessage holds the reason.
     */
    private static final IBindingFactory bindingFactory;
    /**
     * Message of the exception from the factory lookup, or null on success. It becomes the text of
     * the RuntimeException thrown wherever a binding is needed but bindingFactory is null.
     */
    private static final String bindingErrorMessage;
    /**
     * Positions in bindingFactory.getNamespaces() of the namespaces to declare on outgoing
     * elements, parallel to bindingNamespacePrefixes. Entry 0 is the application namespace. Entry
     * 1 exists only when the binding lists the XML Schema instance namespace.
     */
    private static final int[] bindingNamespaceIndexes;
    /**
     * Prefixes matching bindingNamespaceIndexes slot by slot: "mca", then "xsi" when present. Both
     * arrays stay null if the factory could not be loaded.
     */
    private static final String[] bindingNamespacePrefixes;

    /**
     * Each type name is a namespace in braces, a colon and a local name. That string is the key
     * used to fetch JiBX unmarshallers by type and to tell JiBXDataSource which mapping marshals a
     * result. UserType serves both the request and the response of saveUser.
     */
    private static final String userTypeName = "{" + "https://mca.mobivi.vn" + "}:" + "UserType";
    /**
     * GroupType key, used both to read the incoming Group of saveGroup and to write the saved
     * group back.
     */
    private static final String groupTypeName = "{" + "https://mca.mobivi.vn" + "}:" + "GroupType";
    /**
     * This name and the list names after it each select the mapping that marshals one search
     * result list; none of them is used for reading requests.
     */
    private static final String orgListTypeName = "{" + "https://mca.mobivi.vn" + "}:" + "OrgListType";
    private static final String groupListTypeName = "{" + "https://mca.mobivi.vn" + "}:" + "GroupListType";
    private static final String userListTypeName = "{" + "https://mca.mobivi.vn" + "}:" + "UserListType";
    private static final String invoiceListTypeName = "{" + "https://mca.mobivi.vn" + "}:" + "InvoiceListType";
    /**
     * FilterType key for the unmarshaller that builds an MCADataFilter from a request's Filter
     * element, shared by all six search operations.
     */
    private static final String filterTypeName = "{" + "https://mca.mobivi.vn" + "}:" + "FilterType";
    private static final String eventListTypeName = "{" + "https://mca.mobivi.vn" + "}:" + "EventListType";
    private static final String billStatementListTypeName = "{" + "https://mca.mobivi.vn" + "}:" + "BillStatementListType";
    
    static {
       // Locals are filled first so each static final field gets exactly one assignment, whether
       // or not the lookup throws.
       IBindingFactory factory = null;
       String message = null;
       try {
         // The exception is caught rather than propagated, so a missing or broken binding does not
         // stop the class from loading. The failure shows up later, when a request needs the
         // binding.
         factory = BindingDirectory.getFactory(McaError.class);
       } catch (Exception e) {
         message = e.getMessage();
       }
       bindingFactory = factory;
       bindingErrorMessage = message;
       
        int[] indexes = null;
        String[] prefixes = null;
        // With no factory, both arrays stay null. The receivers never reach them in that case,
        // because getNewUnmarshalContext throws first.
        if (factory != null) {
            String[] nsuris = factory.getNamespaces();
            
            //  xsi namespace is optional, used if present
            int xsiIndex = nsuris.length;
            // The pre-decrement scans from the last entry down to index 0. The loop exits with
            // xsiIndex on the match, or at -1 when the schema-instance namespace is absent.
            while (--xsiIndex >= 0) {
                if ("http://www.w3.org/2001/XMLSchema-instance".equals(nsuris[xsiIndex])) {
                    break;
                }
            }
            
            //  set up prefix table from required and optional namespaces
            int nsCount = 1;
            // nsCount++ runs only when xsi was found, giving tables of length 2 with xsi in slot
            // 1, otherwise length 1. For example, with five namespaces and xsi at index 3, the
            // tables become indexes [appIndex, 3] and prefixes ["mca", "xsi"]. When xsi is absent,
            // xsdIndex is 1 but is never used.
            int xsdIndex = (xsiIndex < 0) ? nsCount : nsCount++;
            indexes = new int[nsCount];
            prefixes = new String[nsCount];
            // nsIndex throws IllegalArgumentException if the binding does not list the application
            // namespace.
            indexes[0] = nsIndex("https://mca.mobivi.vn", nsuris);
            prefixes[0] = "mca";
            if (xsiIndex >= 0) {
                indexes[xsdIndex] = xsiIndex;
                prefixes[xsdIndex] = "xsi";
            }
        }
        bindingNamespaceIndexes = indexes;
        bindingNamespacePrefixes = prefixes;
    }
    
        
    /**
     * Runs once per request. It gets the service object, resolves the operation set by the
     * dispatch phase, passes the first child of the SOAP body to that operation's receiver and
     * stores the returned envelope in newMsgContext. McaFault from the service becomes an
     * AxisFault with fault detail; other exceptions go through AxisFault.makeFault.
     */
    public void invokeBusinessLogic(MessageContext msgContext, MessageContext newMsgContext) throws AxisFault{

        try {

        // get the implementation class for the Web Service
        Object obj = getTheImplementationObject(msgContext);

        // If the configured service class does not implement McaCoreInterface, this cast throws
        // ClassCastException, which the generic catch below wraps as an AxisFault.
        McaCoreInterface skel = (McaCoreInterface)obj;
        //Out Envelop
        SOAPEnvelope envelope = null;
        //Find the axisOperation that has been set by the Dispatch phase.
        AxisOperation op = msgContext.getOperationContext().getAxisOperation();
        // Without an operation there is no way to choose a branch, so the request fails before any
        // of its body is parsed.
        if (op == null) {
            throw new AxisFault("Operation is not located, if this is doclit style the SOAP-ACTION should specified via the SOAP Action to use the RawXMLProvider");
        }
        
        
        java.lang.String methodName;
        // The assignment inside the condition turns the operation's local name into a Java
        // identifier, and the branches compare against that form. For example, operation
        // searchUser gives methodName "searchUser".
        if (op.getName() != null && ((methodName = JavaUtils.xmlNameToJavaIdentifier(op.getName().getLocalPart())) != null)) {

        

            // Each branch passes the body's first element (the operation wrapper) and the SOAP
            // factory Axis2 picks for the request's SOAP version. The receiver returns a complete
            // response envelope.
            if("searchBillStatement".equals(methodName)){
                
                                    envelope = jibxReceiver0(msgContext.getEnvelope().getBody().getFirstElement(), skel, getSOAPFactory(msgContext));
                                

            } else 

            if("searchEvent".equals(methodName)){
                
                                    envelope = jibxReceiver1(msgContext.getEnvelope().getBody().getFirstElement(), skel, getSOAPFactory(msgContext));
                                

            } else 

            if("searchGroup".equals(methodName)){
                
                                    envelope = jibxReceiver2(msgContext.getEnvelope().getBody().getFirstElement(), skel, getSOAPFactory(msgContext));
                                

            } else 

            if("saveGroup".equals(methodName)){
                
                                    envelope = jibxReceiver3(msgContext.getEnvelope().getBody().getFirstElement(), skel, getSOAPFactory(msgContext));
                                

            } else 

            if("searchOrg".equals(methodName)){
                
                                    envelope = jibxReceiver4(msgContext.getEnvelope().getBody().getFirstElement(), skel, getSOAPFactory(msgContext));
                                

            } else 

            if("searchUser".equals(methodName)){
                
                                    envelope = jibxReceiver5(msgContext.getEnvelope().getBody().getFirstElement(), skel, getSOAPFactory(msgContext));
                                

            } else 

            if("saveUser".equals(methodName)){
                
                                    envelope = jibxReceiver6(msgContext.getEnvelope().getBody().getFirstElement(), skel, getSOAPFactory(msgContext));
                                

            } else 

            if("searchInvoice".equals(methodName)){
                
                                    envelope = jibxReceiver7(msgContext.getEnvelope().getBody().getFirstElement(), skel, getSOAPFactory(msgContext));
                                

            } else 

            {
               // A name matching none of the eight operations ends here, and the generic catch
               // below turns it into an AxisFault.
               throw new RuntimeException("method not found");
            }
        

                        // The response context gets the envelope only after the receiver has
                        // finished building it; when any exception is thrown it is left untouched.
                        newMsgContext.setEnvelope(envelope);
                    }
                

    } catch (McaFault e) {
                // The fault name is recorded on the request context, not the response context,
                // before the fault is built and thrown.
                msgContext.setProperty("faultName", "McaFault");
                AxisFault f = createAxisFault(e);
                // Detail is attached only when the fault carries an McaError. toOM marshals it
                // under the element name and namespace its binding mapping defines.
                if (e.getFaultMessage() != null) {
                   f.setDetail(toOM(e.getFaultMessage(), false));
                }
                throw f;
            } catch (Exception e) {
        // Covers AxisFaults raised inside the receivers, the unknown-method RuntimeException and
        // cast failures. makeFault returns an existing AxisFault as is and wraps any other
        // exception.
        throw AxisFault.makeFault(e);
            }
        

        

    }
    
    //
    //  private utility methods used by receivers
    //
    private static int nsIndex(String uri, String[] uris) {
        // Linear search that returns the first index whose URI equals uri. For example, "b" in
        // ["a","b","c"] gives 1. A URI that is absent is an error, not a -1 sentinel.
        for (int i = 0; i < uris.length; i++) {
            if (uri.equals(uris[i])) {
                return i;
            }
        }
        throw new IllegalArgumentException("Namespace " + uri +
            " not found in binding directory information");
    }
    
    /**
     * Declares the shared prefix table on the response wrapper. This is the same table every
     * JiBXDataSource receives, so the prefixes declared here match the ones the marshalled result
     * is given. An entry is skipped only when both its URI and its prefix equal the wrapper's own.
     */
    private static void addMappingNamespaces(SOAPFactory factory, OMElement wrapper, String nsUri,
        String nsPrefix) {
        
        // declare the binding namespaces, except the one already used by the wrapper
        String[] bindingNamespaces = bindingFactory.getNamespaces();
        for (int i = 0; i < bindingNamespaceIndexes.length; i++) {
            int index = bindingNamespaceIndexes[i];
            String uri = bindingNamespaces[index];
            String prefix = bindingNamespacePrefixes[i];
            // The receivers pass the core namespace and "_", which match neither table entry, so
            // "mca" and, when present, "xsi" are both declared.
            if (!nsUri.equals(uri) || !nsPrefix.equals(prefix)) {
                wrapper.declareNamespace(factory.createOMNamespace(uri, prefix));
            }
        }
    }

    /**
     * Builds a fresh JiBX unmarshalling context for each call, so contexts are never shared
     * between requests. The context reads straight from the element's StAX stream and ends up
     * positioned on the element's start tag.
     */
    private static UnmarshallingContext getNewUnmarshalContext(OMElement element) throws JiBXException {
        if (bindingFactory == null) {
            // Reached whenever the static factory lookup failed, and carries that lookup's
            // original message.
            throw new RuntimeException(bindingErrorMessage);
        }
        UnmarshallingContext ctx = (UnmarshallingContext)bindingFactory.createUnmarshallingContext();
        // The stream comes from getXMLStreamReaderWithoutCaching, so the element's content is
        // consumed as it is read and not kept for a second pass. "SOAP-message" is the document
        // name given to the wrapper.
        IXMLReader reader = new StAXReaderWrapper(element.getXMLStreamReaderWithoutCaching(),
            "SOAP-message", true);
        ctx.setDocument(reader);
        // toTag advances to the first start or end tag, which is the operation wrapper element;
        // each receiver then steps past it with next().
        ctx.toTag();
        return ctx;
    }
    
    /**
     * Wraps a JiBX-marshallable value in an element whose name and namespace come from the
     * binding's mapping for the value's class, with content written by a JiBXDataSource. The empty
     * prefix makes that namespace the element's default.
     */
    private OMElement mappedChild(Object value, OMFactory factory) {
        IMarshallable marshallable = (IMarshallable)value;
        OMDataSource src = new JiBXDataSource(marshallable, bindingFactory);
        // JiBX_getName gives the class's mapping name, which is the key into the class index map.
        // The resulting index then selects the element namespace and the element name from their
        // parallel arrays.
        int index = bindingFactory.getClassIndexMap().get(marshallable.JiBX_getName());
        OMNamespace appNamespace = factory.createOMNamespace(bindingFactory.getElementNamespaces()[index], "");
        return factory.createOMElement(src, bindingFactory.getElementNames()[index], appNamespace);
    }
    
    /**
     * Unmarshals an element into an instance of type through a fresh context. Any failure,
     * including a missing binding factory, is rethrown as an AxisFault carrying only the original
     * message.
     */
    private static Object fromOM(OMElement element, Class type, Map extraNamespaces)
        throws AxisFault {
        try {
            UnmarshallingContext ctx = getNewUnmarshalContext(element);
            return ctx.unmarshalElement(type);
        } catch (Exception e) {
            throw new AxisFault(e.getMessage());
        }
    }
    //
    // end of utilities
    //

                     public SOAPEnvelope jibxReceiver0(OMElement element,
                        McaCoreInterface skel, SOAPFactory factory)
                        throws AxisFault, McaFault {
                            // Handles searchBillStatement. It reads the required Filter element,
                            // calls the service, and returns a new envelope whose body holds a
                            // SearchBillStatementResponse wrapper with the result as a
                            // BillStatementList element. JiBX errors become AxisFaults, and
                            // McaFault from the service passes through unchanged to
                            // invokeBusinessLogic.
                            SOAPEnvelope envelope = null;
                            try {
                                UnmarshallingContext unmarshalContext = getNewUnmarshalContext(element);
                                // Steps past the start tag of the operation wrapper, so the
                                // context is now at the wrapper's first child.
                                unmarshalContext.next();
                                MCADataFilter filter = null;
                                // The Filter child must be in no namespace. Any other first child,
                                // or none at all, is rejected before the service is called.
                                if (unmarshalContext.isAt("", "Filter")) {
                                    
                                    // The unmarshaller registered for the FilterType name fills a
                                    // fresh MCADataFilter and returns it.
                                    filter = (MCADataFilter)unmarshalContext.getUnmarshaller(filterTypeName).
                                        unmarshal(new MCADataFilter(), unmarshalContext);
                                    // Consumes Filter's end tag. Nothing after it inside the
                                    // wrapper element is read.
                                    unmarshalContext.parsePastCurrentEndTag("", "Filter");
                                } else {
                                    throw new AxisFault("Missing required element {}Filter");
                                }
                                
                                // The response envelope and wrapper are built before the service
                                // call but are returned only once a non-null result has been
                                // attached.
                                envelope = factory.getDefaultEnvelope();
                                // The response wrapper sits in the core namespace under the prefix
                                // "_".
                                OMElement wrapper = factory.createOMElement("SearchBillStatementResponse",
                                    "https://mca.mobivi.vn/soap/core", "_");
                                addMappingNamespaces(factory, wrapper,
                                    "https://mca.mobivi.vn/soap/core", "_");
                                
                                // Declares the wrapper's own prefix binding directly on the
                                // wrapper, alongside the table entries added just above.
                                wrapper.declareNamespace(factory.createOMNamespace(
                                    "https://mca.mobivi.vn/soap/core", "_"));
                                envelope.getBody().addChild(wrapper);
                                
                                // The filter is passed exactly as parsed. If the service throws
                                // McaFault, the rest of this method is skipped.
                                McaBillStatementList result = skel.searchBillStatement(filter);
                                
                                // A null result yields an AxisFault rather than an empty response
                                // wrapper.
                                if (result != null) {
                                    if (bindingFactory == null) {
                                        throw new RuntimeException(bindingErrorMessage);
                                    }
                                    // The data source marshals the result lazily, when the
                                    // envelope is serialized. It uses the BillStatementListType
                                    // mapping, an unqualified BillStatementList element and the
                                    // shared prefix table.
                                    OMDataSource src = new JiBXDataSource(result,
                                        billStatementListTypeName, "BillStatementList",
                                        "", "", bindingNamespaceIndexes,
                                        bindingNamespacePrefixes, bindingFactory);
                                    // An empty URI and prefix keep the result element unqualified,
                                    // like the Filter element read from the request.
                                    OMNamespace appNamespace = factory.createOMNamespace("", "");
                                    OMElement child = factory.createOMElement(src,
                                        "BillStatementList", appNamespace);
                                    wrapper.addChild(child);
                                } else {
                                    throw new AxisFault("Missing required result");
                                }
                            } catch (JiBXException e) {
                                // Parse errors and JiBX failures raised while building or using
                                // the context land here and are converted with makeFault.
                                throw AxisFault.makeFault(e);
                            }
                            return envelope;
                        }
                    

                     /**
                      * Follows the same flow as jibxReceiver0 for searchEvent. The required Filter
                      * goes to skel.searchEvent, and the EventList result is wrapped in a
                      * SearchEventResponse element.
                      */
                     public SOAPEnvelope jibxReceiver1(OMElement element,
                        McaCoreInterface skel, SOAPFactory factory)
                        throws AxisFault, McaFault {
                            SOAPEnvelope envelope = null;
                            try {
                                UnmarshallingContext unmarshalContext = getNewUnmarshalContext(element);
                                unmarshalContext.next();
                                MCADataFilter filter = null;
                                // A missing or differently named first child aborts with an
                                // AxisFault naming {}Filter.
                                if (unmarshalContext.isAt("", "Filter")) {
                                    
                                    filter = (MCADataFilter)unmarshalContext.getUnmarshaller(filterTypeName).
                                        unmarshal(new MCADataFilter(), unmarshalContext);
                                    unmarshalContext.parsePastCurrentEndTag("", "Filter");
                                } else {
                                    throw new AxisFault("Missing required element {}Filter");
                                }
                                
                                envelope = factory.getDefaultEnvelope();
                                OMElement wrapper = factory.createOMElement("SearchEventResponse",
                                    "https://mca.mobivi.vn/soap/core", "_");
                                addMappingNamespaces(factory, wrapper,
                                    "https://mca.mobivi.vn/soap/core", "_");
                                
                                wrapper.declareNamespace(factory.createOMNamespace(
                                    "https://mca.mobivi.vn/soap/core", "_"));
                                envelope.getBody().addChild(wrapper);
                                
                                // Only a non-null list leads to a response; null is rejected by
                                // the check below.
                                McaEventList result = skel.searchEvent(filter);
                                
                                if (result != null) {
                                    if (bindingFactory == null) {
                                        throw new RuntimeException(bindingErrorMessage);
                                    }
                                    // The EventListType mapping writes the list on demand under
                                    // the unqualified EventList element.
                                    OMDataSource src = new JiBXDataSource(result,
                                        eventListTypeName, "EventList",
                                        "", "", bindingNamespaceIndexes,
                                        bindingNamespacePrefixes, bindingFactory);
                                    OMNamespace appNamespace = factory.createOMNamespace("", "");
                                    OMElement child = factory.createOMElement(src,
                                        "EventList", appNamespace);
                                    wrapper.addChild(child);
                                } else {
                                    throw new AxisFault("Missing required result");
                                }
                            } catch (JiBXException e) {
                                throw AxisFault.makeFault(e);
                            }
                            return envelope;
                        }
                    

                     /**
                      * Handles searchGroup: a Filter comes in and a GroupList goes out inside
                      * SearchGroupResponse, with the same parsing, null-result and error rules as
                      * the bill statement receiver.
                      */
                     public SOAPEnvelope jibxReceiver2(OMElement element,
                        McaCoreInterface skel, SOAPFactory factory)
                        throws AxisFault, McaFault {
                            SOAPEnvelope envelope = null;
                            try {
                                UnmarshallingContext unmarshalContext = getNewUnmarshalContext(element);
                                unmarshalContext.next();
                                MCADataFilter filter = null;
                                // As with the other search receivers, only an unqualified Filter
                                // as the wrapper's first child is accepted.
                                if (unmarshalContext.isAt("", "Filter")) {
                                    
                                    filter = (MCADataFilter)unmarshalContext.getUnmarshaller(filterTypeName).
                                        unmarshal(new MCADataFilter(), unmarshalContext);
                                    unmarshalContext.parsePastCurrentEndTag("", "Filter");
                                } else {
                                    throw new AxisFault("Missing required element {}Filter");
                                }
                                
                                envelope = factory.getDefaultEnvelope();
                                OMElement wrapper = factory.createOMElement("SearchGroupResponse",
                                    "https://mca.mobivi.vn/soap/core", "_");
                                addMappingNamespaces(factory, wrapper,
                                    "https://mca.mobivi.vn/soap/core", "_");
                                
                                wrapper.declareNamespace(factory.createOMNamespace(
                                    "https://mca.mobivi.vn/soap/core", "_"));
                                envelope.getBody().addChild(wrapper);
                                
                                // The service result is checked for null before any marshalling is
                                // set up.
                                McaGroupList result = skel.searchGroup(filter);
                                
                                if (result != null) {
                                    if (bindingFactory == null) {
                                        throw new RuntimeException(bindingErrorMessage);
                                    }
                                    // The GroupListType mapping serializes the list only when the
                                    // response is written out.
                                    OMDataSource src = new JiBXDataSource(result,
                                        groupListTypeName, "GroupList",
                                        "", "", bindingNamespaceIndexes,
                                        bindingNamespacePrefixes, bindingFactory);
                                    OMNamespace appNamespace = factory.createOMNamespace("", "");
                                    OMElement child = factory.createOMElement(src,
                                        "GroupList", appNamespace);
                                    wrapper.addChild(child);
                                } else {
                                    throw new AxisFault("Missing required result");
                                }
                            } catch (JiBXException e) {
                                throw AxisFault.makeFault(e);
                            }
                            return envelope;
                        }
                    

                     /**
                      * Handles saveGroup, which differs from the search receivers in its payload.
                      * It reads a required Group element into a new MCAGroup and writes the group
                      * returned by the service back as a Group element, both through the GroupType
                      * mapping.
                      */
                     public SOAPEnvelope jibxReceiver3(OMElement element,
                        McaCoreInterface skel, SOAPFactory factory)
                        throws AxisFault, McaFault {
                            SOAPEnvelope envelope = null;
                            try {
                                UnmarshallingContext unmarshalContext = getNewUnmarshalContext(element);
                                unmarshalContext.next();
                                MCAGroup group = null;
                                // The Group element must be the wrapper's first child, in no
                                // namespace.
                                if (unmarshalContext.isAt("", "Group")) {
                                    
                                    // Unmarshals into a fresh MCAGroup, so the service never
                                    // receives an object left over from an earlier request.
                                    group = (MCAGroup)unmarshalContext.getUnmarshaller(groupTypeName).
                                        unmarshal(new MCAGroup(), unmarshalContext);
                                    unmarshalContext.parsePastCurrentEndTag("", "Group");
                                } else {
                                    throw new AxisFault("Missing required element {}Group");
                                }
                                
                                envelope = factory.getDefaultEnvelope();
                                OMElement wrapper = factory.createOMElement("SaveGroupResponse",
                                    "https://mca.mobivi.vn/soap/core", "_");
                                addMappingNamespaces(factory, wrapper,
                                    "https://mca.mobivi.vn/soap/core", "_");
                                
                                wrapper.declareNamespace(factory.createOMNamespace(
                                    "https://mca.mobivi.vn/soap/core", "_"));
                                envelope.getBody().addChild(wrapper);
                                
                                // The group returned by the service, not the one parsed from the
                                // request, is what gets marshalled. A null return is rejected
                                // below.
                                MCAGroup result = skel.saveGroup(group);
                                
                                if (result != null) {
                                    if (bindingFactory == null) {
                                        throw new RuntimeException(bindingErrorMessage);
                                    }
                                    // Uses the same GroupType name as the request side, so request
                                    // and response share one mapping.
                                    OMDataSource src = new JiBXDataSource(result,
                                        groupTypeName, "Group",
                                        "", "", bindingNamespaceIndexes,
                                        bindingNamespacePrefixes, bindingFactory);
                                    OMNamespace appNamespace = factory.createOMNamespace("", "");
                                    OMElement child = factory.createOMElement(src,
                                        "Group", appNamespace);
                                    wrapper.addChild(child);
                                } else {
                                    throw new AxisFault("Missing required result");
                                }
                            } catch (JiBXException e) {
                                throw AxisFault.makeFault(e);
                            }
                            return envelope;
                        }
                    

                     /**
                      * Handles searchOrg: the required Filter goes to skel.searchOrg, and the
                      * OrgList result is placed inside a SearchOrgResponse wrapper.
                      */
                     public SOAPEnvelope jibxReceiver4(OMElement element,
                        McaCoreInterface skel, SOAPFactory factory)
                        throws AxisFault, McaFault {
                            SOAPEnvelope envelope = null;
                            try {
                                UnmarshallingContext unmarshalContext = getNewUnmarshalContext(element);
                                unmarshalContext.next();
                                MCADataFilter filter = null;
                                // A request lacking the unqualified Filter element fails here,
                                // before the envelope is created.
                                if (unmarshalContext.isAt("", "Filter")) {
                                    
                                    filter = (MCADataFilter)unmarshalContext.getUnmarshaller(filterTypeName).
                                        unmarshal(new MCADataFilter(), unmarshalContext);
                                    unmarshalContext.parsePastCurrentEndTag("", "Filter");
                                } else {
                                    throw new AxisFault("Missing required element {}Filter");
                                }
                                
                                envelope = factory.getDefaultEnvelope();
                                OMElement wrapper = factory.createOMElement("SearchOrgResponse",
                                    "https://mca.mobivi.vn/soap/core", "_");
                                addMappingNamespaces(factory, wrapper,
                                    "https://mca.mobivi.vn/soap/core", "_");
                                
                                wrapper.declareNamespace(factory.createOMNamespace(
                                    "https://mca.mobivi.vn/soap/core", "_"));
                                envelope.getBody().addChild(wrapper);
                                
                                // A McaFault from the service propagates unchanged; only
                                // JiBXException is converted in this method.
                                McaOrgList result = skel.searchOrg(filter);
                                
                                if (result != null) {
                                    if (bindingFactory == null) {
                                        throw new RuntimeException(bindingErrorMessage);
                                    }
                                    // The OrgListType mapping marshals the organisations lazily as
                                    // the unqualified OrgList element.
                                    OMDataSource src = new JiBXDataSource(result,
                                        orgListTypeName, "OrgList",
                                        "", "", bindingNamespaceIndexes,
                                        bindingNamespacePrefixes, bindingFactory);
                                    OMNamespace appNamespace = factory.createOMNamespace("", "");
                                    OMElement child = factory.createOMElement(src,
                                        "OrgList", appNamespace);
                                    wrapper.addChild(child);
                                } else {
                                    throw new AxisFault("Missing required result");
                                }
                            } catch (JiBXException e) {
                                throw AxisFault.makeFault(e);
                            }
                            return envelope;
                        }
                    

                     /**
                      * Handles searchUser: it reads the Filter, calls skel.searchUser and returns
                      * the UserList inside a SearchUserResponse element.
                      */
                     public SOAPEnvelope jibxReceiver5(OMElement element,
                        McaCoreInterface skel, SOAPFactory factory)
                        throws AxisFault, McaFault {
                            SOAPEnvelope envelope = null;
                            try {
                                UnmarshallingContext unmarshalContext = getNewUnmarshalContext(element);
                                unmarshalContext.next();
                                MCADataFilter filter = null;
                                // The Filter element is mandatory, and its absence is reported by
                                // name in the AxisFault.
                                if (unmarshalContext.isAt("", "Filter")) {
                                    
                                    filter = (MCADataFilter)unmarshalContext.getUnmarshaller(filterTypeName).
                                        unmarshal(new MCADataFilter(), unmarshalContext);
                                    unmarshalContext.parsePastCurrentEndTag("", "Filter");
                                } else {
                                    throw new AxisFault("Missing required element {}Filter");
                                }
                                
                                envelope = factory.getDefaultEnvelope();
                                OMElement wrapper = factory.createOMElement("SearchUserResponse",
                                    "https://mca.mobivi.vn/soap/core", "_");
                                addMappingNamespaces(factory, wrapper,
                                    "https://mca.mobivi.vn/soap/core", "_");
                                
                                wrapper.declareNamespace(factory.createOMNamespace(
                                    "https://mca.mobivi.vn/soap/core", "_"));
                                envelope.getBody().addChild(wrapper);
                                
                                // The response wrapper is already in the envelope body at this
                                // point, but the envelope is only returned after the result check
                                // below.
                                McaUserList result = skel.searchUser(filter);
                                
                                if (result != null) {
                                    if (bindingFactory == null) {
                                        throw new RuntimeException(bindingErrorMessage);
                                    }
                                    // The UserListType mapping writes the user list when the
                                    // envelope is serialized.
                                    OMDataSource src = new JiBXDataSource(result,
                                        userListTypeName, "UserList",
                                        "", "", bindingNamespaceIndexes,
                                        bindingNamespacePrefixes, bindingFactory);
                                    OMNamespace appNamespace = factory.createOMNamespace("", "");
                                    OMElement child = factory.createOMElement(src,
                                        "UserList", appNamespace);
                                    wrapper.addChild(child);
                                } else {
                                    throw new AxisFault("Missing required result");
                                }
                            } catch (JiBXException e) {
                                throw AxisFault.makeFault(e);
                            }
                            return envelope;
                        }
                    

                     /**
                      * Handles saveUser, which mirrors saveGroup: a required User element is
                      * unmarshalled through the UserType mapping, and the user returned by the
                      * service is marshalled back as a User element.
                      */
                     public SOAPEnvelope jibxReceiver6(OMElement element,
                        McaCoreInterface skel, SOAPFactory factory)
                        throws AxisFault, McaFault {
                            SOAPEnvelope envelope = null;
                            try {
                                UnmarshallingContext unmarshalContext = getNewUnmarshalContext(element);
                                unmarshalContext.next();
                                MCAUser user = null;
                                // Only an unqualified User element as the wrapper's first child is
                                // accepted.
                                if (unmarshalContext.isAt("", "User")) {
                                    
                                    // The UserType unmarshaller populates a new MCAUser built for
                                    // this request.
                                    user = (MCAUser)unmarshalContext.getUnmarshaller(userTypeName).
                                        unmarshal(new MCAUser(), unmarshalContext);
                                    unmarshalContext.parsePastCurrentEndTag("", "User");
                                } else {
                                    throw new AxisFault("Missing required element {}User");
                                }
                                
                                envelope = factory.getDefaultEnvelope();
                                OMElement wrapper = factory.createOMElement("SaveUserResponse",
                                    "https://mca.mobivi.vn/soap/core", "_");
                                addMappingNamespaces(factory, wrapper,
                                    "https://mca.mobivi.vn/soap/core", "_");
                                
                                wrapper.declareNamespace(factory.createOMNamespace(
                                    "https://mca.mobivi.vn/soap/core", "_"));
                                envelope.getBody().addChild(wrapper);
                                
                                // The service's returned user, rather than the parsed one, becomes
                                // the response payload.
                                MCAUser result = skel.saveUser(user);
                                
                                if (result != null) {
                                    if (bindingFactory == null) {
                                        throw new RuntimeException(bindingErrorMessage);
                                    }
                                    // The same UserType name as on the request side selects the
                                    // mapping for the response.
                                    OMDataSource src = new JiBXDataSource(result,
                                        userTypeName, "User",
                                        "", "", bindingNamespaceIndexes,
                                        bindingNamespacePrefixes, bindingFactory);
                                    OMNamespace appNamespace = factory.createOMNamespace("", "");
                                    OMElement child = factory.createOMElement(src,
                                        "User", appNamespace);
                                    wrapper.addChild(child);
                                } else {
                                    throw new AxisFault("Missing required result");
                                }
                            } catch (JiBXException e) {
                                throw AxisFault.makeFault(e);
                            }
                            return envelope;
                        }
                    

                     /**
                      * Handles searchInvoice: the required Filter goes to skel.searchInvoice, and
                      * the InvoiceList result is wrapped in SearchInvoiceResponse.
                      */
                     public SOAPEnvelope jibxReceiver7(OMElement element,
                        McaCoreInterface skel, SOAPFactory factory)
                        throws AxisFault, McaFault {
                            SOAPEnvelope envelope = null;
                            try {
                                UnmarshallingContext unmarshalContext = getNewUnmarshalContext(element);
                                unmarshalContext.next();
                                MCADataFilter filter = null;
                                // The same unqualified Filter check as the other search receivers
                                // guards the service call.
                                if (unmarshalContext.isAt("", "Filter")) {
                                    
                                    filter = (MCADataFilter)unmarshalContext.getUnmarshaller(filterTypeName).
                                        unmarshal(new MCADataFilter(), unmarshalContext);
                                    unmarshalContext.parsePastCurrentEndTag("", "Filter");
                                } else {
                                    throw new AxisFault("Missing required element {}Filter");
                                }
                                
                                envelope = factory.getDefaultEnvelope();
                                OMElement wrapper = factory.createOMElement("SearchInvoiceResponse",
                                    "https://mca.mobivi.vn/soap/core", "_");
                                addMappingNamespaces(factory, wrapper,
                                    "https://mca.mobivi.vn/soap/core", "_");
                                
                                wrapper.declareNamespace(factory.createOMNamespace(
                                    "https://mca.mobivi.vn/soap/core", "_"));
                                envelope.getBody().addChild(wrapper);
                                
                                // A null invoice list is turned into an AxisFault by the branch
                                // below.
                                McaInvoiceList result = skel.searchInvoice(filter);
                                
                                if (result != null) {
                                    if (bindingFactory == null) {
                                        throw new RuntimeException(bindingErrorMessage);
                                    }
                                    // The InvoiceListType mapping marshals the invoices on demand
                                    // under the unqualified InvoiceList element.
                                    OMDataSource src = new JiBXDataSource(result,
                                        invoiceListTypeName, "InvoiceList",
                                        "", "", bindingNamespaceIndexes,
                                        bindingNamespacePrefixes, bindingFactory);
                                    OMNamespace appNamespace = factory.createOMNamespace("", "");
                                    OMElement child = factory.createOMElement(src,
                                        "InvoiceList", appNamespace);
                                    wrapper.addChild(child);
                                } else {
                                    throw new AxisFault("Missing required result");
                                }
                            } catch (JiBXException e) {
                                throw AxisFault.makeFault(e);
                            }
                            return envelope;
                        }
                    

    /**
     * Marshals the fault payload into a standalone element for the AxisFault detail. It uses the
     * default OMFactory rather than the request's SOAP factory.
     */
    private OMElement toOM(com.beltelix.mca.ws.McaError faultMessage, boolean optimizeContent) {

        OMFactory factory = OMAbstractFactory.getOMFactory();
        
            // instanceof is false for null, so a null payload falls through to the second branch
            // and a non-marshallable one to the third.
            if (faultMessage instanceof IMarshallable){
                if (bindingFactory == null) {
                    throw new RuntimeException(bindingErrorMessage);
                }
                return mappedChild(faultMessage, factory);
            } else if (faultMessage == null) {
                throw new RuntimeException(
                    "Cannot bind null value of type com.beltelix.mca.ws.McaError");
            } else {
                throw new RuntimeException(
                    "No JiBX <mapping> defined for class com.beltelix.mca.ws.McaError");
            }
            

         
     }

    /**
     * Collects the envelope's namespace declarations into a prefix-to-URI map. If a prefix appears
     * twice, the later declaration replaces the earlier one.
     */
    private java.util.Map getEnvelopeNamespaces(org.apache.axiom.soap.SOAPEnvelope env) {
        java.util.Map returnMap = new java.util.HashMap();
        java.util.Iterator namespaceIterator = env.getAllDeclaredNamespaces();
        while (namespaceIterator.hasNext()) {
            org.apache.axiom.om.OMNamespace ns = (org.apache.axiom.om.OMNamespace) namespaceIterator.next();
            returnMap.put(ns.getPrefix(),ns.getNamespaceURI());
        }
       return returnMap;
    }

    
    /**
     * Builds an AxisFault from the exception's message and keeps its cause when there is one. The
     * exception itself is not attached as the cause.
     */
    private AxisFault createAxisFault(Exception e) {
                java.lang.Throwable cause = e.getCause();
                AxisFault f;
                if(cause != null) {
                    f = new AxisFault(e.getMessage(), cause);
                } else {
                    f = new AxisFault(e.getMessage());
                }
            
                return f;
            }
        

}
