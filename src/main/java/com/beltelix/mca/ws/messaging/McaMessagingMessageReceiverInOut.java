/*
 * Receives in-out SOAP requests for five messaging operations, turns each request body into bound
 * Java objects with JiBX, calls the service object Axis2 supplies, and builds the response
 * envelope. invokeBusinessLogic maps the operation's local name to one of the jibxReceiver
 * methods; each one reads the unqualified child elements of the request element, calls the
 * matching service method and puts a response wrapper in the messaging namespace into a fresh
 * envelope. The two static blocks run in order: the first loads the binding factory, the second
 * derives from it the namespace indexes and prefixes that wrappers and result data sources
 * declare. Service faults leave as SOAP faults whose detail is the marshalled McaError.
 */
package com.beltelix.mca.ws.messaging;

import com.beltelix.mca.MCADataFilter;
import com.beltelix.mca.MCAFolder;
import com.beltelix.mca.MCAMessage;
import com.beltelix.mca.ws.McaError;

import java.util.HashMap;
import java.util.Iterator;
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
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.StAXReaderWrapper;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 *  McaMessagingMessageReceiverInOut message receiver
 */
public class McaMessagingMessageReceiverInOut extends AbstractInOutMessageReceiver {

    /**
     * Null when the binding lookup failed; the class still loads, and each method that needs the
     * factory throws a RuntimeException carrying bindingErrorMessage instead.
     */
    private static final IBindingFactory bindingFactory; // stored binding information factory (if error, will exception when used)
    /**
     * Holds the lookup exception's message, or null when the factory loaded.
     */
    private static final String bindingErrorMessage; // text of exception message for binding factory creation

    static {

        // create the binding information factory
        IBindingFactory factory = null;
        String message = null;
        try {
            // Any failure here is caught rather than thrown, so a missing or broken binding shows
            // up per request and not as a class initialisation error.
            factory = BindingDirectory.getFactory(McaError.class);
        } catch (Exception e) {
            message = e.getMessage();
        }
        bindingFactory = factory;
        bindingErrorMessage = message;
    }

    // !!! type names used for the JiBX unmarshallers and data sources
    private static final String filterTypeName = "{https://mca.mobivi.vn}:FilterType";
    /**
     * These names are the keys passed to getUnmarshaller and JiBXDataSource, so each must match a
     * mapping type name in the loaded binding exactly, or the lookup fails at request time.
     */
    private static final String folderListTypeName = "{https://mca.mobivi.vn/soap/messaging}:FolderListType";
    private static final String messageListTypeName = "{https://mca.mobivi.vn/soap/messaging}:MessageListType";
    private static final String folderTypeName = "{https://mca.mobivi.vn/soap/messaging}:FolderType";
    private static final String messageTypeName = "{https://mca.mobivi.vn/soap/messaging}:MessageType";

    // !!!! binding-related array definitions
    private static final int[] bindingNamespaceIndexes;
    /**
     * Parallel arrays: entry i pairs an index into bindingFactory.getNamespaces() with the prefix
     * to declare for that URI. Both stay null when the factory failed to load.
     */
    private static final String[] bindingNamespacePrefixes;

    // !!!! initialize binding-related arrays for mapping

    static {
        int[] indexes = null;
        String[] prefixes = null;
        // Needs the first static block to have run, which Java guarantees by textual order of
        // static initialisers.
        if (bindingFactory != null) {
            String[] nsuris = bindingFactory.getNamespaces();
            // Counting down from the array length, the loop stops on the last xsi URI in the
            // table, or leaves xsiindex at -1 when the binding has none.
            int xsiindex = nsuris.length;
            while (--xsiindex >= 0 && !"http://www.w3.org/2001/XMLSchema-instance".equals(nsuris[xsiindex]));
            // The two fixed namespaces take slots 0 and 1; xsi, when present, is appended as slot
            // 2. For example, with xsi at table index 4 the arrays have three entries, the last
            // being 4 with prefix xsi.
            int nscount = 2;
            int usecount = nscount;
            if (xsiindex >= 0) {
                ++usecount;
            }
            indexes = new int[usecount];
            prefixes = new String[usecount];
            // nsIndex throws when a URI is absent from the binding, and that exception escapes the
            // static block, so this class then fails to initialise.
            indexes[0] = nsIndex("https://mca.mobivi.vn", nsuris);
            prefixes[0] = "mca";
            indexes[1] = nsIndex("https://mca.mobivi.vn/soap/messaging", nsuris);
            prefixes[1] = "mm";
            if (xsiindex >= 0) {
                indexes[nscount] = xsiindex;
                prefixes[nscount] = "xsi";
            }
        }
        bindingNamespaceIndexes = indexes;
        bindingNamespacePrefixes = prefixes;
    }

