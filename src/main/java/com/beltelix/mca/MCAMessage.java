/*
 * Holds one message record (ids, sender, recipient, type, title, body, folder and a 64-bit flag
 * word) on top of the inherited id, timestamps and properties map, and binds it to XML through
 * JiBX static hooks. Marshalling writes each non-null field, and Flags only when non-zero, as a
 * child element in a fixed order. Unmarshalling accepts the same elements in any order, each at
 * most once, filling the object that the newinstance hook supplies. The test hook reports whether
 * the cursor sits on one of those elements. Flags are changed with bit masks through flag, unflag
 * and hasFlag.
 */
package com.beltelix.mca;

import java.util.Map;

public class MCAMessage extends MCADataObject implements Cloneable
{
	String messageId;
	String from;
	String to;
	String origMsgId;
	String type;
	String title;
	String body;
	/**
	 * Copied by clone but never written or read by the marshal and unmarshal hooks, so it does not
	 * survive an XML round trip; it starts at 0.
	 */
	int count = 0;
	String folderId;
	/**
	 * Bit set combined from the FLAG_ constants; each constant occupies one of the top five bits,
	 * so the word is negative whenever FLAG_READ is set.
	 */
	long flags;
	
	public String getMessageId()
	{
		return messageId;
	}

	public void setMessageId(String messageId)
	{
		this.messageId = messageId;
	}

	public String getFrom()
	{
		return from;
	}

	public void setFrom(String from)
	{
		this.from = from;
	}

	public String getTo()
	{
		return to;
	}

	public void setTo(String to)
	{
		this.to = to;
	}

	public String getOrigMsgId()
	{
		return origMsgId;
	}

