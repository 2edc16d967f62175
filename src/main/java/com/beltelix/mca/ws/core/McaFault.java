/*
 * Checked exception thrown by the core operations when a request is refused. Besides the usual
 * message and cause, it carries an McaError attached through setFaultMessage, which is null until
 * then.
 */
package com.beltelix.mca.ws.core;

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