    /**
     * Fills newMsgContext with the response envelope built by the receiver chosen from the
     * operation name; a service McaFault becomes an AxisFault with an McaError detail, and any
     * other exception is rethrown through AxisFault.makeFault.
     */
    public void invokeBusinessLogic(MessageContext msgContext, MessageContext newMsgContext) throws AxisFault {
        try {

            // get the implementation class for the Web Service
            Object obj = getTheImplementationObject(msgContext);

            // PREPARE THE MESSAGE RECEIVER SERVICE
            McaMessagingInterface skel = (McaMessagingInterface) obj;

            // Out Envelop
            SOAPEnvelope envelope = null;

            // find the WSDL operation
            AxisOperation op = msgContext.getOperationContext().getAxisOperation();
            // Without an operation there is nothing to dispatch on, so the request is refused
            // before any body parsing.
            if (op == null) {
                throw new AxisFault("Operation is not located, if this is doclit style the SOAP-ACTION should " +
                        "specified via the SOAP Action to use the RawXMLProvider");
            }
            String methodName;
            // When the operation has no name, or its local name gives no Java identifier, the
            // whole branch is skipped and newMsgContext is left without an envelope.
            if ((op.getName() != null) &&
                ((methodName = JavaUtils.xmlNameToJavaIdentifier(op.getName().getLocalPart())) != null)) {

                // Each branch passes the first child of the SOAP body as the request element; the
                // receiver reads its children, not the element itself.
                if ("saveMessage".equals(methodName)) {
                    // find the request element
                    envelope = jibxReceiver0(msgContext.getEnvelope().getBody().getFirstElement(), skel,
                        getSOAPFactory(msgContext));

                } else if ("sendMessage".equals(methodName)) {
                    // find the request element
                    envelope = jibxReceiver1(msgContext.getEnvelope().getBody().getFirstElement(), skel,
                        getSOAPFactory(msgContext));

                } else if ("searchFolder".equals(methodName)) {
                    // find the request element
                    envelope = jibxReceiver2(msgContext.getEnvelope().getBody().getFirstElement(), skel,
                        getSOAPFactory(msgContext));

                } else if ("saveFolder".equals(methodName)) {
                    // find the request element
                    envelope = jibxReceiver3(msgContext.getEnvelope().getBody().getFirstElement(), skel,
                        getSOAPFactory(msgContext));

                } else if ("searchMessage".equals(methodName)) {
                    // find the request element
                    envelope = jibxReceiver4(msgContext.getEnvelope().getBody().getFirstElement(), skel,
                        getSOAPFactory(msgContext));

                } else {
                    // Reaches the client through the generic catch below as an AxisFault.
                    throw new RuntimeException("method not found");
                }

                // OUT Envelop to the new message context
                newMsgContext.setEnvelope(envelope);
            }
        } catch (McaFault e) {

            // set fault name
            msgContext.setProperty("faultName", "McaFault");

            // convert business service fault to SOAP fault
            AxisFault f = createAxisFault(e);
            // The skeleton's fault helper sets an McaError on every McaFault it builds, so faults
            // from it carry a detail element; a fault without one is sent with the message only.
            if (e.getFaultMessage() != null) {
                f.setDetail(toOM(e.getFaultMessage(), false));
            }
            throw f;
        } catch (Exception e) {
            // Every other exception becomes an AxisFault here, including the RuntimeExceptions for
            // unknown methods and binding failure.
            throw AxisFault.makeFault(e);
        }
    }

    // !!!! get index for namespace URI
    private static int nsIndex(String uri, String[] uris) {
        // Linear search returning the first matching position in the binding's namespace table.
        for (int i = 0; i < uris.length; i++) {
            if (uri.equals(uris[i])) {
                return i;
            }
        }
        throw new IllegalArgumentException("Namespace " + uri +
            " not found in binding directory information");
    }