	public void setOrigMsgId(String origMsgId)
	{
		this.origMsgId = origMsgId;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getBody()
	{
		return body;
	}

	public void setBody(String body)
	{
		this.body = body;
	}

	public int getCount()
	{
		return count;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	/**
	 * Builds a new instance field by field instead of calling super.clone(), so the declared
	 * exception is never thrown here. Properties entries are put one by one into the new message's
	 * own map, so later additions to either map are not seen by the other, while each entry value
	 * is put as is and a mutable value stays shared by both messages.
	 */
	protected Object clone() throws CloneNotSupportedException
	{
		MCAMessage msg = new MCAMessage();
		
		msg.setMessageId(this.messageId);
		msg.setFrom(this.from);
		msg.setTo(this.to);
		msg.setOrigMsgId(this.origMsgId);
		msg.setType(this.type);
		msg.setBody(this.body);
		msg.setTitle(this.title);
		msg.setCount(this.count);
		msg.setFolderId(this.folderId);
		msg.setFlags(this.flags);
		msg.setId(this.id);
		msg.setCreatedAt(this.createdAt);
		msg.setModifiedAt(this.modifiedAt);
		for(Map.Entry<String, Object> entry: this.properties.entrySet())
		{
			msg.getProperties().put(entry.getKey(), entry.getValue());
		}
		
		return msg;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}
	
	/**
	 * Single-bit masks from the top of the word down: READ is bit 63, STARRED 62, REPLIED 61,
	 * FORWARDED 60, IMPORTANT 59 (0x0800000000000000L written with one hex digit fewer). Masks can
	 * be ORed, e.g. FLAG_READ | FLAG_STARRED = 0xC000000000000000L.
	 */
	public static final long FLAG_READ		   = 0x8000000000000000L;
	public static final long FLAG_STARRED      = 0x4000000000000000L;
	public static final long FLAG_REPLIED      = 0x2000000000000000L;
	public static final long FLAG_FORWARDED    = 0x1000000000000000L;
	public static final long FLAG_IMPORTANT    = 0x800000000000000L;

	public long getFlags()
	{
		return flags;
	}

	public void setFlags(long flags)
	{
		this.flags = flags;
	}

	/**
	 * Sets every bit in flg and leaves the others as they are; setting a bit that is already on
	 * changes nothing.
	 */
	public void flag(long flg)
	{
		this.flags |= flg;
	}
	
	/**
	 * Clears exactly the bits in flg. Example: flags 0xC000000000000000L with unflag(FLAG_READ)
	 * gives 0x4000000000000000L.
	 */
	public void unflag(long flg)
	{
		this.flags &= ~flg;
	}
	
	/**
	 * True when any bit of flg is set, so a combined mask such as FLAG_READ | FLAG_STARRED passes
	 * when only one of them is on; testing != 0 rather than > 0 keeps FLAG_READ, the sign bit,
	 * working.
	 */
	public boolean hasFlag(long flg)
	{
		return (this.flags & flg) != 0L;
	}

	public String getFolderId()
	{
		return folderId;
	}

	public void setFolderId(String folderId)
	{
		this.folderId = folderId;
	}
	
	/**
	 * Uses the message id when present and the title otherwise, e.g. no id and title "Hi" gives
	 * "MCAMessage Hi"; with both null the result is "MCAMessage null".
	 */
	public String toString()
	{
		if(this.messageId != null)
		{
			return "MCAMessage " + this.messageId;
		}
		else
		{
			return "MCAMessage " + this.title;
		}
	}

	/**
	 * Lists, between | separators, the binding factory class the JiBX runtime looks up for this
	 * class.
	 */
	public static final String JiBX_bindingList = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";
	
	/**
	 * Returns obj unchanged when the caller already has an instance to fill, otherwise a fresh one
	 * with every field at its default; ctx is not used.
	 */
	public static MCAMessage JiBX_mca_binding_newinstance_2_0(MCAMessage obj,
    org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
  if (obj == null) {
    obj = new MCAMessage();
  }
 return obj;
}


	/**
	 * Fills obj from consecutive child elements at the current position, in any order, looping
	 * until the cursor is at an element none of the branches recognise. A field whose element is
	 * absent keeps whatever value obj already had. The object is pushed as tracked before the loop
	 * and popped after it, so the context knows the owner while nested parsing runs.
	 */
	public static MCAMessage JiBX_mca_binding_unmarshal_2_0(MCAMessage obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushTrackedObject(obj);
		String id;
		java.util.Date createdAt;
		java.util.Date modifiedAt;
		java.util.Map properties;
		String messageId;
		String origMsgId;
		String type;
		String from;
		String to;
		String title;
		String body;
		String folderId;
		// One slot per bound element in branch order, Id at 0 through Flags at 12; a second
		// occurrence of an element throws a name exception instead of overwriting the first value.
		boolean[] boolUsed = new boolean[13];
		while(true) if(ctx.isAt(null,"Id"))
		{
			if(!boolUsed[0]) boolUsed[0] = true;
			else ctx.throwNameException("Duplicate element ", null, "Id");
			if(ctx.isAt(null,"Id"))
			{
				// An element carrying xsi:nil="true" is skipped to its end tag and yields null;
				// otherwise its text becomes the value.
				if(!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) id = ctx.parseElementText(null,"Id");
				else
				{
					ctx.parsePastEndTag(null,"Id");
					id = null;
				}
			}
			else
			{
				id = null;
			}
			obj.id = id;
		}
		else if(ctx.isAt(null,"CreatedAt"))
		{
			if(!boolUsed[1]) boolUsed[1] = true;
			else ctx.throwNameException("Duplicate element ", null, "CreatedAt");
			if(ctx.isAt(null,"CreatedAt"))
			{
				if(!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false))
				{
					String text = ctx.parseElementText(null,"CreatedAt");
					// The text is parsed as an XML Schema dateTime by the JiBX utility; a null
					// text leaves the date null.
					createdAt = text==null?null:org.jibx.runtime.Utility.deserializeDateTime(text);
				}
				else
				{
					ctx.parsePastEndTag(null,"CreatedAt");
					createdAt = null;
				}
			}
			else
			{
				createdAt = null;
			}
			obj.createdAt = createdAt;
		}
		else if(ctx.isAt(null,"ModifiedAt"))
		{
			if(!boolUsed[2]) boolUsed[2] = true;
			else ctx.throwNameException("Duplicate element ", null, "ModifiedAt");
			if(ctx.isAt(null,"ModifiedAt"))
			{
				if(!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false))
				{
					String text = ctx.parseElementText(null,"ModifiedAt");
					modifiedAt = text==null?null:org.jibx.runtime.Utility.deserializeDateTime(text);
				}
				else
				{
					ctx.parsePastEndTag(null,"ModifiedAt");
					modifiedAt = null;
				}
			}
			else
			{
				modifiedAt = null;
			}
			obj.modifiedAt = modifiedAt;
		}
		else if(ctx.getUnmarshaller("java.util.Map-1")
   .isPresent(ctx))
		{
			if(!boolUsed[3]) boolUsed[3] = true;
			else ctx.throwNameException("Duplicate element ", null, "Meta");
			if(!ctx.getUnmarshaller("java.util.Map-1")
   .isPresent(ctx))
			{
				properties = null;
			}
			else
			{
				java.util.Map<String, Object> currentProperties;
				// The existing map is handed to the map unmarshaller, and whatever map it returns
				// replaces the object's properties through setProperties.
				currentProperties = obj.getProperties();
				properties = (java.util.Map)ctx.getUnmarshaller("java.util.Map-1")
   .unmarshal(currentProperties, ctx);
			}
			obj.setProperties(properties);
		}
		else if(ctx.isAt(null,"MessageId"))
		{
			if(!boolUsed[4]) boolUsed[4] = true;
			else ctx.throwNameException("Duplicate element ", null, "MessageId");
			if(ctx.isAt(null,"MessageId"))
			{
				if(!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) messageId = ctx.parseElementText(null,"MessageId");
				else
				{
					ctx.parsePastEndTag(null,"MessageId");
					messageId = null;
				}
			}
			else
			{
				messageId = null;
			}
			obj.messageId = messageId;
		}
		else if(ctx.isAt(null,"OrigMsgId"))
		{
			if(!boolUsed[5]) boolUsed[5] = true;
			else ctx.throwNameException("Duplicate element ", null, "OrigMsgId");
			if(ctx.isAt(null,"OrigMsgId"))
			{
				if(!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) origMsgId = ctx.parseElementText(null,"OrigMsgId");
				else
				{
					ctx.parsePastEndTag(null,"OrigMsgId");
					origMsgId = null;
				}
			}
			else
			{
				origMsgId = null;
			}
			obj.origMsgId = origMsgId;
		}
		else if(ctx.isAt(null,"Type"))
		{
			if(!boolUsed[6]) boolUsed[6] = true;
			else ctx.throwNameException("Duplicate element ", null, "Type");
			if(ctx.isAt(null,"Type"))
			{
				if(!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) type = ctx.parseElementText(null,"Type");
				else
				{
					ctx.parsePastEndTag(null,"Type");
					type = null;
				}
			}
			else
			{
				type = null;
			}
			obj.type = type;
		}
		else if(ctx.isAt(null,"From"))
		{
			if(!boolUsed[7]) boolUsed[7] = true;
			else ctx.throwNameException("Duplicate element ", null, "From");
			if(ctx.isAt(null,"From"))
			{
				if(!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) from = ctx.parseElementText(null,"From");
				else
				{
					ctx.parsePastEndTag(null,"From");
					from = null;
				}
			}
			else
			{
				from = null;
			}
			obj.from = from;
		}
		else if(ctx.isAt(null,"To"))
		{
			if(!boolUsed[8]) boolUsed[8] = true;
			else ctx.throwNameException("Duplicate element ", null, "To");
			if(ctx.isAt(null,"To"))
			{
				if(!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) to = ctx.parseElementText(null,"To");
				else
				{
					ctx.parsePastEndTag(null,"To");
					to = null;
				}
			}
			else
			{
				to = null;
			}
			obj.to = to;
		}
		else if(ctx.isAt(null,"Title"))
		{
			if(!boolUsed[9]) boolUsed[9] = true;
			else ctx.throwNameException("Duplicate element ", null, "Title");
			if(ctx.isAt(null,"Title"))
			{
				if(!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) title = ctx.parseElementText(null,"Title");
				else
				{
					ctx.parsePastEndTag(null,"Title");
					title = null;
				}
			}
			else
			{
				title = null;
			}
			obj.title = title;
		}
		else if(ctx.isAt(null,"Body"))
		{
			if(!boolUsed[10]) boolUsed[10] = true;
			else ctx.throwNameException("Duplicate element ", null, "Body");
			if(ctx.isAt(null,"Body"))
			{
				if(!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) body = ctx.parseElementText(null,"Body");
				else
				{
					ctx.parsePastEndTag(null,"Body");
					body = null;
				}
			}
			else
			{
				body = null;
			}
			obj.body = body;
		}
		else if(ctx.isAt(null,"FolderId"))
		{
			if(!boolUsed[11]) boolUsed[11] = true;
			else ctx.throwNameException("Duplicate element ", null, "FolderId");
			if(ctx.isAt(null,"FolderId"))
			{
				if(!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) folderId = ctx.parseElementText(null,"FolderId");
				else
				{
					ctx.parsePastEndTag(null,"FolderId");
					folderId = null;
				}
			}
			else
			{
				folderId = null;
			}
			obj.folderId = folderId;
		}
		else if(ctx.isAt(null,"Flags"))
		{
			if(!boolUsed[12]) boolUsed[12] = true;
			else ctx.throwNameException("Duplicate element ", null, "Flags");
			long flags;
			if(ctx.isAt(null,"Flags"))
			{
				// The text is parsed as a signed decimal long, so FLAG_READ alone arrives as
				// -9223372036854775808, the value serializeLong writes for it.
				if(!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance","nil",false)) flags = org.jibx.runtime.Utility.parseLong(ctx.parseElementText(null,"Flags"));
				else
				{
					ctx.parsePastEndTag(null,"Flags");
					flags = org.jibx.runtime.Utility.parseLong(null);
				}
			}
			else
			{
				flags = org.jibx.runtime.Utility.parseLong(null);
			}
			obj.flags = flags;
		}
		else break;ctx.popObject();
		return obj;
	}

	/**
	 * Writes each field as an unqualified child element in the fixed order Id, CreatedAt,
	 * ModifiedAt, the properties map, MessageId, OrigMsgId, Type, From, To, Title, Body, FolderId,
	 * Flags, skipping null fields; the push and pop bracket the writes so nested marshallers see
	 * this object as owner.
	 */
	public static void JiBX_mca_binding_marshal_2_0(MCAMessage obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushObject(obj);
		if(obj.id != null)
		{
			ctx.element(0, "Id", obj.id);
		}
		if(obj.createdAt != null)
		{
			ctx.element(0, "CreatedAt", org.jibx.runtime.Utility.serializeDateTime(obj.createdAt));
		}
		if(obj.modifiedAt != null)
		{
			ctx.element(0, "ModifiedAt", org.jibx.runtime.Utility.serializeDateTime(obj.modifiedAt));
		}
		if(obj.getProperties() != null)
		{
			java.util.Map<String, Object> currentProperties = obj.getProperties();
			ctx.getMarshaller("java.util.Map-1")
   .marshal(currentProperties,
   ctx);
		}
		if(obj.messageId != null)
		{
			ctx.element(0, "MessageId", obj.messageId);
		}
		if(obj.origMsgId != null)
		{
			ctx.element(0, "OrigMsgId", obj.origMsgId);
		}
		if(obj.type != null)
		{
			ctx.element(0, "Type", obj.type);
		}
		if(obj.from != null)
		{
			ctx.element(0, "From", obj.from);
		}
		if(obj.to != null)
		{
			ctx.element(0, "To", obj.to);
		}
		if(obj.title != null)
		{
			ctx.element(0, "Title", obj.title);
		}
		if(obj.body != null)
		{
			ctx.element(0, "Body", obj.body);
		}
		if(obj.folderId != null)
		{
			ctx.element(0, "FolderId", obj.folderId);
		}
		// Zero flags are omitted, which reads back the same because a fresh instance starts with
		// flags 0; e.g. flags 0x4000000000000000L is written as 4611686018427387904.
		if(obj.flags != 0)
		{
			ctx.element(0, "Flags", org.jibx.runtime.Utility.serializeLong(obj.flags));
		}
		ctx.popObject();
	}

	/**
	 * Checks the same twelve element names, plus the map unmarshaller's own test, that the
	 * unmarshal loop accepts; true means the cursor is at an element this binding can consume.
	 */
	public static boolean JiBX_mca_binding_test_2_0(org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		if(ctx.isAt(null,"Id")) return true;
		if(ctx.isAt(null,"CreatedAt")) return true;
		if(ctx.isAt(null,"ModifiedAt")) return true;
		if(ctx.getUnmarshaller("java.util.Map-1")
   .isPresent(ctx)) return true;
		if(ctx.isAt(null,"MessageId")) return true;
		if(ctx.isAt(null,"OrigMsgId")) return true;
		if(ctx.isAt(null,"Type")) return true;
		if(ctx.isAt(null,"From")) return true;
		if(ctx.isAt(null,"To")) return true;
		if(ctx.isAt(null,"Title")) return true;
		if(ctx.isAt(null,"Body")) return true;
		if(ctx.isAt(null,"FolderId")) return true;
		if(ctx.isAt(null,"Flags")) return true;
		return false;
	}
}
