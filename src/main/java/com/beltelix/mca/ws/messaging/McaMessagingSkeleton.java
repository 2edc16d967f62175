package com.beltelix.mca.ws.messaging;

import com.beltelix.mca.MCADataFilter;
import com.beltelix.mca.MCAFolder;
import com.beltelix.mca.MCAMessage;
import com.beltelix.mca.ws.McaError;
import com.beltelix.mca.ws.RecordStore;

import java.util.List;
import java.util.UUID;
import java.util.function.Function;

/**
 * Keeps folders and messages in memory for the life of the service (Axis2 creates one instance,
 * the service having application scope).
 */

public class McaMessagingSkeleton implements McaMessagingInterface {

    // Axis2 reads this class file when it deploys the service and cannot read lambdas or method
    // references, hence the anonymous classes.
    private static final Function<MCAFolder, String> FOLDER_ID = new Function<MCAFolder, String>() {
        public String apply(MCAFolder folder) {
            return folder.getFolderId();
        }
    };
    private static final Function<MCAMessage, String> MESSAGE_ID = new Function<MCAMessage, String>() {
        public String apply(MCAMessage message) {
            return message.getMessageId();
        }
    };

    private final RecordStore<MCAFolder> folders = new RecordStore<MCAFolder>();
    private final RecordStore<MCAMessage> messages = new RecordStore<MCAMessage>();

    /**
     * The fault for a request the service refuses, carrying an McaError with the message.
     */
    private static McaFault fault(String message) {
        McaError error = new McaError();
        error.setMessage(message);
        McaFault fault = new McaFault(message);
        fault.setFaultMessage(error);
        return fault;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Stores each message under its MessageId; when any message lacks one, none is stored.
     */
    @Override
    public void saveMessage(com.beltelix.mca.MCAMessage[] Message) throws McaFault {
        for (MCAMessage message : Message) {
            if (isEmpty(message.getMessageId())) {
                throw fault("MessageId is required");
            }
        }
        for (MCAMessage message : Message) {
            messages.save(message, MESSAGE_ID);
        }
    }

    /**
     * Stores the message, with a new MessageId when it has none, before returning it; there is no
     * queue, so Wait changes nothing.
     */
    @Override
    public MCAMessage sendMessage(com.beltelix.mca.MCAMessage Message, boolean Wait) throws McaFault {
        if (isEmpty(Message.getTo())) {
            throw fault("To is required");
        }
        if (isEmpty(Message.getMessageId())) {
            Message.setMessageId(UUID.randomUUID().toString());
        }
        return messages.save(Message, MESSAGE_ID);
    }

    @Override
    public McaFolderList searchFolder(com.beltelix.mca.MCADataFilter Filter) throws McaFault {
        List<MCAFolder> found = folders.search(Filter);
        return new McaFolderList(found, found.size());
    }

    /**
     * Stores the folder under its FolderId, which is required.
     */
    @Override
    public MCAFolder saveFolder(com.beltelix.mca.MCAFolder Folder) throws McaFault {
        if (isEmpty(Folder.getFolderId())) {
            throw fault("FolderId is required");
        }
        return folders.save(Folder, FOLDER_ID);
    }

    @Override
    public McaMessageList searchMessage(com.beltelix.mca.MCADataFilter Filter) throws McaFault {
        List<MCAMessage> found = messages.search(Filter);
        return new McaMessageList(found, found.size());
    }
}