    // !!! add namespaces defined in initialization
    private static void addMappingNamespaces(SOAPFactory factory, OMElement wrapper, String nsuri, String nspref) {
        // bindingNamespaceIndexes point into this table, so the table and arrays must come from
        // the same factory; callers reach here only after getNewUnmarshalContext has proved the
        // factory non-null.
        String[] nss = bindingFactory.getNamespaces();
        for (int i = 0; i < bindingNamespaceIndexes.length; i++) {
            int index = bindingNamespaceIndexes[i];
            String uri = nss[index];
            String prefix = bindingNamespacePrefixes[i];
            // Skips a namespace only when both URI and prefix equal the wrapper's own, since
            // createOMElement already declared that pair. With the wrapper in the messaging
            // namespace under mm, this declares mca and, if present, xsi.
            if (!nsuri.equals(uri) || !nspref.equals(prefix)) {
                wrapper.declareNamespace(factory.createOMNamespace(uri, prefix));
            }
        }
    }

    // !!! create an unmarshalling context
    private static UnmarshallingContext getNewUnmarshalContext(OMElement param) throws JiBXException {
        // The single place request parsing checks the factory, so every receiver fails here first
        // when the binding did not load.
        if (bindingFactory == null) {
            throw new RuntimeException(bindingErrorMessage);
        }
        UnmarshallingContext ctx = (UnmarshallingContext)bindingFactory.createUnmarshallingContext();
        // The non-caching reader consumes the element's content without building it into the
        // object tree, so the request element cannot be read a second time after unmarshalling.
        IXMLReader reader = new StAXReaderWrapper(param.getXMLStreamReaderWithoutCaching(),
            "SOAP-message", true);
        ctx.setDocument(reader);
        // Leaves the context on the request element's start tag; the receivers then call next() to
        // step inside it to the first parameter.
        ctx.toTag();
        return ctx;
    }

    // !!!! create OMElement from mapped class instance
    private OMElement mappedChild(Object value, OMFactory factory) {
        // The cast fails with ClassCastException for a value whose class was not compiled into the
        // binding.
        IMarshallable marshallable = (IMarshallable)value;
        OMDataSource src = new JiBXDataSource(marshallable, bindingFactory);
        // The binding's class index gives the element name and namespace of the mapping; the
        // namespace is bound to the default (empty) prefix on the new element.
        int index = bindingFactory.getClassIndexMap().get(marshallable.JiBX_getName());
        OMNamespace appns = factory.createOMNamespace(
            bindingFactory.getElementNamespaces()[index], "");
        return factory.createOMElement(src, bindingFactory.getElementNames()[index], appns);
    }

    // !!! create an object from the OMElement for unmarshalling
    private static Object fromOM(OMElement param, Class type, Map extraNamespaces) throws AxisFault {
        // Any unmarshalling failure, including the missing-binding RuntimeException, becomes an
        // AxisFault carrying only the original message.
        try {
            UnmarshallingContext ctx = getNewUnmarshalContext(param);
            return ctx.unmarshalElement(type);
        } catch (Exception e) {
            throw new AxisFault(e.getMessage());
        }
    }

    /**
     *  Handles saveMessage exchanges
     */
    public org.apache.axiom.soap.SOAPEnvelope jibxReceiver0(org.apache.axiom.om.OMElement element,
        McaMessagingInterface skel, org.apache.axiom.soap.SOAPFactory factory) throws org.apache.axis2.AxisFault, McaFault {
        SOAPEnvelope envelope = null;
        try {

            // create unmarshalling context and initialize it
            UnmarshallingContext uctx = getNewUnmarshalContext(element);
            uctx.next();

            // !!! process unmarshalling parameter Message (com.beltelix.mca.MCAMessage[])
            MCAMessage[] Message = new MCAMessage[4];
            int index = 0;
            // Parameters are matched as unqualified elements; the loop stops at the first child
            // that is not Message, and anything after it is not read.
            while (uctx.isAt("", "Message")) {
                if (index >= Message.length) {
                    Message = (MCAMessage[])Utility.growArray(Message);
                }
                Message[index++] = (MCAMessage)uctx.getUnmarshaller(messageTypeName).unmarshal(new MCAMessage(), uctx);
                uctx.parsePastCurrentEndTag("", "Message");
            }
            Message = (MCAMessage[])Utility.resizeArray(index, Message);
            // At least one Message is required; the check follows the trim, so an empty request
            // fails before the service is called.
            if (index == 0) {
                throw new AxisFault("Missing required element {}" + "Message");
            }

            // call MCA business service
            skel.saveMessage(Message);

            // make new empty envelope
            envelope = factory.getDefaultEnvelope();

            // wrap output parameters (none for mapping path)
            envelope.getBody().addChild(factory.createOMElement("SaveMessageResponse",
                "https://mca.mobivi.vn/soap/messaging", ""));

            return envelope;
        } catch (JiBXException e) {
            throw AxisFault.makeFault(e);
        }
    }

