/*
 * Lists the same five messaging operations as McaMessaging, but each declares only the messaging
 * McaFault and no RemoteException, so implementations report refusals only through that fault.
 */
package com.beltelix.mca.ws.messaging;

import com.beltelix.mca.MCADataFilter;
import com.beltelix.mca.MCAFolder;
import com.beltelix.mca.MCAMessage;

/**
 * McaMessagingInterface java interface
 */

public interface McaMessagingInterface {

    public abstract void saveMessage(MCAMessage[] messages) throws McaFault;

    public abstract MCAMessage sendMessage(MCAMessage message, boolean wait)
            throws McaFault;

    public abstract McaFolderList searchFolder(MCADataFilter filter) throws McaFault;

    public abstract MCAFolder saveFolder(MCAFolder folder) throws McaFault;

    public abstract McaMessageList searchMessage(MCADataFilter filter)
            throws McaFault;

}
