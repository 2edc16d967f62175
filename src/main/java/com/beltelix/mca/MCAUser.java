/*
 * Holds a user's organisation, contact, personal and account data and maps it to and from XML
 * through JiBX. The unmarshal method reads child elements in any order into an instance that the
 * newinstance method supplies or reuses, and rejects any repeated element. The test method reports
 * whether the parser is at an element that unmarshal would accept. The marshal method writes the
 * same elements back in a fixed order and leaves out null fields and a zero credit limit. The id,
 * the timestamps and the Meta property map belong to MCADataObject and are read and written here
 * beside the user's own fields.
 */
package com.beltelix.mca;

import java.util.Date;
import java.util.Map;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Fields are package-private, so the static binding methods below assign them directly and bypass
 * the setters and the lazy logic in getOrgId.
 */
public class MCAUser extends MCADataObject {
	public static String	EXT_PROP_SYS_ORG	= ".org";
	public static String	EXT_PROP_SYS_USER	= ".mca-user";
	public static String	EXT_PROP_VERIFIED	= "verified";
	public static String	EXT_PROP_ADMIN_GROUP_ID	= "adminGroupId";

	public static enum Sex {
		unknown, male, female
	}

	public static enum MaritalStatus {
		unknown, single, married
	}

	public static enum Status {
		active, blocked, disabled, terminated
	}

	/**
	 * Can stay null when set from XML, because no element feeds it; getOrgId then derives it from
	 * userId on first read.
	 */
	String			orgId;
	String			userId;
	String			groupId;
	/**
	 * Neither binding method reads or writes this object; only groupId travels in XML, so after
	 * unmarshalling this stays at whatever the instance already held.
	 */
	MCAGroup		group;
	String			givenName;
	String			familyName;
	Sex				sex;
	String			phone;
	String			mobile;
	String			email;
	MaritalStatus	maritalStatus;

	String			physicalId;
	/**
	 * Primitive, so it starts at 0, and the marshal method treats 0 as absent and omits the
	 * element.
	 */
	double			creditLimit;
	String			address;
	String			orgPosition;
	/**
	 * Has three states: TRUE, FALSE or null; isOrgAdmin folds null into false, while getOrgAdmin
	 * returns the raw value.
	 */
	Boolean			orgAdmin;
	Date			orgStartDate;
	Date			orgEndDate;
	Date			lastLogin;
	String			XAccountId;
	Status			status;

	String			loginId;
	String contracts;

	/**
	 * The derived value is cached in orgId. Later changes to userId do not refresh it unless orgId
	 * is reset to null. If userId has no ':', orgId stays null and the split is retried on every
	 * call.
	 */
	public String getOrgId() {
		// the organisation id is the part of the user id before the first ':'
		if ((orgId == null) && (userId != null)) {
			int qi = userId.indexOf(':');
			if (qi != -1) {
				// For userId "org1:user7", indexOf gives 4 and the substring is "org1"; for
				// ":user7" it gives the empty string, not null.
				orgId = userId.substring(0, qi);
			}
		}
		return orgId;
	}

	public void setOrgId(String org) {
		this.orgId = org;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String id) {
		this.userId = id;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public MCAGroup getGroup() {
		return group;
	}

	public void setGroup(MCAGroup group) {
		this.group = group;
	}

	/**
	 * May return null, unlike isOrgAdmin, so callers that unbox it must check for null first.
	 */
	public Boolean getOrgAdmin() {
		return orgAdmin;
	}

	public String getGivenName() {
		return givenName;
	}

	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}

	public String getFamilyName() {
		return familyName;
	}

	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public Sex getSex() {
		return sex;
	}