    /**
     *  Handles sendMessage exchanges
     */
    public org.apache.axiom.soap.SOAPEnvelope jibxReceiver1(org.apache.axiom.om.OMElement element,
        McaMessagingInterface skel, org.apache.axiom.soap.SOAPFactory factory) throws org.apache.axis2.AxisFault, McaFault {
        SOAPEnvelope envelope = null;
        try {

            // create unmarshalling context and initialize it
            UnmarshallingContext uctx = getNewUnmarshalContext(element);
            uctx.next();

            // !!! process unmarshalling parameter Message (com.beltelix.mca.MCAMessage)
            MCAMessage Message = null;
            // Message must come before Wait; a request with the elements swapped fails here as
            // missing Message.
            if (uctx.isAt("", "Message")) {
                Message = (MCAMessage)uctx.getUnmarshaller(messageTypeName).unmarshal(new MCAMessage(), uctx);
                uctx.parsePastCurrentEndTag("", "Message");
            } else {
                throw new AxisFault("Missing required element {}" + "Message");
            }

            // !!! process unmarshalling parameter Wait (boolean)
            boolean Wait = false;
            if (uctx.isAt("", "Wait")) {
                // parseElementText reads the text and moves past the end tag, so no separate
                // parsePastCurrentEndTag is needed for simple values.
                Wait = Utility.parseBoolean(uctx.parseElementText("", "Wait"));
            } else {
                throw new AxisFault("Missing required element {}" + "Wait");
            }

            // make new empty envelope
            envelope = factory.getDefaultEnvelope();

            // create wrapper for result element
            OMElement wrapper = factory.createOMElement("SendMessageResponse",
                "https://mca.mobivi.vn/soap/messaging", "mm");
            // Declaring the binding namespaces on the wrapper lets the marshalled child reuse the
            // same prefixes instead of declaring them itself.
            addMappingNamespaces(factory, wrapper, "https://mca.mobivi.vn/soap/messaging", "mm");
            envelope.getBody().addChild(wrapper);

            // call MCA business service
            MCAMessage result = skel.sendMessage(Message, Wait);

            // !!! process marshalling result as mapped class object result
            if (result == null) {
                // A null result cannot be marshalled, so it is reported to the client as an
                // AxisFault.
                throw new AxisFault("Missing required result");
            }
            if (bindingFactory == null) {
                throw new RuntimeException(bindingErrorMessage);
            }
            // The data source marshals the result with the MessageType mapping when the element is
            // serialized or expanded, writing an unqualified Message element with the shared
            // namespace prefixes.
            OMDataSource src = new JiBXDataSource(result, messageTypeName, "Message", "", "",
                bindingNamespaceIndexes, bindingNamespacePrefixes, bindingFactory);
            OMNamespace appns = factory.createOMNamespace("", "");
            OMElement child = factory.createOMElement(src, "Message", appns);
            wrapper.addChild(child);

            return envelope;
        } catch (JiBXException e) {
            throw AxisFault.makeFault(e);
        }
    }

