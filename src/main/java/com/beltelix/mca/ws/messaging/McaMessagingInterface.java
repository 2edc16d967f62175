package com.beltelix.mca.ws.messaging;

import com.beltelix.mca.MCADataFilter;
import com.beltelix.mca.MCAFolder;
import com.beltelix.mca.MCAMessage;

/**
 * McaMessagingInterface java interface
 */

public interface McaMessagingInterface {

    public abstract void saveMessage(MCAMessage[] args0) throws McaFault;

    public abstract MCAMessage sendMessage(MCAMessage args0, boolean args1)
            throws McaFault;

    public abstract McaFolderList searchFolder(MCADataFilter args0) throws McaFault;

    public abstract MCAFolder saveFolder(MCAFolder args0) throws McaFault;

    public abstract McaMessageList searchMessage(MCADataFilter args0)
            throws McaFault;

}
