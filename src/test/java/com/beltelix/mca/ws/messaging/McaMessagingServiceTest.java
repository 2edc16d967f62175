/*
 * Drives the McaMessaging service over SOAP through ServerSupport. It checks that folders and
 * messages saved or sent can be found again by their keys, and that requests missing a required
 * key come back as faults. faultMessage pulls the Message text out of an McaFault detail. The
 * server is shared with the other test classes, so each test uses keys of its own.
 */
package com.beltelix.mca.ws.messaging;

import static com.beltelix.mca.ws.ServerSupport.call;
import static com.beltelix.mca.ws.ServerSupport.filter;
import static com.beltelix.mca.ws.ServerSupport.xpath;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class McaMessagingServiceTest {

	private static String faultMessage(String answer) throws Exception {
		return xpath(answer, "//Fault/detail/*[local-name()='McaFault']/Message");
	}

	@Test
	public void savedFolderIsFoundByOwnerId() throws Exception {
		String saved = call("McaMessaging", "saveFolder",
				"<Folder><FolderId>f-inbox</FolderId><OwnerId>user:folders-test</OwnerId><Name>Inbox</Name></Folder>");
		assertNotEquals("", xpath(saved, "//SaveFolderResponse/Folder/Id"));
		String found = call("McaMessaging", "searchFolder", filter("OwnerId", "user:folders-test"));
		assertEquals("1", xpath(found, "//FolderList/@Total"));
		assertEquals("Inbox", xpath(found, "//FolderList/Folder/Name"));
	}

	@Test
	public void savedMessagesAreFoundByFolderId() throws Exception {
		// Two Message elements go in one saveMessage request, and a single response comes back for
		// both.
		String answer = call("McaMessaging", "saveMessage",
				"<Message><MessageId>m-1</MessageId><FolderId>f-saved</FolderId><Title>one</Title></Message>"
						+ "<Message><MessageId>m-2</MessageId><FolderId>f-saved</FolderId><Title>two</Title></Message>");
		assertEquals("1", xpath(answer, "count(//*[local-name()='SaveMessageResponse'])"));
		String found = call("McaMessaging", "searchMessage", filter("FolderId", "f-saved"));
		assertEquals("2", xpath(found, "//MessageList/@Total"));
		// Message[2] is the second in the list, so the test expects the messages in the order they
		// were saved.
		assertEquals("two", xpath(found, "//MessageList/Message[2]/Title"));
	}

	@Test
	public void sentMessageGetsAMessageIdAndIsStored() throws Exception {
		// The request carries no MessageId, so the one read from the answer is the one the service
		// created.
		String sent = call("McaMessaging", "sendMessage",
				"<Message><To>user:bob</To><Title>Hi</Title><Body>Lunch?</Body></Message><Wait>false</Wait>");
		String messageId = xpath(sent, "//SendMessageResponse/Message/MessageId");
		assertNotEquals("", messageId);
		String found = call("McaMessaging", "searchMessage", filter("MessageId", messageId));
		assertEquals("1", xpath(found, "//MessageList/@Total"));
		assertEquals("user:bob", xpath(found, "//Message/To"));
		assertEquals("Hi", xpath(found, "//Message/Title"));
		assertEquals("Lunch?", xpath(found, "//Message/Body"));
	}

	@Test
	public void requestsWithoutTheirKeyAreRefusedWithTheirError() throws Exception {
		assertEquals("FolderId is required",
				faultMessage(call("McaMessaging", "saveFolder", "<Folder><Name>loose</Name></Folder>")));
		assertEquals("To is required", faultMessage(call("McaMessaging", "sendMessage",
				"<Message><Title>nobody</Title></Message><Wait>true</Wait>")));
		// The second Message has no MessageId, so the whole request is refused.
		assertEquals("MessageId is required", faultMessage(call("McaMessaging", "saveMessage",
				"<Message><MessageId>m-kept</MessageId><FolderId>f-refused</FolderId></Message><Message/>")));
		// m-kept was valid, yet its folder stays empty: a refused saveMessage stores none of its
		// messages.
		assertEquals("0", xpath(call("McaMessaging", "searchMessage", filter("FolderId", "f-refused")),
				"//MessageList/@Total"));
	}
}
