/*
 * Serves the core records (users, groups, orgs, events, bill statements and invoices) from six
 * in-memory stores. The constructor fills the stores once by reading a data file through the same
 * binding the service uses for its messages. After that, each search call filters one store and
 * wraps the matches with their count. The two save calls check the record's id before storing the
 * record under that id. Refused saves surface as an McaFault carrying an McaError.
 */
package com.beltelix.mca.ws.core;

import com.beltelix.mca.MCADataFilter;
import com.beltelix.mca.MCADataObject;
import com.beltelix.mca.MCAEvent;
import com.beltelix.mca.MCAGroup;
import com.beltelix.mca.MCAInvoice;
import com.beltelix.mca.MCAOrg;
import com.beltelix.mca.MCAUser;
import com.beltelix.mca.billing.data.BillStatement;
import com.beltelix.mca.ws.BaseList;
import com.beltelix.mca.ws.McaBillStatementList;
import com.beltelix.mca.ws.McaError;
import com.beltelix.mca.ws.McaEventList;
import com.beltelix.mca.ws.McaGroupList;
import com.beltelix.mca.ws.McaInvoiceList;
import com.beltelix.mca.ws.McaOrgList;
import com.beltelix.mca.ws.McaUserList;
import com.beltelix.mca.ws.RecordStore;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.function.Function;

import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Keeps the core records in memory for the life of the service (Axis2 creates one instance, the
 * service having application scope). It starts with the records of a data file: the file named by
 * the system property mca.data, else the mca-data.xml that ships with the service.
 */
public class McaCoreSkeleton implements McaCoreInterface {

    /** System property naming the data file read at start. */
    public static final String DATA_PROPERTY = "mca.data";

    // Axis2 reads this class file when it deploys the service and cannot read lambdas or method
    // references, hence the anonymous classes.
    private static final Function<MCAUser, String> USER_ID = new Function<MCAUser, String>() {
        // Key extractor passed to users.save, so a saved user is stored under its UserId.
        public String apply(MCAUser user) {
            return user.getUserId();
        }
    };
    /**
     * Key extractor passed to groups.save, so a saved group is stored under its GroupId.
     */
    private static final Function<MCAGroup, String> GROUP_ID = new Function<MCAGroup, String>() {
        public String apply(MCAGroup group) {
            return group.getGroupId();
        }
    };

    /**
     * One store per record kind. load fills all six during construction and the search methods
     * read them, but only users and groups are written by save calls.
     */
    private final RecordStore<MCAUser> users = new RecordStore<MCAUser>();
    private final RecordStore<MCAGroup> groups = new RecordStore<MCAGroup>();
    private final RecordStore<MCAOrg> orgs = new RecordStore<MCAOrg>();
    private final RecordStore<MCAEvent> events = new RecordStore<MCAEvent>();
    private final RecordStore<BillStatement> billStatements = new RecordStore<BillStatement>();
    private final RecordStore<MCAInvoice> invoices = new RecordStore<MCAInvoice>();

    public McaCoreSkeleton() {
        String file = System.getProperty(DATA_PROPERTY);
        // When mca.data is set, that path is opened from disk; otherwise the bundled resource is
        // read from the classpath. Try-with-resources closes whichever stream was opened once load
        // returns or fails.
        try (InputStream in = (file != null) ? new FileInputStream(file)
                : McaCoreSkeleton.class.getResourceAsStream("/mca-data.xml")) {
            load(in);
        } catch (Exception e) {
            // Every failure, whether a missing file or a malformed list, becomes an
            // IllegalStateException, so the service instance cannot be created without its data.
            // The message names either the path or mca-data.xml.
            throw new IllegalStateException("Cannot read MCA data " + (file != null ? file : "mca-data.xml")
                    + ": " + e.getMessage(), e);
        }
    }

