/*
 * Declares the five messaging operations as seen by remote callers: saving a batch of messages,
 * sending one message with a wait flag, and searching and saving folders, plus searching messages.
 * Each may fail with RemoteException or with the messaging McaFault.
 */
package com.beltelix.mca.ws.messaging;

import com.beltelix.mca.MCADataFilter;
import com.beltelix.mca.MCAFolder;
import com.beltelix.mca.MCAMessage;

public interface McaMessaging {

    public void saveMessage(
            MCAMessage[] messages)
            throws java.rmi.RemoteException, com.beltelix.mca.ws.messaging.McaFault;

    public MCAMessage sendMessage(
            MCAMessage message, boolean wait)
            throws java.rmi.RemoteException, com.beltelix.mca.ws.messaging.McaFault;

    public McaFolderList searchFolder(
            MCADataFilter filter)
            throws java.rmi.RemoteException, com.beltelix.mca.ws.messaging.McaFault;

    public MCAFolder saveFolder(
            MCAFolder folder)
            throws java.rmi.RemoteException, com.beltelix.mca.ws.messaging.McaFault;

    public McaMessageList searchMessage(
            MCADataFilter filter)
            throws java.rmi.RemoteException, com.beltelix.mca.ws.messaging.McaFault;

}
