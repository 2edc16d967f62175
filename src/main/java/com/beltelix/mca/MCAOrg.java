package com.beltelix.mca;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Organisation data object. The id, timestamps and properties map come from MCADataObject. The
 * static JiBX methods below map all of these to and from XML.
 */
public class MCAOrg extends MCADataObject {

	/**
	 * Constant names are the exact XML text, since marshal writes name() and unmarshal uses
	 * valueOf. Renaming a constant changes the output and makes documents carrying the old name
	 * fail to load.
	 */
	public  enum Type{
		corporate,
		bank,
		agent
	}
	/**
	 * Written and read by constant name, so the same renaming rule applies.
	 */
	public enum Group{
		edu,
		gov,
		biz,
		npt
	}
	/**
	 * Written and read by constant name, so the same renaming rule applies.
	 */
	public enum Status{
		active,
		frozen,
		closed
	}

	String shortName;
	String longName;
	Type type;
	Group group;
	Status status;
	/**
	 * pmtDueDate, chargeLimit, groups and folders have no element in the binding methods below.
	 * They are never written to or read from XML.
	 */
	Date pmtDueDate;
	Date usagePeriodStart;
	Date usagePeriodEnd;
	double chargeLimit;
	String XAccountId;
	List<MCAGroup> groups; //list of groups the org is included in
	List<MCAFolder> folders; //list of content folders of the org
	//Properties come from MCADataObject
	
	//! getters and setters
	
	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getLongName() {
		return longName;
	}

