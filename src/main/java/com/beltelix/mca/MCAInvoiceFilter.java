/*
 * Empty subclass of MCADataFilter, adding no fields or methods.
 */
package com.beltelix.mca;

public class MCAInvoiceFilter extends MCADataFilter {


}
