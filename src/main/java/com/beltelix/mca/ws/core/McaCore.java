/*
 * Declares the remote form of the MCA service: searches for users, groups, organizations, events,
 * bill statements and invoices, each taking an MCADataFilter and returning its list type, plus
 * saves for users and groups. Every method also declares RemoteException alongside McaFault.
 */
package com.beltelix.mca.ws.core;

import com.beltelix.mca.MCADataFilter;
import com.beltelix.mca.MCAGroup;
import com.beltelix.mca.MCAUser;
import com.beltelix.mca.ws.McaBillStatementList;
import com.beltelix.mca.ws.McaEventList;
import com.beltelix.mca.ws.McaGroupList;
import com.beltelix.mca.ws.McaInvoiceList;
import com.beltelix.mca.ws.McaOrgList;
import com.beltelix.mca.ws.McaUserList;

import java.rmi.RemoteException;

/**
 * MCA service operations, remote variant.
 * 
 */
public interface McaCore {
	
	/**
	 * Search MCAUsers that match given filter MCADataFilter
	 */
	 McaUserList   searchUser(MCADataFilter filter) throws RemoteException, McaFault;
	
	 /**
	  * Returns an MCAUser, so callers take the saved state from the return value.
	  */
	 MCAUser       saveUser(MCAUser user) throws RemoteException, McaFault;


	 /**
	  * Takes the same MCADataFilter type as every other search.
	  */
	 McaGroupList   searchGroup(MCADataFilter filter)	throws RemoteException, McaFault;
	
	 /**
	  * Like saveUser, returns the group object rather than void.
	  */
	 MCAGroup       saveGroup(MCAGroup group) throws RemoteException, McaFault;
	

	 McaOrgList   searchOrg(MCADataFilter filter) throws RemoteException, McaFault;
	

	 /**
	  * Event searches return McaEventList, the only list type here besides bill statements whose
	  * code is not in this package listing.
	  */
	 McaEventList   searchEvent(MCADataFilter filter) throws RemoteException, McaFault;
	
	
	 McaBillStatementList   searchBillStatement(MCADataFilter filter) throws RemoteException, McaFault;

	
	 McaInvoiceList   searchInvoice(MCADataFilter filter) throws RemoteException, McaFault;

}
