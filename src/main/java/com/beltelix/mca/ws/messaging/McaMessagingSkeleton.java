package com.beltelix.mca.ws.messaging;

import com.beltelix.mca.MCADataFilter;
import com.beltelix.mca.MCAFolder;
import com.beltelix.mca.MCAMessage;

/**
 *  Skeleton implementation of the messaging service interface
 */

public class McaMessagingSkeleton implements McaMessagingInterface {

    /**
     * Returns normally, so the receiver answers with an empty SaveMessageResponse.
     */
    @Override
    public void saveMessage(com.beltelix.mca.MCAMessage[] Message) throws McaFault {
    }

    /**
     * Unimplemented operations throw UnsupportedOperationException, which the receiver wraps
     * through AxisFault.makeFault so the client gets a SOAP fault.
     */
    @Override
    public MCAMessage sendMessage(com.beltelix.mca.MCAMessage Message, boolean Wait) throws McaFault {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + getClass().getName() + "#sendMessage");
    }

    @Override
    public McaFolderList searchFolder(com.beltelix.mca.MCADataFilter Filter) throws McaFault {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + getClass().getName() + "#searchFolder");
    }

    @Override
    public MCAFolder saveFolder(com.beltelix.mca.MCAFolder Folder) throws McaFault {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + getClass().getName() + "#saveFolder");
    }

    @Override
    public McaMessageList searchMessage(com.beltelix.mca.MCADataFilter Filter) throws McaFault {
        //TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException("Please implement " + getClass().getName() + "#searchMessage");
    }
}