    /**
     * Reads the lists under the data file's root element, each as the receivers read a request.
     */
    private void load(InputStream in) throws JiBXException {
        // The unmarshalling context comes from the binding factory found through McaError, which
        // is the binding that maps the list types read below.
        UnmarshallingContext ctx = (UnmarshallingContext) BindingDirectory.getFactory(McaError.class)
                .createUnmarshallingContext();
        ctx.setDocument(in, null);
        // toTag advances to the root element's start tag and next steps inside it, so the loop
        // begins at the first child. Each read leaves the parser past that child's end tag, and
        // the loop stops at the root's end tag. Lists may come in any order, and a list name seen
        // twice adds to the same store.
        ctx.toTag();
        ctx.next();
        while (ctx.isStart()) {
            String name = ctx.getName();
            if ("UserList".equals(name)) {
                read(ctx, name, new McaUserList(), users);
            } else if ("GroupList".equals(name)) {
                read(ctx, name, new McaGroupList(), groups);
            } else if ("OrgList".equals(name)) {
                read(ctx, name, new McaOrgList(), orgs);
            } else if ("EventList".equals(name)) {
                read(ctx, name, new McaEventList(), events);
            } else if ("BillStatementList".equals(name)) {
                read(ctx, name, new McaBillStatementList(), billStatements);
            } else if ("InvoiceList".equals(name)) {
                read(ctx, name, new McaInvoiceList(), invoices);
            } else {
                // Any child other than the six list names aborts the whole load, with the parser
                // position in the message.
                throw new JiBXException("Unknown list " + name + " " + ctx.buildPositionString());
            }
        }
    }

    private static <T extends MCADataObject> void read(UnmarshallingContext ctx, String name,
            BaseList<T> list, RecordStore<T> store) throws JiBXException {
        // The unmarshaller is looked up by mapping name, which is the element name plus Type: for
        // example, BillStatementList gives BillStatementListType. It fills the list passed in
        // rather than creating one, which is why load hands it a new list each time.
        // parsePastCurrentEndTag then consumes the list's closing tag.
        ctx.getUnmarshaller("{https://mca.mobivi.vn}:" + name + "Type").unmarshal(list, ctx);
        ctx.parsePastCurrentEndTag(null, name);
        // A list with no items leaves getItems null, and nothing is added to the store.
        if (list.getItems() != null) {
            for (T record : list.getItems()) {
                store.add(record);
            }
        }
    }

    /**
     * The fault for a request the service refuses, carrying an McaError with the message.
     */
    private static McaFault fault(String message) {
        // The message travels twice: as the exception text and inside the McaError set as the
        // fault message.
        McaError error = new McaError();
        error.setMessage(message);
        McaFault fault = new McaFault(message);
        fault.setFaultMessage(error);
        return fault;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    @Override
    public McaGroupList searchGroup(MCADataFilter filter) throws McaFault {
        List<MCAGroup> found = groups.search(filter);
        // Total is the size of the returned list, so it counts every match.
        return new McaGroupList(found, found.size());
    }

    /**
     * Stores the group under its GroupId, which is required.
     */
    @Override
    public MCAGroup saveGroup(MCAGroup group) throws McaFault {
        // Null and empty ids are both refused before the store is touched.
        if (isEmpty(group.getGroupId())) {
            throw fault("GroupId is required");
        }
        return groups.save(group, GROUP_ID);
    }

    @Override
    public McaOrgList searchOrg(MCADataFilter filter) throws McaFault {
        List<MCAOrg> found = orgs.search(filter);
        return new McaOrgList(found, found.size());
    }

    @Override
    public McaUserList searchUser(MCADataFilter filter) throws McaFault {
        List<MCAUser> found = users.search(filter);
        return new McaUserList(found, found.size());
    }

    /**
     * Stores the user under its UserId, which is required.
     */
    @Override
    public MCAUser saveUser(MCAUser user) throws McaFault {
        if (isEmpty(user.getUserId())) {
            throw fault("UserId is required");
        }
        return users.save(user, USER_ID);
    }

    @Override
    public McaEventList searchEvent(MCADataFilter filter) throws McaFault {
        List<MCAEvent> found = events.search(filter);
        return new McaEventList(found, found.size());
    }

    @Override
    public McaBillStatementList searchBillStatement(MCADataFilter filter) throws McaFault {
        List<BillStatement> found = billStatements.search(filter);
        return new McaBillStatementList(found, found.size());
    }

    @Override
    public McaInvoiceList searchInvoice(MCADataFilter filter) throws McaFault {
        List<MCAInvoice> found = invoices.search(filter);
        return new McaInvoiceList(found, found.size());
    }

}
