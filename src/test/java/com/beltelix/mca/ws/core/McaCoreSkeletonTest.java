/*
 * Checks that McaCoreSkeleton loads its starting records from the XML file named by the
 * DATA_PROPERTY system property, and that it refuses a file holding a list it does not know.
 * useData must run before the skeleton is built, and clearSetting removes the property after each
 * test.
 */
package com.beltelix.mca.ws.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.beltelix.mca.MCADataFilter;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

public class McaCoreSkeletonTest {

	@After
	public void clearSetting() {
		// Without this, a skeleton built by a later test would read the file this test pointed at.
		System.clearProperty(McaCoreSkeleton.DATA_PROPERTY);
	}

	private static void useData(String xml) throws Exception {
		File file = File.createTempFile("mca-data", ".xml");
		file.deleteOnExit();
		Files.write(file.toPath(), xml.getBytes("UTF-8"));
		System.setProperty(McaCoreSkeleton.DATA_PROPERTY, file.getPath());
	}

	@Test
	public void startsWithTheRecordsOfTheFileTheSettingNames() throws Exception {
		useData("<Data><UserList Total=\"2\"><User><UserId>o9:a</UserId></User><User><UserId>o9:b</UserId></User>"
				+ "</UserList><GroupList Total=\"1\"><Group><GroupId>g9</GroupId></Group></GroupList></Data>");
		McaCoreSkeleton skeleton = new McaCoreSkeleton();
		assertEquals(2, skeleton.searchUser(new MCADataFilter()).getTotal());
		assertEquals(1, skeleton.searchGroup(new MCADataFilter()).getTotal());
		// The file has no OrgList, so the skeleton starts with no orgs.
		assertEquals(0, skeleton.searchOrg(new MCADataFilter()).getTotal());
	}

	@Test
	public void aFileWithAnUnknownListIsRefused() throws Exception {
		useData("<Data><PetList Total=\"0\"/></Data>");
		try {
			new McaCoreSkeleton();
			fail("an unknown list was read");
		} catch (IllegalStateException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("PetList"));
		}
	}
}
