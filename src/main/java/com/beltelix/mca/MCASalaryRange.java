/*
 * Holds one salary range as an insertion-ordered map from key names to values; the public static
 * fields give the key names callers use to store and read its entries.
 */
package com.beltelix.mca;

import java.util.LinkedHashMap;

public class MCASalaryRange extends LinkedHashMap<String,Object> {

	/**
	 * LinkedHashMap is Serializable, so this fixed ID keeps saved instances readable after the
	 * class is recompiled.
	 */
	private static final long serialVersionUID = 2571263690507493861L;

	/* key names of the salary range entries held in this map
	 */
	
	public static String salaryRangeId = "salaryRangeId";
	public static String salaryRangeType = "salaryRangeType";
	public static String salaryRangeName = "salaryRangeName";
	public static String description = "description";
	public static String salaryMin = "salaryMin";
	public static String salaryMax = "salaryMax";
	public static String creditLimit = "creditLimit";

}