    /**
     *  Handles searchFolder exchanges
     */
    public org.apache.axiom.soap.SOAPEnvelope jibxReceiver2(org.apache.axiom.om.OMElement element,
        McaMessagingInterface skel, org.apache.axiom.soap.SOAPFactory factory) throws org.apache.axis2.AxisFault, McaFault {
        SOAPEnvelope envelope = null;
        try {

            // create unmarshalling context and initialize it
            UnmarshallingContext uctx = getNewUnmarshalContext(element);
            uctx.next();

            // !!! process unmarshalling parameter Filter (com.beltelix.mca.MCADataFilter)
            MCADataFilter Filter = null;
            // Filter is required; the skeleton passes it straight to the folder store's search.
            if (uctx.isAt("", "Filter")) {
                Filter = (MCADataFilter)uctx.getUnmarshaller(filterTypeName).unmarshal(new MCADataFilter(), uctx);
                uctx.parsePastCurrentEndTag("", "Filter");
            } else {
                throw new AxisFault("Missing required element {}" + "Filter");
            }

            // make new empty envelope
            envelope = factory.getDefaultEnvelope();

            // create wrapper for result element
            OMElement wrapper = factory.createOMElement("SearchFolderResponse",
                "https://mca.mobivi.vn/soap/messaging", "mm");
            addMappingNamespaces(factory, wrapper, "https://mca.mobivi.vn/soap/messaging", "mm");
            envelope.getBody().addChild(wrapper);

            // call MCA business service
            McaFolderList result = skel.searchFolder(Filter);

            // !!! process marshalling result as mapped class object result
            if (result == null) {
                throw new AxisFault("Missing required result");
            }
            if (bindingFactory == null) {
                throw new RuntimeException(bindingErrorMessage);
            }
            // Marshalled through the FolderListType mapping as an unqualified FolderList element.
            OMDataSource src = new JiBXDataSource(result, folderListTypeName, "FolderList", "", "",
                bindingNamespaceIndexes, bindingNamespacePrefixes, bindingFactory);
            OMNamespace appns = factory.createOMNamespace("", "");
            OMElement child = factory.createOMElement(src, "FolderList", appns);
            wrapper.addChild(child);

            return envelope;
        } catch (JiBXException e) {
            throw AxisFault.makeFault(e);
        }
    }

    /**
     *  Handles saveFolder exchanges
     */
    public org.apache.axiom.soap.SOAPEnvelope jibxReceiver3(org.apache.axiom.om.OMElement element,
        McaMessagingInterface skel, org.apache.axiom.soap.SOAPFactory factory) throws org.apache.axis2.AxisFault, McaFault {
        SOAPEnvelope envelope = null;
        try {

            // create unmarshalling context and initialize it
            UnmarshallingContext uctx = getNewUnmarshalContext(element);
            uctx.next();

            // !!! process unmarshalling parameter Folder (com.beltelix.mca.MCAFolder)
            MCAFolder Folder = null;
            // The skeleton rejects a Folder without FolderId with an McaFault, which reaches the
            // fault path in invokeBusinessLogic.
            if (uctx.isAt("", "Folder")) {
                Folder = (MCAFolder)uctx.getUnmarshaller(folderTypeName).unmarshal(new MCAFolder(), uctx);
                uctx.parsePastCurrentEndTag("", "Folder");
            } else {
                throw new AxisFault("Missing required element {}" + "Folder");
            }

            // make new empty envelope
            envelope = factory.getDefaultEnvelope();

            // create wrapper for result element
            OMElement wrapper = factory.createOMElement("SaveFolderResponse",
                "https://mca.mobivi.vn/soap/messaging", "mm");
            addMappingNamespaces(factory, wrapper, "https://mca.mobivi.vn/soap/messaging", "mm");
            envelope.getBody().addChild(wrapper);

            // call MCA business service
            MCAFolder result = skel.saveFolder(Folder);

            // !!! process marshalling result as mapped class object result
            if (result == null) {
                throw new AxisFault("Missing required result");
            }
            if (bindingFactory == null) {
                throw new RuntimeException(bindingErrorMessage);
            }
            // Returns whatever the service gave back, which for the skeleton is the result of
            // saving into its folder store.
            OMDataSource src = new JiBXDataSource(result, folderTypeName, "Folder", "", "",
                bindingNamespaceIndexes, bindingNamespacePrefixes, bindingFactory);
            OMNamespace appns = factory.createOMNamespace("", "");
            OMElement child = factory.createOMElement(src, "Folder", appns);
            wrapper.addChild(child);

            return envelope;
        } catch (JiBXException e) {
            throw AxisFault.makeFault(e);
        }
    }

