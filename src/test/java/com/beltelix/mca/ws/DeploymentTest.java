/*
 * Sends requests to the McaCore and McaMessaging operations through ServerSupport.call and expects
 * SOAP faults whose text names the missing request element, which shows that each operation
 * reached a receiver that parses its own request.
 */
package com.beltelix.mca.ws;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DeploymentTest {

	private static void assertFault(String answer, String text) {
		assertTrue(answer, answer.contains("<faultstring>") && answer.contains(text));
	}

	@Test
	public void everyOperationReachesItsReceiver() throws Exception {
		// Each row gives the service, the operation and the unqualified element its request must
		// hold; "{}" in the expected message stands for the empty namespace.
		String[][] operations = {
				{ "McaCore", "searchUser", "Filter" }, { "McaCore", "saveUser", "User" },
				{ "McaCore", "searchGroup", "Filter" }, { "McaCore", "saveGroup", "Group" },
				{ "McaCore", "searchOrg", "Filter" }, { "McaCore", "searchEvent", "Filter" },
				{ "McaCore", "searchBillStatement", "Filter" }, { "McaCore", "searchInvoice", "Filter" },
				{ "McaMessaging", "saveFolder", "Folder" }, { "McaMessaging", "searchFolder", "Filter" },
				{ "McaMessaging", "saveMessage", "Message" }, { "McaMessaging", "sendMessage", "Message" },
				{ "McaMessaging", "searchMessage", "Filter" } };
		for (String[] op : operations) {
			// an empty request is read by the operation's own receiver, which names what it lacks
			assertFault(ServerSupport.call(op[0], op[1], ""), "Missing required element {}" + op[2]);
		}
	}

	@Test
	public void sendMessageWithoutWaitIsAFault() throws Exception {
		// A Message with To but no Wait is rejected, so sendMessage requires Wait.
		assertFault(ServerSupport.call("McaMessaging", "sendMessage", "<Message><To>u</To></Message>"),
				"Missing required element {}Wait");
	}
}