	public void setSex(Sex sex) {
		this.sex = sex;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public MaritalStatus getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(MaritalStatus maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public String getPhysicalId() {
		return physicalId;
	}

	public void setPhysicalId(String physicalId) {
		this.physicalId = physicalId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getOrgPosition() {
		return orgPosition;
	}

	public void setOrgPosition(String orgPosition) {
		this.orgPosition = orgPosition;
	}

	public boolean isOrgAdmin() {
		// Null and FALSE both give false; only an explicit TRUE makes the user an organisation
		// admin.
		return (orgAdmin != null) && (orgAdmin.equals(Boolean.TRUE));
	}

	public void setOrgAdmin(Boolean orgAdmin) {
		this.orgAdmin = orgAdmin;
	}

	public Date getOrgStartDate() {
		return orgStartDate;
	}

	public void setOrgStartDate(Date orgStartDate) {
		this.orgStartDate = orgStartDate;
	}

	public Date getOrgEndDate() {
		return orgEndDate;
	}

	public void setOrgEndDate(Date orgEndDate) {
		this.orgEndDate = orgEndDate;
	}

	public String getXAccountId() {
		return XAccountId;
	}

	public void setXAccountId(String xAccountId) {
		XAccountId = xAccountId;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public Date getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(Date lastLogin) {
		this.lastLogin = lastLogin;
	}

	public String getContracts() {
		return contracts;
	}

	public void setContracts(String contracts) {
		this.contracts = contracts;
	}

	public double getCreditLimit() {
		return creditLimit;
	}

	public void setCreditLimit(double creditLimit) {
		this.creditLimit = creditLimit;
	}

	/**
	 * Names, between '|' delimiters, the JiBX binding factory class associated with this class.
	 */
	public final static String	JiBX_bindingList	= "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

	/**
	 * Fills the given instance from the child elements at the parser's current position. Each
	 * branch checks for one element name and parses its text into a local. On xsi:nil="true" it
	 * skips the element and leaves the local null. The result is then stored on the instance. The
	 * loop accepts elements in any order and returns at the first element it does not recognise.
	 * An element that never appears leaves its field with the instance's previous value.
	 */
	public static MCAUser JiBX_mca_binding_unmarshal_2_0(MCAUser instance,
			UnmarshallingContext ctx) throws JiBXException {

		// Puts the instance on the context's object stack while its children are parsed; the
		// popObject at the end must balance it on every normal return.
		ctx.pushTrackedObject(instance);
		// One flag per element branch, in the order tested: 0 Id, 1 CreatedAt, 2 ModifiedAt, 3
		// Meta, then UserId through XAccountId at 4 to 23. Adding an element needs a new index and
		// a larger array.
		boolean[] assigned = new boolean[24];

		// start of loop dealing with all the data elements
		while (true) {

			/** [mca-2.0] element data: "Id" of element "Id" */
			if (ctx.isAt(null, "Id")) {

				// check for duplicate and setup
				if (assigned[0]) {
					// throwNameException raises a JiBXException, so a second Id ends the whole
					// unmarshal rather than overwriting the first value.
					ctx.throwNameException("Duplicate element ", null, "Id");
				}
				assigned[0] = true;

				// parse element content
				String id = null;
				if (ctx.isAt(null, "Id")) {
					// Checks the xsi:nil attribute with a default of false, so an element without
					// the attribute is parsed as text.
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						id = ctx.parseElementText(null, "Id");
					} else {
						// The nil element must still be consumed up to its end tag, or the next
						// isAt test would see it again and report a duplicate.
						ctx.parsePastEndTag(null, "Id");
					}
				}
				// A nil Id stores null here, which clears any id the reused instance already had.
				instance.id = id;

			} else /** [mca-2.0] element data: "CreatedAt" of element "CreatedAt" */
			if (ctx.isAt(null, "CreatedAt")) {

				// check for duplicate and setup
				if (assigned[1]) {
					ctx.throwNameException("Duplicate element ", null, "CreatedAt");
				}
				assigned[1] = true;

				// parse element content
				Date createdAt = null;
				if (ctx.isAt(null, "CreatedAt")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						String valtxt = ctx.parseElementText(null, "CreatedAt");
						// The text is read as an XML Schema dateTime; text that does not parse as
						// one makes the deserializer throw.
						createdAt = (valtxt==null? null : Utility.deserializeDateTime(valtxt));
					} else {
						ctx.parsePastEndTag(null, "CreatedAt");
						createdAt = null;
					}
				} else {
					createdAt = null;
				}
				instance.createdAt = createdAt;

			} else /** [mca-2.0] element data: "ModifiedAt" of element "ModifiedAt" */
			if (ctx.isAt(null, "ModifiedAt")) {

				// check for duplicate and setup
				if (assigned[2]) {
					ctx.throwNameException("Duplicate element ", null, "ModifiedAt");
				}
				assigned[2] = true;

				// parse element content
				Date modifiedAt = null;
				if (ctx.isAt(null, "ModifiedAt")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						String valtxt = ctx.parseElementText(null, "ModifiedAt");
						modifiedAt = (valtxt==null? null : Utility.deserializeDateTime(valtxt));
					} else {
						ctx.parsePastEndTag(null, "ModifiedAt");
						modifiedAt = null;
					}
				} else {
					modifiedAt = null;
				}
				instance.modifiedAt = modifiedAt;

			} else /** [mca-2.0] element variant: element "Meta" of type "java.util.Map" */
			if (ctx.getUnmarshaller("java.util.Map-5").isPresent(ctx)) {
				if (assigned[3]) {
					ctx.throwNameException("Duplicate element ", null, "Meta");
				}
				assigned[3] = true;
				// prepare output value
				Map properties = null;

				if (!ctx.getUnmarshaller("java.util.Map-5").isPresent(ctx)) {
					properties = null;
				} else {
					// The instance's current map is handed to the Map unmarshaller, and whatever
					// map it returns replaces the property map.
					properties = instance.getProperties();
					properties = (Map) ctx.getUnmarshaller("java.util.Map-5")
							.unmarshal(properties, ctx);
				}

				instance.setProperties(properties);

			} else /** [mca-2.0] element data: "UserId" of element "UserId" */
			if (ctx.isAt(null, "UserId")) {

				// check for duplicate and setup
				if (assigned[4]) {
					ctx.throwNameException("Duplicate element ", null, "UserId");
				}
				assigned[4] = true;

				// parse element content
				String userId = null;
				if (ctx.isAt(null, "UserId")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						userId = ctx.parseElementText(null, "UserId");
					} else {
						ctx.parsePastEndTag(null, "UserId");
					}
				}
				instance.userId = userId;

			} else /** [mca-2.0] element data: "OrgPosition" of element "OrgPosition" */
			if (ctx.isAt(null, "OrgPosition")) {

				// check for duplicate and setup
				if (assigned[5]) {
					ctx.throwNameException("Duplicate element ", null, "OrgPosition");
				}
				assigned[5] = true;

				// parse element content
				String orgPosition = null;
				if (ctx.isAt(null, "OrgPosition")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						orgPosition = ctx.parseElementText(null, "OrgPosition");
					} else {
						ctx.parsePastEndTag(null, "OrgPosition");
					}
				}
				instance.orgPosition = orgPosition;

			} else /** [mca-2.0] element data: "OrgAdmin" of element "OrgAdmin" */
			if (ctx.isAt(null, "OrgAdmin")) {

				// check for duplicate and setup
				if (assigned[6]) {
					ctx.throwNameException("Duplicate element ", null, "OrgAdmin");
				}
				assigned[6] = true;

				// parse element content
				Boolean orgAdmin = null;
				if (ctx.isAt(null, "OrgAdmin")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						String valtxt = ctx.parseElementText(null, "OrgAdmin");
						// Uses JiBX's XML Schema boolean parsing, so the text must be a boolean
						// literal such as "true" or "0".
						orgAdmin = (valtxt==null? null : Utility.deserializeBoolean(valtxt));
					} else {
						ctx.parsePastEndTag(null, "OrgAdmin");
						orgAdmin = null;
					}
				} else {
					orgAdmin = null;
				}
				instance.orgAdmin = orgAdmin;

			} else /** [mca-2.0] element data: "OrgStartDate" of element "OrgStartDate" */
			if (ctx.isAt(null, "OrgStartDate")) {

				// check for duplicate and setup
				if (assigned[7]) {
					ctx.throwNameException("Duplicate element ", null, "OrgStartDate");
				}
				assigned[7] = true;

				// parse element content
				Date orgStartDate = null;
				if (ctx.isAt(null, "OrgStartDate")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						String valtxt = ctx.parseElementText(null, "OrgStartDate");
						orgStartDate = (valtxt==null? null : Utility.deserializeDateTime(valtxt));
					} else {
						ctx.parsePastEndTag(null, "OrgStartDate");
						orgStartDate = null;
					}
				} else {
					orgStartDate = null;
				}
				instance.orgStartDate = orgStartDate;

			} else /** [mca-2.0] element data: "OrgEndDate" of element "OrgEndDate" */
			if (ctx.isAt(null, "OrgEndDate")) {

				// check for duplicate and setup
				if (assigned[8]) {
					ctx.throwNameException("Duplicate element ", null, "OrgEndDate");
				}
				assigned[8] = true;

				// parse element content
				Date orgEndDate = null;
				if (ctx.isAt(null, "OrgEndDate")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						String valtxt = ctx.parseElementText(null, "OrgEndDate");
						orgEndDate = (valtxt==null? null : Utility.deserializeDateTime(valtxt));
					} else {
						ctx.parsePastEndTag(null, "OrgEndDate");
						orgEndDate = null;
					}
				} else {
					orgEndDate = null;
				}
				instance.orgEndDate = orgEndDate;

			} else /** [mca-2.0] element data: "GivenName" of element "GivenName" */
			if (ctx.isAt(null, "GivenName")) {

				// check for duplicate and setup
				if (assigned[9]) {
					ctx.throwNameException("Duplicate element ", null, "GivenName");
				}
				assigned[9] = true;

				// parse element content
				String givenName = null;
				if (ctx.isAt(null, "GivenName")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						givenName = ctx.parseElementText(null, "GivenName");
					} else {
						ctx.parsePastEndTag(null, "GivenName");
					}
				}
				instance.givenName = givenName;

			} else /** [mca-2.0] element data: "FamilyName" of element "FamilyName" */
			if (ctx.isAt(null, "FamilyName")) {

				// check for duplicate and setup
				if (assigned[10]) {
					ctx.throwNameException("Duplicate element ", null, "FamilyName");
				}
				assigned[10] = true;

				// parse element content
				String familyName = null;
				if (ctx.isAt(null, "FamilyName")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						familyName = ctx.parseElementText(null, "FamilyName");
					} else {
						ctx.parsePastEndTag(null, "FamilyName");
					}
				}
				instance.familyName = familyName;

			} else /** [mca-2.0] element data: "Sex" of element "Sex" */
			if (ctx.isAt(null, "Sex")) {

				// check for duplicate and setup
				if (assigned[11]) {
					ctx.throwNameException("Duplicate element ", null, "Sex");
				}
				assigned[11] = true;

				// parse element content
				Sex sex = null;
				if (ctx.isAt(null, "Sex")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						String valtxt = ctx.parseElementText(null, "Sex");
						// Enum.valueOf is case-sensitive and exact: "male" gives Sex.male, while
						// "Male" or "m" throws IllegalArgumentException and aborts unmarshalling.
						sex = (valtxt==null? null : Sex.valueOf(valtxt));
					} else {
						ctx.parsePastEndTag(null, "Sex");
						sex = null;
					}
				} else {
					sex = null;
				}
				instance.sex = sex;

			} else /** [mca-2.0] element data: "PhysicalId" of element "PhysicalId" */
			if (ctx.isAt(null, "PhysicalId")) {

				// check for duplicate and setup
				if (assigned[12]) {
					ctx.throwNameException("Duplicate element ", null, "PhysicalId");
				}
				assigned[12] = true;

				// parse element content
				String physicalId = null;
				if (ctx.isAt(null, "PhysicalId")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						physicalId = ctx.parseElementText(null, "PhysicalId");
					} else {
						ctx.parsePastEndTag(null, "PhysicalId");
					}
				}
				instance.physicalId = physicalId;

			} else /** [mca-2.0] element data: "MaritalStatus" of element "MaritalStatus" */
			if (ctx.isAt(null, "MaritalStatus")) {

				// check for duplicate and setup
				if (assigned[13]) {
					ctx.throwNameException("Duplicate element ", null, "MaritalStatus");
				}
				assigned[13] = true;

				// parse element content
				MaritalStatus maritalStatus = null;
				if (ctx.isAt(null, "MaritalStatus")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						String valtxt = ctx.parseElementText(null, "MaritalStatus");
						// The same strict match applies: only "unknown", "single" or "married" are
						// accepted.
						maritalStatus = (valtxt==null? null : MaritalStatus.valueOf(valtxt));
					} else {
						ctx.parsePastEndTag(null, "MaritalStatus");
						maritalStatus = null;
					}
				} else {
					maritalStatus = null;
				}
				instance.maritalStatus = maritalStatus;

			} else /** [mca-2.0] element data: "Email" of element "Email" */
			if (ctx.isAt(null, "Email")) {

				// check for duplicate and setup
				if (assigned[14]) {
					ctx.throwNameException("Duplicate element ", null, "Email");
				}
				assigned[14] = true;

				// parse element content
				String email = null;
				if (ctx.isAt(null, "Email")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						email = ctx.parseElementText(null, "Email");
					} else {
						ctx.parsePastEndTag(null, "Email");
					}
				}
				instance.email = email;

			} else /** [mca-2.0] element data: "Mobile" of element "Mobile" */
			if (ctx.isAt(null, "Mobile")) {

				// check for duplicate and setup
				if (assigned[15]) {
					ctx.throwNameException("Duplicate element ", null, "Mobile");
				}
				assigned[15] = true;

				// parse element content
				String mobile = null;
				if (ctx.isAt(null, "Mobile")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						mobile = ctx.parseElementText(null, "Mobile");
					} else {
						ctx.parsePastEndTag(null, "Mobile");
					}
				}
				instance.mobile = mobile;

			} else /** [mca-2.0] element data: "Telephone" of element "Telephone" */
			if (ctx.isAt(null, "Telephone")) {

				// check for duplicate and setup
				if (assigned[16]) {
					ctx.throwNameException("Duplicate element ", null, "Telephone");
				}
				assigned[16] = true;

				// parse element content
				String phone = null;
				// The XML name Telephone feeds the phone field; the marshal method writes phone
				// back under the same name.
				if (ctx.isAt(null, "Telephone")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						phone = ctx.parseElementText(null, "Telephone");
					} else {
						ctx.parsePastEndTag(null, "Telephone");
					}
				}
				instance.phone = phone;

			} else /** [mca-2.0] element data: "Address" of element "Address" */
			if (ctx.isAt(null, "Address")) {

				// check for duplicate and setup
				if (assigned[17]) {
					ctx.throwNameException("Duplicate element ", null, "Address");
				}
				assigned[17] = true;

				// parse element content
				String address = null;
				if (ctx.isAt(null, "Address")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						address = ctx.parseElementText(null, "Address");
					} else {
						ctx.parsePastEndTag(null, "Address");
					}
				}
				instance.address = address;

			} else /** [mca-2.0] element data: "Contracts" of element "Contracts" */
			if (ctx.isAt(null, "Contracts")) {

				// check for duplicate and setup
				if (assigned[18]) {
					ctx.throwNameException("Duplicate element ", null, "Contracts");
				}
				assigned[18] = true;

				// parse element content
				String contracts = null;
				if (ctx.isAt(null, "Contracts")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						contracts = ctx.parseElementText(null, "Contracts");
					} else {
						ctx.parsePastEndTag(null, "Contracts");
					}
				}
				instance.contracts = contracts;

			} else /** [mca-2.0] element data: "Status" of element "Status" */
			if (ctx.isAt(null, "Status")) {

				// check for duplicate and setup
				if (assigned[19]) {
					ctx.throwNameException("Duplicate element ", null, "Status");
				}
				assigned[19] = true;

				// parse element content
				Status status = null;
				if (ctx.isAt(null, "Status")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						String valtxt = ctx.parseElementText(null, "Status");
						// Only the four constant names are accepted; for example "blocked" maps to
						// Status.blocked.
						status = (valtxt==null? null : Status.valueOf(valtxt));
					} else {
						ctx.parsePastEndTag(null, "Status");
						status = null;
					}
				} else {
					status = null;
				}
				instance.status = status;

			} else /** [mca-2.0] element data: "GroupId" of element "GroupId" */
			if (ctx.isAt(null, "GroupId")) {

				// check for duplicate and setup
				if (assigned[20]) {
					ctx.throwNameException("Duplicate element ", null, "GroupId");
				}
				assigned[20] = true;

				// parse element content
				String groupId = null;
				if (ctx.isAt(null, "GroupId")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						groupId = ctx.parseElementText(null, "GroupId");
					} else {
						ctx.parsePastEndTag(null, "GroupId");
					}
				}
				instance.groupId = groupId;

			} else /** [mca-2.0] element data: "LoginId" of element "LoginId" */
			if (ctx.isAt(null, "LoginId")) {

				// check for duplicate and setup
				if (assigned[21]) {
					ctx.throwNameException("Duplicate element ", null, "LoginId");
				}
				assigned[21] = true;

				// parse element content
				String loginId = null;
				if (ctx.isAt(null, "LoginId")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						loginId = ctx.parseElementText(null, "LoginId");
					} else {
						ctx.parsePastEndTag(null, "LoginId");
					}
				}
				instance.loginId = loginId;

			} else /** [mca-2.0] element data: "CreditLimit" of element "CreditLimit" */
			if (ctx.isAt(null, "CreditLimit")) {

				// check for duplicate and setup
				if (assigned[22]) {
					ctx.throwNameException("Duplicate element ", null, "CreditLimit");
				}
				assigned[22] = true;

				// parse element content
				double creditLimit = 0;
				// The local starts at 0, so in the non-nil case the field takes the parsed number,
				// for example "1500.5" gives 1500.5.
				if (ctx.isAt(null, "CreditLimit")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						creditLimit = Utility.parseDouble(ctx.parseElementText(null, "CreditLimit"));
					} else {
						ctx.parsePastEndTag(null, "CreditLimit");
						creditLimit = Utility.parseDouble(null);
					}
				} else {
					creditLimit = Utility.parseDouble(null);
				}
				instance.creditLimit = creditLimit;

			} else /** [mca-2.0] element data: "XAccountId" of element "XAccountId" */
			if (ctx.isAt(null, "XAccountId")) {

				// check for duplicate and setup
				if (assigned[23]) {
					ctx.throwNameException("Duplicate element ", null, "XAccountId");
				}
				assigned[23] = true;

				// parse element content
				String xAccountId = null;
				if (ctx.isAt(null, "XAccountId")) {
					if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						xAccountId = ctx.parseElementText(null, "XAccountId");
					} else {
						ctx.parsePastEndTag(null, "XAccountId");
					}
				}
				// The XML name XAccountId maps to the capitalised field, which the setter assigns
				// without this.
				instance.XAccountId = xAccountId;

			} else {

				// end of loop on all data elements
				break;

			}

		}

		// Reached through the break when the current element matches no branch; that element is
		// left unread for the caller, after the object stack is balanced.
		ctx.popObject();
		return instance;
	}

	/**
	 * Writes the instance's non-null fields as child elements, in the same order the unmarshal
	 * loop tests them. Reading the output back yields the same values except for the group object
	 * and a zero credit limit, which are not written.
	 */
	public static void JiBX_mca_binding_marshal_2_0(MCAUser instance, MarshallingContext ctx)
			throws JiBXException {

		// Keeps the instance on the marshalling context's object stack while its children are
		// written; popObject at the end removes it.
		ctx.pushObject(instance);

		/** [mca-2.0] element data: "Id" of element "Id" */

		if (instance.id != null) {
			// Writes a text element named Id in the namespace at index 0 of the binding.
			ctx.element(0, "Id", instance.id);
		}

		if (instance.createdAt != null) {
			ctx.element(0, "CreatedAt", Utility.serializeDateTime(instance.createdAt));
		}

		if (instance.modifiedAt != null) {
			ctx.element(0, "ModifiedAt", Utility.serializeDateTime(instance.modifiedAt));
		}

		/** [mca-2.0] element variant: element "Meta" of type "java.util.Map" */

		if (instance.getProperties() != null) {
			// perform marshalling for Meta element:
			Map properties = instance.getProperties();
			// The Map marshaller registered as "java.util.Map-5" writes the Meta element itself,
			// so no element name is given here.
			ctx.getMarshaller("java.util.Map-5").marshal(properties, ctx);

		}

		if (instance.userId != null) {
			ctx.element(0, "UserId", instance.userId);
		}

		if (instance.orgPosition != null) {
			ctx.element(0, "OrgPosition", instance.orgPosition);
		}

		if (instance.orgAdmin != null) {
			ctx.element(0, "OrgAdmin", Utility.serializeBoolean(instance.orgAdmin));
		}

		if (instance.orgStartDate != null) {
			ctx.element(0, "OrgStartDate", Utility.serializeDateTime(instance.orgStartDate));
		}

		if (instance.orgEndDate != null) {
			ctx.element(0, "OrgEndDate", Utility.serializeDateTime(instance.orgEndDate));
		}

		if (instance.givenName != null) {
			ctx.element(0, "GivenName", instance.givenName);
		}

		if (instance.familyName != null) {
			ctx.element(0, "FamilyName", instance.familyName);
		}

		if (instance.sex != null) {
			// name() yields the exact constant text, which is what Sex.valueOf needs when the
			// element is read back.
			ctx.element(0, "Sex", instance.sex.name());
		}

		if (instance.physicalId != null) {
			ctx.element(0, "PhysicalId", instance.physicalId);
		}

		if (instance.maritalStatus != null) {
			ctx.element(0, "MaritalStatus", instance.maritalStatus.name());
		}

		if (instance.email != null) {
			ctx.element(0, "Email", instance.email);
		}

		if (instance.mobile != null) {
			ctx.element(0, "Mobile", instance.mobile);
		}

		if (instance.phone != null) {
			ctx.element(0, "Telephone", instance.phone);
		}

		if (instance.address != null) {
			ctx.element(0, "Address", instance.address);
		}

		if (instance.contracts != null) {
			ctx.element(0, "Contracts", instance.contracts);
		}

		if (instance.status != null) {
			ctx.element(0, "Status", instance.status.name());
		}

		if (instance.groupId != null) {
			ctx.element(0, "GroupId", instance.groupId);
		}

		if (instance.loginId != null) {
			ctx.element(0, "LoginId", instance.loginId);
		}

		// Zero counts as absent: 1500.0 is written, while 0.0 and -0.0 compare equal to 0 and are
		// skipped. A reader then keeps its own existing value.
		if (instance.creditLimit != 0) {
			ctx.element(0, "CreditLimit", Utility.serializeDouble(instance.creditLimit));
		}

		if (instance.XAccountId != null) {
			ctx.element(0, "XAccountId", instance.XAccountId);
		}
		// Must follow the last element so the object stack is left as it was when the method
		// began.
		ctx.popObject();
	}

	/**
	 * Reuses a caller-supplied instance so unmarshalling can fill an existing object, and falls
	 * back to the no-argument constructor only when given null.
	 */
	public static MCAUser JiBX_mca_binding_newinstance_2_0(MCAUser instance, UnmarshallingContext ctx)
			throws JiBXException {
		return instance == null ? new MCAUser() : instance;
	}

	public static boolean JiBX_mca_binding_test_2_0(UnmarshallingContext ctx)
			throws JiBXException {
		// Mirrors the branch tests of the unmarshal loop one for one, so an element name added to
		// or removed from the loop must change here too, or presence checks and parsing will
		// disagree.
		return ctx.isAt(null, "Id") ||
				ctx.isAt(null, "CreatedAt") ||
				ctx.isAt(null, "ModifiedAt") ||
				ctx.getUnmarshaller("java.util.Map-5").isPresent(ctx) ||
				ctx.isAt(null, "UserId") ||
				ctx.isAt(null, "OrgPosition") ||
				ctx.isAt(null, "OrgAdmin") ||
				ctx.isAt(null, "OrgStartDate") ||
				ctx.isAt(null, "OrgEndDate") ||
				ctx.isAt(null, "GivenName") ||
				ctx.isAt(null, "FamilyName") ||
				ctx.isAt(null, "Sex") ||
				ctx.isAt(null, "PhysicalId") ||
				ctx.isAt(null, "MaritalStatus") ||
				ctx.isAt(null, "Email") ||
				ctx.isAt(null, "Mobile") ||
				ctx.isAt(null, "Telephone") ||
				ctx.isAt(null, "Address") ||
				ctx.isAt(null, "Contracts") ||
				ctx.isAt(null, "Status") ||
				ctx.isAt(null, "GroupId") ||
				ctx.isAt(null, "LoginId") ||
				ctx.isAt(null, "CreditLimit") ||
				ctx.isAt(null, "XAccountId");
	}
}
