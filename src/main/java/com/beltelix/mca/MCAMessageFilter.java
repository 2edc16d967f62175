/*
 * Adds an original-message id value, with getter and setter, to the inherited filter.
 */
package com.beltelix.mca;

public class MCAMessageFilter extends MCADataFilter
{
	String origMessageId;

	public String getOrigMessageId()
	{
		return origMessageId;
	}

	public void setOrigMessageId(String origMessageId)
	{
		this.origMessageId = origMessageId;
	}
}