    /**
     *  Handles searchMessage exchanges
     */
    public org.apache.axiom.soap.SOAPEnvelope jibxReceiver4(org.apache.axiom.om.OMElement element,
        McaMessagingInterface skel, org.apache.axiom.soap.SOAPFactory factory) throws org.apache.axis2.AxisFault, McaFault {
        SOAPEnvelope envelope = null;
        try {

            // create unmarshalling context and initialize it
            UnmarshallingContext uctx = getNewUnmarshalContext(element);
            uctx.next();

            // !!! process unmarshalling parameter Filter (com.beltelix.mca.MCADataFilter)
            MCADataFilter Filter = null;
            // Parsed the same way as for searchFolder; only the service call and the result
            // mapping differ.
            if (uctx.isAt("", "Filter")) {
                Filter = (MCADataFilter)uctx.getUnmarshaller(filterTypeName).unmarshal(new MCADataFilter(), uctx);
                uctx.parsePastCurrentEndTag("", "Filter");
            } else {
                throw new AxisFault("Missing required element {}" + "Filter");
            }

            // make new empty envelope
            envelope = factory.getDefaultEnvelope();

            // create wrapper for result element
            OMElement wrapper = factory.createOMElement("SearchMessageResponse",
                "https://mca.mobivi.vn/soap/messaging", "mm");
            addMappingNamespaces(factory, wrapper, "https://mca.mobivi.vn/soap/messaging", "mm");
            envelope.getBody().addChild(wrapper);

            // call MCA business service
            McaMessageList result = skel.searchMessage(Filter);

            // !!! process marshalling result as mapped class object result
            if (result == null) {
                throw new AxisFault("Missing required result");
            }
            if (bindingFactory == null) {
                throw new RuntimeException(bindingErrorMessage);
            }
            // Marshalled through the MessageListType mapping as an unqualified MessageList
            // element.
            OMDataSource src = new JiBXDataSource(result, messageListTypeName, "MessageList", "", "",
                bindingNamespaceIndexes, bindingNamespacePrefixes, bindingFactory);
            OMNamespace appns = factory.createOMNamespace("", "");
            OMElement child = factory.createOMElement(src, "MessageList", appns);
            wrapper.addChild(child);

            return envelope;
        } catch (JiBXException e) {
            throw AxisFault.makeFault(e);
        }
    }

    // !!! convert fault object to document
    private OMElement toOM(McaError param, boolean optimizeContent) {
        // Uses a plain OM factory rather than the request's SOAP factory, since the result becomes
        // fault detail and not a body child.
        OMFactory factory = OMAbstractFactory.getOMFactory();
        // An McaError counts as marshallable only when its class was compiled into the binding;
        // otherwise the last branch reports that no mapping exists.
        if (param instanceof IMarshallable) {
            if (bindingFactory == null) {
                throw new RuntimeException(bindingErrorMessage);
            }
            return mappedChild(param, factory);
        } else if (param == null) {
            // A null McaError never reaches here from invokeBusinessLogic, which checks the fault
            // message first.
            throw new RuntimeException("Cannot bind null value of type com.beltelix.mca.ws.McaError");
        } else {
            throw new RuntimeException(
                "No JiBX <mapping> defined for class com.beltelix.mca.ws.McaError");
        }
    }

    // !!! retrieve namespace map from envelope
    private Map getEnvelopeNamespaces(SOAPEnvelope env) {
        // Keys are prefixes, so a prefix declared twice keeps the URI put last.
        Map returnMap = new HashMap();
        // Reads only the namespaces declared on the envelope element itself, not those of its
        // descendants.
        Iterator namespaceIterator = env.getAllDeclaredNamespaces();
        while (namespaceIterator.hasNext()) {
            OMNamespace ns = (OMNamespace)namespaceIterator.next();
            returnMap.put(ns.getPrefix(), ns.getNamespaceURI());
        }
        return returnMap;
    }

    // !!! convert Exception to AxisFault
    private AxisFault createAxisFault(Exception e) {
        // Keeps the underlying cause when there is one so it stays attached to the SOAP fault;
        // otherwise the fault carries the message alone.
        Throwable cause = e.getCause();
        AxisFault f;
        if (cause != null) {
            f = new AxisFault(e.getMessage(), cause);
        } else {
            f = new AxisFault(e.getMessage());
        }
        return f;
    }
}