	public void setLongName(String longName) {
		this.longName = longName;
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public Group getGroup() {
		return group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Date getPmtDueDate() {
		return pmtDueDate;
	}

	public void setPmtDueDate(Date pmtDueDate) {
		this.pmtDueDate = pmtDueDate;
	}

	public Date getUsagePeriodStart() {
		return usagePeriodStart;
	}

	public void setUsagePeriodStart(Date usagePeriodStart) {
		this.usagePeriodStart = usagePeriodStart;
	}

	public Date getUsagePeriodEnd() {
		return usagePeriodEnd;
	}

	public void setUsagePeriodEnd(Date usagePeriodEnd) {
		this.usagePeriodEnd = usagePeriodEnd;
	}

	public double getChargeLimit() {
		return chargeLimit;
	}

	public void setChargeLimit(double chargeLimit) {
		this.chargeLimit = chargeLimit;
	}

	public String getXAccountId() {
		return XAccountId;
	}

	/**
	 * The field starts with an upper-case X and the parameter with a lower-case one, so this
	 * assignment writes the field.
	 */
	public void setXAccountId(String xAccountId) {
		XAccountId = xAccountId;
	}
	
	public List<MCAGroup> getGroups() {
		return groups;
	}

	public void setGroups(List<MCAGroup> groups) {
		this.groups = groups;
	}

	public List<MCAFolder> getFolders() {
		return folders;
	}

	public void setFolders(List<MCAFolder> folders) {
		this.folders = folders;
	}

	/**
	 * Names the JiBX binding factory class that binds this class, enclosed in '|' characters.
	 */
	public static final java.lang.String JiBX_bindingList =
		  "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

		  /**
		   * Unmarshal bean from XML.
		   * @throws org.jibx.runtime.JiBXException 
		   */
		  public static com.beltelix.mca.MCAOrg JiBX_mca_binding_unmarshal_2_0(com.beltelix.mca.MCAOrg obj,
		   org.jibx.runtime.impl.UnmarshallingContext ctx)
		   throws org.jibx.runtime.JiBXException {
		   // This push must stay paired with the popObject at the end of the method.
		   ctx.pushTrackedObject(obj);

		   // There is one flag per element, in loop order: Id, CreatedAt, ModifiedAt, Meta,
		   // ShortName, LongName, UsagePeriodStart, UsagePeriodEnd, Type, Status, Group,
		   // XAccountId. A new element needs its own index and a larger array.
		   boolean[] elmSet = new boolean[12];
		   
		   // Elements may arrive in any order, but each only once. The loop ends at the first
		   // element it does not recognise and leaves it for the caller. A field whose element
		   // never appears keeps whatever value obj already had.
		   while(true) {
			   if (ctx.isAt(null, "Id")) {
				   // A repeated element fails the whole unmarshal with an exception naming that
				   // element.
				   if (elmSet[0]) {
					      // duplicate element handler code
					      ctx.throwNameException("Duplicate element ", null, "Id");
				   }
				   elmSet[0] = true;
				   String newval;
				   if (ctx.isAt(null, "Id")) {
					    // xsi:nil="true" yields null. Without the attribute, the default of false
					    // applies and the element text is read.
					    boolean isnull = ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
					     "nil", false);
					    if (!isnull) {
					      // value not explicitly nil, must be value or no content
					     newval = ctx.parseElementText(null, "Id");
					    } else {
					      // explicitly set to nil value, just skip and force null
					      ctx.parsePastEndTag(null, "Id");
					      newval = null;
					    }
					   } else {
					    // absent element - force null
					    newval = null;
					   }
				   obj.id = newval; 
				   continue;
			   }
			   if (ctx.isAt(null, "CreatedAt")) {
				   if (elmSet[1]) {
					      // duplicate element handler code
					      ctx.throwNameException("Duplicate element ", null, "CreatedAt");
				   }
				   elmSet[1] = true;
				   java.util.Date newval;
				   if (ctx.isAt(null, "CreatedAt")) {
					    boolean isnull = ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
					     "nil", false);
					    if (!isnull) {
					      // value not explicitly nil, must be value or no content
					     String input = ctx.parseElementText(null, "CreatedAt");
					     // The text is parsed as an xs:dateTime. Text that does not parse ends the
					     // unmarshal with a JiBXException.
					     newval = input == null ? null :
					     org.jibx.runtime.Utility.deserializeDateTime(input);
					    } else {
					      // explicitly set to nil value, just skip and force null
					      ctx.parsePastEndTag(null, "CreatedAt");
					      newval = null;
					    }
					   } else {
					    // absent element - force null
					    newval = null;
					   }
				   obj.createdAt = newval; 
				   continue;
			   }
			   if (ctx.isAt(null, "ModifiedAt")) {
				   if (elmSet[2]) {
					      // duplicate element handler code
					      ctx.throwNameException("Duplicate element ", null, "ModifiedAt");
				   }
				   elmSet[2] = true;
				   java.util.Date newval;
				   if (ctx.isAt(null, "ModifiedAt")) {
					    boolean isnull = ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
					     "nil", false);
					    if (!isnull) {
					      // value not explicitly nil, must be value or no content
					     String input = ctx.parseElementText(null, "ModifiedAt");
					     newval = input == null ? null :
					     org.jibx.runtime.Utility.deserializeDateTime(input);
					    } else {
					      // explicitly set to nil value, just skip and force null
					      ctx.parsePastEndTag(null, "ModifiedAt");
					      newval = null;
					    }
					   } else {
					    // absent element - force null
					    newval = null;
					   }
				   obj.modifiedAt = newval; 
				   continue;
			   }
			   // Meta is detected by the Map-7 unmarshaller rather than by an element name. That
			   // is why the duplicate message names Meta explicitly.
			   if (ctx.getUnmarshaller("java.util.Map-7").isPresent(ctx)) {
				   if (elmSet[3]) {
					      // duplicate element handler code
					      ctx.throwNameException("Duplicate element ", null, "Meta");
				   }
				   elmSet[3] = true;
				   java.util.Map newval;
				   if (ctx.getUnmarshaller("java.util.Map-7").isPresent(ctx)) {
					    // have element available, must be value or no content
					    Map temp = obj.getProperties();
					    temp = (Map)ctx.getUnmarshaller("java.util.Map-7").unmarshal(temp,ctx);
					    newval = temp;
					   } else {
					    // absent element - force null
					    newval = null;
					   }
				   obj.setProperties(newval); 
				   continue;
			   }
			   if (ctx.isAt(null, "ShortName")) {
				   if (elmSet[4]) {
					      // duplicate element handler code
					      ctx.throwNameException("Duplicate element ", null, "ShortName");
				   }
				   elmSet[4] = true;
				   String newval;
				   if (ctx.isAt(null, "ShortName")) {
					    boolean isnull = ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
					     "nil", false);
					    if (!isnull) {
					      // value not explicitly nil, must be value or no content
					     newval = ctx.parseElementText(null, "ShortName");
					    } else {
					      // explicitly set to nil value, just skip and force null
					      ctx.parsePastEndTag(null, "ShortName");
					      newval = null;
					    }
					   } else {
					    // absent element - force null
					    newval = null;
					   }
				   obj.shortName = newval; 
				   continue;
			   }
			   if (ctx.isAt(null, "LongName")) {
				   if (elmSet[5]) {
					      // duplicate element handler code
					      ctx.throwNameException("Duplicate element ", null, "LongName");
				   }
				   elmSet[5] = true;
				   String newval;
				   if (ctx.isAt(null, "LongName")) {
					    boolean isnull = ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
					     "nil", false);
					    if (!isnull) {
					      // value not explicitly nil, must be value or no content
					     newval = ctx.parseElementText(null, "LongName");
					    } else {
					      // explicitly set to nil value, just skip and force null
					      ctx.parsePastEndTag(null, "LongName");
					      newval = null;
					    }
					   } else {
					    // absent element - force null
					    newval = null;
					   }
				   obj.longName = newval; 
				   continue;
			   }
			   if (ctx.isAt(null, "UsagePeriodStart")) {
				   if (elmSet[6]) {
					      // duplicate element handler code
					      ctx.throwNameException("Duplicate element ", null, "UsagePeriodStart");
				   }
				   elmSet[6] = true;
				   java.util.Date newval;
				   if (ctx.isAt(null, "UsagePeriodStart")) {
					    boolean isnull = ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
					     "nil", false);
					    if (!isnull) {
					      // value not explicitly nil, must be value or no content
					     String input = ctx.parseElementText(null, "UsagePeriodStart");
					     newval = input == null ? null :
					     org.jibx.runtime.Utility.deserializeDateTime(input);
					    } else {
					      // explicitly set to nil value, just skip and force null
					      ctx.parsePastEndTag(null, "UsagePeriodStart");
					      newval = null;
					    }
					   } else {
					    // absent element - force null
					    newval = null;
					   }

				   obj.usagePeriodStart = newval; 
				   continue;
			   }
			   if (ctx.isAt(null, "UsagePeriodEnd")) {
				   if (elmSet[7]) {
					      // duplicate element handler code
					      ctx.throwNameException("Duplicate element ", null, "UsagePeriodEnd");
				   }
				   elmSet[7] = true;
				   java.util.Date newval;
				   if (ctx.isAt(null, "UsagePeriodEnd")) {
					    boolean isnull = ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
					     "nil", false);
					    if (!isnull) {
					      // value not explicitly nil, must be value or no content
					     String input = ctx.parseElementText(null, "UsagePeriodEnd");
					     newval = input == null ? null :
					     org.jibx.runtime.Utility.deserializeDateTime(input);
					    } else {
					      // explicitly set to nil value, just skip and force null
					      ctx.parsePastEndTag(null, "UsagePeriodEnd");
					      newval = null;
					    }
					   } else {
					    // absent element - force null
					    newval = null;
					   }
				   obj.usagePeriodEnd = newval; 
				   continue;
			   }
			   if (ctx.isAt(null, "Type")) {
				   if (elmSet[8]) {
					      // duplicate element handler code
					      ctx.throwNameException("Duplicate element ", null, "Type");
				   }
				   elmSet[8] = true;
				   Type newval;
				   if (ctx.isAt(null, "Type")) {
					    boolean isnull = ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
					     "nil", false);
					    if (!isnull) {
					      // value not explicitly nil, must be value or no content
					     String input = ctx.parseElementText(null, "Type");
					     // valueOf matches a constant name exactly, case included. Any other text
					     // throws IllegalArgumentException and aborts the unmarshal.
					     newval = input == null ? null :
					     Type.valueOf(input);
					    } else {
					      // explicitly set to nil value, just skip and force null
					      ctx.parsePastEndTag(null, "Type");
					      newval = null;
					    }
					   } else {
					    // absent element - force null
					    newval = null;
					   }
				   obj.type = newval; 
				   continue;
			   }
			   if (ctx.isAt(null, "Status")) {
				   if (elmSet[9]) {
					      // duplicate element handler code
					      ctx.throwNameException("Duplicate element ", null, "Status");
				   }
				   elmSet[9] = true;
				   Status newval;
				   if (ctx.isAt(null, "Status")) {
					    boolean isnull = ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
					     "nil", false);
					    if (!isnull) {
					      // value not explicitly nil, must be value or no content
					     String input = ctx.parseElementText(null, "Status");
					     newval = input == null ? null :
					     Status.valueOf(input);
					    } else {
					      // explicitly set to nil value, just skip and force null
					      ctx.parsePastEndTag(null, "Status");
					      newval = null;
					    }
					   } else {
					    // absent element - force null
					    newval = null;
					   }
				   obj.status = newval; 
				   continue;
			   }
			   if (ctx.isAt(null, "Group")) {
				   if (elmSet[10]) {
					      // duplicate element handler code
					      ctx.throwNameException("Duplicate element ", null, "Group");
				   }
				   elmSet[10] = true;
				   Group newval;
				   if (ctx.isAt(null, "Group")) {
					    boolean isnull = ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
					     "nil", false);
					    if (!isnull) {
					      // value not explicitly nil, must be value or no content
					     String input = ctx.parseElementText(null, "Group");
					     newval = input == null ? null :
					     Group.valueOf(input);
					    } else {
					      // explicitly set to nil value, just skip and force null
					      ctx.parsePastEndTag(null, "Group");
					      newval = null;
					    }
					   } else {
					    // absent element - force null
					    newval = null;
					   }
				   obj.group = newval; 
				   continue;
			   }
			   if (ctx.isAt(null, "XAccountId")) {
				   if (elmSet[11]) {
					      // duplicate element handler code
					      ctx.throwNameException("Duplicate element ", null, "XAccountId");
				   }
				   elmSet[11] = true;
				   String newval;
				   if (ctx.isAt(null, "XAccountId")) {
					    boolean isnull = ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
					     "nil", false);
					    if (!isnull) {
					      // value not explicitly nil, must be value or no content
					     newval = ctx.parseElementText(null, "XAccountId");
					    } else {
					      // explicitly set to nil value, just skip and force null
					      ctx.parsePastEndTag(null, "XAccountId");
					      newval = null;
					    }
					   } else {
					    // absent element - force null
					    newval = null;
					   }
				   obj.XAccountId = newval; 
				   continue;
			   }
			   break;
		   }

		   // Pops the object pushed before the loop.
		   ctx.popObject();
		   return obj;
		  }

		  /**
		   * Marshal object to XML.
		   * @throws org.jibx.runtime.JiBXException 
		   */
		  public static void JiBX_mca_binding_marshal_2_0(com.beltelix.mca.MCAOrg obj,
		   org.jibx.runtime.impl.MarshallingContext ctx)
		   throws org.jibx.runtime.JiBXException {
		   // Pairs with the popObject at the end of the method.
		   ctx.pushObject(obj);

		    // Null fields are skipped rather than written as xsi:nil, so a reader leaves the
		    // matching field unchanged. Elements are written in the same order as the unmarshal
		    // checks, although the reader accepts any order.
		    if (obj.id != null) {
		     ctx.element(0, "Id", obj.id);
		    }
		    if (obj.createdAt != null) {
		     ctx.element(0, "CreatedAt", org.jibx.runtime.Utility.
				serializeDateTime(obj.createdAt));
		    }
		    if (obj.modifiedAt != null) {
		     ctx.element(0, "ModifiedAt", org.jibx.runtime.Utility.
				serializeDateTime(obj.modifiedAt));
		    }
		    // The map goes through its own Map-7 marshaller, the counterpart of the reader used
		    // for Meta.
		    if (obj.getProperties() != null) { 
		    	ctx.getMarshaller("java.util.Map-7").marshal(obj.getProperties(),ctx);
		    }
		    if (obj.shortName != null) {
		     ctx.element(0, "ShortName", obj.shortName);
		    }
		    if (obj.longName != null) {
			     ctx.element(0, "LongName", obj.longName);
			    }
		    if (obj.usagePeriodStart != null) {
		     ctx.element(0, "UsagePeriodStart", org.jibx.runtime.Utility.
				serializeDateTime(obj.usagePeriodStart));
		    }
		    if (obj.usagePeriodEnd != null) {
			     ctx.element(0, "UsagePeriodEnd", org.jibx.runtime.Utility.
					serializeDateTime(obj.usagePeriodEnd));
					}
		    if (obj.type != null) {
		     // name() produces the text that valueOf reads back in the unmarshal method.
		     ctx.element(0, "Type", obj.type.name());
		     }
		    if (obj.status != null) {
		     ctx.element(0, "Status", obj.status.name());
		     }
		    if (obj.group != null) {
		     ctx.element(0, "Group", obj.group.name());
		     }
		    if (obj.XAccountId != null) {
		     ctx.element(0, "XAccountId", obj.XAccountId);
		     }
		    ctx.popObject();
		  }

		  /**
		   * Create bean instance.
		   * @throws org.jibx.runtime.JiBXException 
		   */
		  public static com.beltelix.mca.MCAOrg JiBX_mca_binding_newinstance_2_0(com.beltelix.mca.MCAOrg a_val,
		   org.jibx.runtime.impl.UnmarshallingContext ctx)
		   throws org.jibx.runtime.JiBXException {
		   // A supplied instance is returned as is, not replaced. Unmarshalling into it then
		   // leaves fields with no matching element at their earlier values.
		   if (a_val == null) {
		    return new com.beltelix.mca.MCAOrg();
		   } else {
		    return a_val;
		   }
		  }

		  /**
		   * Check element presence for XML.
		   * @throws org.jibx.runtime.JiBXException 
		   */
		  public static boolean JiBX_mca_binding_test_2_0(org.jibx.runtime.impl.UnmarshallingContext ctx)
		   throws org.jibx.runtime.JiBXException {
		   // Returns true when the current element is one the unmarshal loop would consume. This
		   // list must name the same twelve elements as that loop, or a present org could be
		   // missed.
		   if (ctx.isAt(null, "Id")) {
		    return true;
		   } else if (ctx.isAt(null, "CreatedAt")) {
		    return true;
		   } else if (ctx.isAt(null, "ModifiedAt")) {
			    return true;
			   } else if (ctx.getUnmarshaller("java.util.Map-7").isPresent(ctx)) {
				    return true;
	   } else if (ctx.isAt(null, "ShortName")) {
				    return true;
			   } else if (ctx.isAt(null, "LongName")) {
				    return true;
			   } else if (ctx.isAt(null, "UsagePeriodStart")) {
				    return true;
			   } else if (ctx.isAt(null, "UsagePeriodEnd")) {
				    return true;
			   } else if (ctx.isAt(null, "Type")) {
				    return true;
			   } else if (ctx.isAt(null, "Status")) {
				    return true;
			   } else if (ctx.isAt(null, "Group")) {
				    return true;
			   } else if (ctx.isAt(null, "XAccountId")) {
				    return true;
			   }
			return false;
			}
				
}
