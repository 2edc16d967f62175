package com.beltelix.mca.ws.core;

import com.beltelix.mca.MCADataFilter;
import com.beltelix.mca.MCAGroup;
import com.beltelix.mca.MCAUser;
import com.beltelix.mca.ws.McaBillStatementList;
import com.beltelix.mca.ws.McaEventList;
import com.beltelix.mca.ws.McaGroupList;
import com.beltelix.mca.ws.McaInvoiceList;
import com.beltelix.mca.ws.McaOrgList;
import com.beltelix.mca.ws.McaUserList;

/**
 * Every group and user operation fails with UnsupportedOperationException naming this class and
 * the method; none returns a value.
 */
public class McaCoreSkeleton implements McaCoreInterface {

    @Override
    public McaGroupList searchGroup(MCADataFilter filter) throws McaFault {
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName() + "#searchGroup");
    }

    @Override
    public MCAGroup saveGroup(MCAGroup group) throws McaFault {
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName() + "#saveGroup");
    }

    @Override
    public McaOrgList searchOrg(MCADataFilter filter) throws McaFault {
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName() + "#searchOrg");
    }

    @Override
    public McaUserList searchUser(MCADataFilter filter) throws McaFault {
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName() + "#searchUser");
    }

    @Override
    public MCAUser saveUser(MCAUser user) throws McaFault {
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName() + "#saveUser");
    }

    /**
     * Returns null rather than an empty list, so callers must check for null before reading items
     * or total.
     */
    @Override
    public McaEventList searchEvent(MCADataFilter filter) throws McaFault {
        return null;
    }

    /**
     * Returns null like searchEvent; a null result carries no total.
     */
    @Override
    public McaBillStatementList searchBillStatement(MCADataFilter filter) throws McaFault {
        return null;
    }

    /**
     * Returns null like the other two searches.
     */
    @Override
    public McaInvoiceList searchInvoice(MCADataFilter filter) throws McaFault {
        return null;
    }

}
