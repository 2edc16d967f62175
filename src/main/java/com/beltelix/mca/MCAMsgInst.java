/*
 * Places a message in a folder with its own flag word, keeping an id and an optional object
 * reference for each side. setMessage and setFolder copy the id from the object, or set it to
 * null, so id and reference agree after them. The plain id setters change only the id and leave
 * any held object as it was. Flags use the same OR, AND-NOT and non-zero test as MCAMessage.
 */
package com.beltelix.mca;

public class MCAMsgInst extends MCADataObject
{
	String messageId;
	String folderId;
	long flags;

	MCAMessage message;
	MCAFolder folder;
	
	public long getFlags()
	{
		return flags;
	}

	public void setFlags(long flags)
	{
		this.flags = flags;
	}

	public void flag(long flg)
	{
		this.flags |= flg;
	}
	
	public void unflag(long flg)
	{
		this.flags &= ~flg;
	}
	
	public boolean hasFlag(long flg)
	{
		return (this.flags & flg) != 0L;
	}

	public String getMessageId()
	{
		return messageId;
	}

	public void setMessageId(String messageId)
	{
		this.messageId = messageId;
	}

	public String getFolderId()
	{
		return folderId;
	}

	public void setFolderId(String folderId)
	{
		this.folderId = folderId;
	}

	public MCAMessage getMessage()
	{
		return message;
	}

	public void setMessage(MCAMessage message)
	{
		this.message = message;
		this.messageId = (message == null) ? null : message.getMessageId();
	}

	public MCAFolder getFolder()
	{
		return folder;
	}

	public void setFolder(MCAFolder folder)
	{
		this.folder = folder;
		this.folderId = (folder == null) ? null : folder.getFolderId();
	}
}
