/*
 * Declares seven constant string prefixes, each a short lowercase word ending in a colon, for code
 * that uses this interface.
 */
package com.beltelix.mca;

public interface AddressScheme {
	public static final String ADDR_SYS="sys:";
	public static final String ADDR_USER="user:";
	public static final String ADDR_GROUP="group:";
	public static final String ADDR_INVOICE="invc:";
	public static final String ADDR_USER_SYS="usersys:";
	public static final String ADDR_ORG="org:";
	public static final String ADDR_ORG_SYS="orgsys:";
}
