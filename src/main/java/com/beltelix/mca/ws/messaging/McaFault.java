/*
 * Checked exception thrown by the messaging operations. It is a distinct type from the core
 * package's McaFault, with the same shape, and carries an optional McaError set through
 * setFaultMessage.
 */
package com.beltelix.mca.ws.messaging;

import com.beltelix.mca.ws.McaError;

public class McaFault extends java.lang.Exception {
    private McaError faultMessage;

    public McaFault() {
        super("McaFault");
    }

    public McaFault(java.lang.String s) {
        super(s);
    }

    public McaFault(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public McaFault(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(McaError msg) {
        faultMessage = msg;
    }

    public McaError getFaultMessage() {
        return faultMessage;
    }
}
