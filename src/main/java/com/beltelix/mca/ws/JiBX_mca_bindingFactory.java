package com.beltelix.mca.ws;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;
import org.jibx.runtime.impl.StringIntHashMap;

public class JiBX_mca_bindingFactory extends BindingFactoryBase implements
		IBindingFactory {
	private static IBindingFactory m_inst;

	private StringIntHashMap m_typeMap;

	public int getCompilerVersion() {
		return 196608;
	}

	public String getCompilerDistribution() {
		return "jibx_1_2_3_SNAPSHOT";
	}

	public int getTypeIndex(String str) {
		return m_typeMap.get(str);
	}

	private JiBX_mca_bindingFactory() {
		super("mca_binding", 0, 0, getClassList(), "{https://mca.mobivi.vn/soap/messaging}:FolderType|..vn/soap/messaging}:FolderListType|..vn/soap/messaging}:MessageType|..vn/soap/messaging}:MessageListType|com.beltelix.mca.billing.data.BindingMap|{https://mca.mobivi.vn}:BaseDataObject|..vn}:FilterType|com.beltelix.mca.ws.McaError|{https://mca.mobivi.vn}:UserType|..vn}:UserListType|..vn}:GroupType|..vn}:GroupListType|..vn}:OrgType|..vn}:OrgListType|..vn}:InvoiceType|..vn}:InvoiceListType|..vn}:EventType|..vn}:EventListType|..vn}:BillStatementType|..vn}:BillStatementListType|java.util.Map-0|..Map-1|..Map-2|..Map-3|..Map-4|..Map-5|..Map-6|..Map-7|..Map-8|..Map-9|..Map-10", "com.beltelix.mca.JiBX_mca_bindingMCAFolder_access|...ws.messaging.JiBX_mca_bindingMcaFolderList_access|...JiBX_mca_bindingMCAMessage_access|...ws.messaging.JiBX_mca_bindingMcaMessageList_access|...billing.data.JiBX_mca_bindingBindingMap_access|...JiBX_mca_bindingMCADataObject_access|...JiBX_mca_bindingMCADataFilter_access|...ws.JiBX_mca_bindingMcaError_access|...JiBX_mca_bindingMCAUser_access|...ws.JiBX_mca_bindingMcaUserList_access|...JiBX_mca_bindingMCAGroup_access|...ws.JiBX_mca_bindingMcaGroupList_access|...JiBX_mca_bindingMCAOrg_access|...ws.JiBX_mca_bindingMcaOrgList_access|...JiBX_mca_bindingMCAInvoice_access|...ws.JiBX_mca_bindingMcaInvoiceList_access|...JiBX_mca_bindingMCAEvent_access|...ws.JiBX_mca_bindingMcaEventList_access|...billing.data.JiBX_mca_bindingBillStatement_access|...ws.JiBX_mca_bindingMcaBillStatementList_access|....JiBX_mca_bindingJiBXMapMapperMap_0|....|....JiBX_mca_bindingJiBXMapMapperMap_2|....JiBX_mca_bindingJiBXMapMapperMap_0|....|....|....|....|....|....|....", "com.beltelix.mca.JiBX_mca_bindingMCAFolder_access|...ws.messaging.JiBX_mca_bindingMcaFolderList_access|...JiBX_mca_bindingMCAMessage_access|...ws.messaging.JiBX_mca_bindingMcaMessageList_access|...billing.data.JiBX_mca_bindingBindingMap_access|...JiBX_mca_bindingMCADataObject_access|...JiBX_mca_bindingMCADataFilter_access|...ws.JiBX_mca_bindingMcaError_access|...JiBX_mca_bindingMCAUser_access|...ws.JiBX_mca_bindingMcaUserList_access|...JiBX_mca_bindingMCAGroup_access|...ws.JiBX_mca_bindingMcaGroupList_access|...JiBX_mca_bindingMCAOrg_access|...ws.JiBX_mca_bindingMcaOrgList_access|...JiBX_mca_bindingMCAInvoice_access|...ws.JiBX_mca_bindingMcaInvoiceList_access|...JiBX_mca_bindingMCAEvent_access|...ws.JiBX_mca_bindingMcaEventList_access|...billing.data.JiBX_mca_bindingBillStatement_access|...ws.JiBX_mca_bindingMcaBillStatementList_access|....JiBX_mca_bindingJiBXMapMapperMap_0|....|....JiBX_mca_bindingJiBXMapMapperMap_2|....JiBX_mca_bindingJiBXMapMapperMap_0|....|....|....|....|....|....|....", new String[]{"", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance", "https://mca.mobivi.vn", "https://mca.mobivi.vn/soap/messaging"}, new String[]{"", "", "", "", "mm"}, "||||BillingData|||McaFault||||||||||||", "\u0001\u0001\u0001\u0001\u0002\u0001\u0001\u0005\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001", null, "{https://mca.mobivi.vn/soap/messaging}:FolderType|com.beltelix.mca.MCAFolder|...MCAFolder.JiBX_mca_binding_newinstance_2_0||||||....JiBX_mca_binding_test_2_0|....JiBX_mca_binding_unmarshal_2_0|....JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn/soap/messaging}:FolderListType|com.beltelix.mca.ws.messaging.McaFolderList|.....McaFolderList.JiBX_mca_binding_newinstance_2_0|||......JiBX_mca_binding_attrTest_2_0|......JiBX_mca_binding_unmarshalAttr_2_0|......JiBX_mca_binding_marshalAttr_2_0|......JiBX_mca_binding_test_2_0|......JiBX_mca_binding_unmarshal_2_0|......JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn/soap/messaging}:MessageType|com.beltelix.mca.MCAMessage|...MCAMessage.JiBX_mca_binding_newinstance_2_0||||||....JiBX_mca_binding_test_2_0|....JiBX_mca_binding_unmarshal_2_0|....JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn/soap/messaging}:MessageListType|com.beltelix.mca.ws.messaging.McaMessageList|.....McaMessageList.JiBX_mca_binding_newinstance_2_0|||......JiBX_mca_binding_attrTest_2_0|......JiBX_mca_binding_unmarshalAttr_2_0|......JiBX_mca_binding_marshalAttr_2_0|......JiBX_mca_binding_test_2_0|......JiBX_mca_binding_unmarshal_2_0|......JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn}:BaseDataObject|com.beltelix.mca.MCADataObject|...MCADataObject.JiBX_mca_binding_newinstance_1_0||||||....JiBX_mca_binding_test_1_0|....JiBX_mca_binding_unmarshal_1_0|....JiBX_mca_binding_marshal_1_0|{https://mca.mobivi.vn}:FilterType|com.beltelix.mca.MCADataFilter|...MCADataFilter.JiBX_mca_binding_newinstance_1_0||||||....JiBX_mca_binding_test_1_0|....JiBX_mca_binding_unmarshal_1_0|....JiBX_mca_binding_marshal_1_0|{https://mca.mobivi.vn}:UserType|com.beltelix.mca.MCAUser|...MCAUser.JiBX_mca_binding_newinstance_2_0||||||....JiBX_mca_binding_test_2_0|....JiBX_mca_binding_unmarshal_2_0|....JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn}:UserListType|com.beltelix.mca.ws.McaUserList|....McaUserList.JiBX_mca_binding_newinstance_2_0|||.....JiBX_mca_binding_attrTest_2_0|.....JiBX_mca_binding_unmarshalAttr_2_0|.....JiBX_mca_binding_marshalAttr_2_0|.....JiBX_mca_binding_test_2_0|.....JiBX_mca_binding_unmarshal_2_0|.....JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn}:GroupType|com.beltelix.mca.MCAGroup|...MCAGroup.JiBX_mca_binding_newinstance_2_0||||||....JiBX_mca_binding_test_2_0|....JiBX_mca_binding_unmarshal_2_0|....JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn}:GroupListType|com.beltelix.mca.ws.McaGroupList|....McaGroupList.JiBX_mca_binding_newinstance_2_0|||.....JiBX_mca_binding_attrTest_2_0|.....JiBX_mca_binding_unmarshalAttr_2_0|.....JiBX_mca_binding_marshalAttr_2_0|.....JiBX_mca_binding_test_2_0|.....JiBX_mca_binding_unmarshal_2_0|.....JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn}:OrgType|com.beltelix.mca.MCAOrg|...MCAOrg.JiBX_mca_binding_newinstance_2_0||||||....JiBX_mca_binding_test_2_0|....JiBX_mca_binding_unmarshal_2_0|....JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn}:OrgListType|com.beltelix.mca.ws.McaOrgList|....McaOrgList.JiBX_mca_binding_newinstance_2_0|||.....JiBX_mca_binding_attrTest_2_0|.....JiBX_mca_binding_unmarshalAttr_2_0|.....JiBX_mca_binding_marshalAttr_2_0|.....JiBX_mca_binding_test_2_0|.....JiBX_mca_binding_unmarshal_2_0|.....JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn}:InvoiceType|com.beltelix.mca.MCAInvoice|...MCAInvoice.JiBX_mca_binding_newinstance_2_0||||||....JiBX_mca_binding_test_2_0|....JiBX_mca_binding_unmarshal_2_0|....JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn}:InvoiceListType|com.beltelix.mca.ws.McaInvoiceList|....McaInvoiceList.JiBX_mca_binding_newinstance_2_0|||.....JiBX_mca_binding_attrTest_2_0|.....JiBX_mca_binding_unmarshalAttr_2_0|.....JiBX_mca_binding_marshalAttr_2_0|.....JiBX_mca_binding_test_2_0|.....JiBX_mca_binding_unmarshal_2_0|.....JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn}:EventType|com.beltelix.mca.MCAEvent|...MCAEvent.JiBX_mca_binding_newinstance_2_0||||||....JiBX_mca_binding_test_2_0|....JiBX_mca_binding_unmarshal_2_0|....JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn}:EventListType|com.beltelix.mca.ws.McaEventList|....McaEventList.JiBX_mca_binding_newinstance_2_0|||.....JiBX_mca_binding_attrTest_2_0|.....JiBX_mca_binding_unmarshalAttr_2_0|.....JiBX_mca_binding_marshalAttr_2_0|.....JiBX_mca_binding_test_2_0|.....JiBX_mca_binding_unmarshal_2_0|.....JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn}:BillStatementType|com.beltelix.mca.billing.data.BillStatement|.....BillStatement.JiBX_mca_binding_newinstance_2_0||||||......JiBX_mca_binding_test_2_0|......JiBX_mca_binding_unmarshal_2_0|......JiBX_mca_binding_marshal_2_0|{https://mca.mobivi.vn}:BillStatementListType|com.beltelix.mca.ws.McaBillStatementList|....McaBillStatementList.JiBX_mca_binding_newinstance_2_0|||.....JiBX_mca_binding_attrTest_2_0|.....JiBX_mca_binding_unmarshalAttr_2_0|.....JiBX_mca_binding_marshalAttr_2_0|.....JiBX_mca_binding_test_2_0|.....JiBX_mca_binding_unmarshal_2_0|.....JiBX_mca_binding_marshal_2_0", "\u0004\u0004\u0005\u0003\u0004\u0004\u0005\u0003\u0004\u0004\u0005\u0003\u0004\u0004\u0005\u0003\u0003\u0004\u0003\u0003\u0004\u0003\u0003\u0004\u0003\u0003\u0004\u0003\u0003\u0004\u0003\u0003\u0004\u0003\u0003\u0004\u0003\u0003\u0004\u0003\u0003\u0004\u0003\u0003\u0004\u0003\u0003\u0004\u0003\u0003\u0004\u0003\u0003\u0004\u0003\u0003\u0004\u0003", "", "", "", new String[0]);
		StringIntHashMap typeMap = new StringIntHashMap(18);
		typeMap.add("{https://mca.mobivi.vn/soap/messaging}:FolderType",
				0);
		typeMap.add(
				"{https://mca.mobivi.vn/soap/messaging}:FolderListType", 1);
		typeMap.add(
				"{https://mca.mobivi.vn/soap/messaging}:MessageType", 2);
		typeMap.add(
				"{https://mca.mobivi.vn/soap/messaging}:MessageListType", 3);
		typeMap.add("{https://mca.mobivi.vn}:BaseDataObject", 5);
		typeMap.add("{https://mca.mobivi.vn}:FilterType", 6);
		typeMap.add("{https://mca.mobivi.vn}:UserType", 8);
		typeMap.add("{https://mca.mobivi.vn}:UserListType", 9);
		typeMap.add("{https://mca.mobivi.vn}:GroupType", 10);
		typeMap.add("{https://mca.mobivi.vn}:GroupListType", 11);
		typeMap.add("{https://mca.mobivi.vn}:OrgType", 12);
		typeMap.add("{https://mca.mobivi.vn}:OrgListType", 13);
		typeMap.add("{https://mca.mobivi.vn}:InvoiceType", 14);
		typeMap.add("{https://mca.mobivi.vn}:InvoiceListType", 15);
		typeMap.add("{https://mca.mobivi.vn}:EventType", 16);
		typeMap.add("{https://mca.mobivi.vn}:EventListType", 17);
		typeMap.add("{https://mca.mobivi.vn}:BillStatementType", 18);
		typeMap
				.add("{https://mca.mobivi.vn}:BillStatementListType", 19);
		m_typeMap = typeMap;
	}

	public static IBindingFactory getInstance() {
		if (m_inst == null) {
			m_inst = new JiBX_mca_bindingFactory();
		}

		return m_inst;
	}

	private static String getClassList() {
		return "com.beltelix.mca.JiBX_mca_bindingMCADataFilter_access|...JiBX_mca_bindingMCADataObject_access|...JiBX_mca_bindingMCAEvent_access|...JiBX_mca_bindingMCAFolder_access|...JiBX_mca_bindingMCAGroup_access|...JiBX_mca_bindingMCAInvoice_access|...JiBX_mca_bindingMCAMessage_access|...JiBX_mca_bindingMCAOrg_access|...JiBX_mca_bindingMCAUser_access|...MCADataFilter|...MCADataObject|...MCAEvent|...MCAFolder|...MCAGroup|...MCAInvoice|...MCAMessage|...MCAOrg|...MCAUser|...billing.data.BillStatement|.....BindingMap|.....JiBX_mca_bindingBillStatement_access|.....JiBX_mca_bindingBindingMap_access|...ws.JiBX_mca_bindingFactory|....JiBX_mca_bindingJiBXMapMapperMap_0|....JiBX_mca_bindingJiBXMapMapperMap_1|....JiBX_mca_bindingJiBXMapMapperMap_10|....JiBX_mca_bindingJiBXMapMapperMap_2|....JiBX_mca_bindingJiBXMapMapperMap_3|....JiBX_mca_bindingJiBXMapMapperMap_4|....JiBX_mca_bindingJiBXMapMapperMap_5|....JiBX_mca_bindingJiBXMapMapperMap_6|....JiBX_mca_bindingJiBXMapMapperMap_7|....JiBX_mca_bindingJiBXMapMapperMap_8|....JiBX_mca_bindingJiBXMapMapperMap_9|....JiBX_mca_bindingMcaBillStatementList_access|....JiBX_mca_bindingMcaError_access|....JiBX_mca_bindingMcaEventList_access|....JiBX_mca_bindingMcaGroupList_access|....JiBX_mca_bindingMcaInvoiceList_access|....JiBX_mca_bindingMcaOrgList_access|....JiBX_mca_bindingMcaUserList_access|....JiBX_mca_bindingMungeAdapter|....McaBillStatementList|....McaError|....McaEventList|....McaGroupList|....McaInvoiceList|....McaOrgList|....McaUserList|....messaging.JiBX_mca_bindingMcaFolderList_access|.....JiBX_mca_bindingMcaMessageList_access|.....McaFolderList|.....McaMessageList";
	}
}
