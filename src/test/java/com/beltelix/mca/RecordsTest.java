/*
 * Checks flag bits on messages and message instances, that a cloned message keeps its fields and
 * Meta, and how MCAUser derives an organisation id from its user id.
 */
package com.beltelix.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecordsTest {

	@Test
	public void messageAndInstanceFlagsSetAndClearSingleBits() {
		MCAMessage message = new MCAMessage();
		message.flag(MCAMessage.FLAG_READ | MCAMessage.FLAG_STARRED);
		message.unflag(MCAMessage.FLAG_READ);
		assertEquals(MCAMessage.FLAG_STARRED, message.getFlags());
		// hasFlag is expected to be true when any of the given bits is set: READ was cleared but
		// STARRED is still set.
		assertTrue(message.hasFlag(MCAMessage.FLAG_READ | MCAMessage.FLAG_STARRED));
		assertFalse(message.hasFlag(MCAMessage.FLAG_READ));

		MCAMsgInst inst = new MCAMsgInst();
		inst.flag(MCAMessage.FLAG_IMPORTANT);
		inst.flag(MCAMessage.FLAG_READ);
		inst.unflag(MCAMessage.FLAG_IMPORTANT);
		assertEquals(MCAMessage.FLAG_READ, inst.getFlags());
		message.setMessageId("m1");
		inst.setMessage(message);
		// The instance takes its message id from the message it is given.
		assertEquals("m1", inst.getMessageId());
	}

	@Test
	public void messageCloneKeepsEveryField() throws Exception {
		MCAMessage message = new MCAMessage();
		message.setId("id1");
		message.setMessageId("m1");
		message.setTitle("hello");
		message.setFolderId("inbox");
		message.setCount(2);
		message.flag(MCAMessage.FLAG_READ);
		message.setValue("note", "x");
		MCAMessage copy = (MCAMessage) message.clone();
		assertEquals("id1", copy.getId());
		assertEquals("m1", copy.getMessageId());
		assertEquals("hello", copy.getTitle());
		assertEquals("inbox", copy.getFolderId());
		assertEquals(2, copy.getCount());
		assertEquals(MCAMessage.FLAG_READ, copy.getFlags());
		// The maps are compared with equals, so this holds whether the clone shares the map or
		// copies it.
		assertEquals(message.getProperties(), copy.getProperties());
	}

	@Test
	public void orgIdIsThePartOfTheUserIdBeforeTheFirstColon() {
		MCAUser user = new MCAUser();
		user.setUserId("plain");
		assertNull(user.getOrgId());
		user.setUserId("o1:u7:x");
		assertEquals("o1", user.getOrgId());
		user.setUserId("o2:u1");
		// Once set, the org id is expected to stay "o1" after the user id changes to one in
		// another organisation.
		assertEquals("o1", user.getOrgId());
	}
}
