/*
 * Declares the same eight operations as McaCore, with the same parameters and return types. The
 * throws clauses list only McaFault, so callers and implementations need not handle
 * RemoteException.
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

/**
 * 
 * Generic interface without annotations.
 * 
 */
public interface McaCoreInterface {
	
	/**
	 * Search MCAUsers that match given filter MCADataFilter
	 */
	 McaUserList   searchUser(MCADataFilter filter) 
			 throws McaFault;
	
	 /**
	  * Returns the saved MCAUser, so callers read the result from it.
	  */
	 MCAUser       saveUser(MCAUser user) throws McaFault;


	 /**
	  * Search methods return wrapper lists that hold the items and a long total.
	  */
	 McaGroupList   searchGroup( MCADataFilter filter)	
			 throws McaFault;
	
	 /**
	  * Same contract as saveUser: the saved group is the return value.
	  */
	 MCAGroup       saveGroup( MCAGroup group) throws McaFault;

	 /**
	  * Takes the same MCADataFilter as every other search.
	  */
	 McaOrgList   searchOrg(MCADataFilter filter) throws McaFault;

	 McaEventList   searchEvent( MCADataFilter filter) 
			 throws McaFault;
	
	 /**
	  * Bill statement and event searches follow the same filter-in, list-out pattern.
	  */
	 McaBillStatementList   searchBillStatement( MCADataFilter filter) 
			 throws McaFault;

	 McaInvoiceList   searchInvoice( MCADataFilter filter) 
			 throws McaFault;

}
