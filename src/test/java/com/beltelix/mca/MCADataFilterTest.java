/*
 * Checks MCADataFilter.matches against MCAUser records: the optional Id is compared first, then
 * each Meta entry against the record's getter of that name, with enum values compared by their
 * name.
 */
package com.beltelix.mca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MCADataFilterTest {

	private static MCAUser user(String userId, MCAUser.Status status) {
		MCAUser user = new MCAUser();
		user.setId("id-" + userId);
		user.setUserId(userId);
		user.setStatus(status);
		return user;
	}

	@Test
	public void emptyFilterMatchesEveryRecord() {
		// A new filter has no Id and an empty Meta map, so no check runs and a record of any type
		// passes.
		assertTrue(new MCADataFilter().matches(user("o1:u1", null)));
		assertTrue(new MCADataFilter().matches(new MCAFolder()));
	}

	@Test
	public void idMustEqualTheRecordsId() {
		MCADataFilter filter = new MCADataFilter();
		filter.setId("id-o1:u1");
		assertTrue(filter.matches(user("o1:u1", null)));
		assertFalse(filter.matches(user("o1:u2", null)));
	}

	@Test
	public void metaEntriesAreComparedWithTheRecordsGetters() {
		MCADataFilter filter = new MCADataFilter();
		// "OrgId" is read through getOrgId, so user "o2:u1" fails on it; the blocked status fails
		// on Status, and a null status fails because a null getter value never matches.
		filter.setValue("OrgId", "o1");
		filter.setValue("Status", "active");
		assertTrue(filter.matches(user("o1:u1", MCAUser.Status.active)));
		assertFalse(filter.matches(user("o2:u1", MCAUser.Status.active)));
		assertFalse(filter.matches(user("o1:u1", MCAUser.Status.blocked)));
		assertFalse(filter.matches(user("o1:u1", null)));
	}

	@Test
	public void aKeyWithNoGetterMatchesNoRecord() {
		MCADataFilter filter = new MCADataFilter();
		filter.setValue("ShoeSize", "42");
		assertFalse(filter.matches(user("o1:u1", null)));
	}
}
