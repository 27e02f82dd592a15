package com.solvonix.nzb360.helpers.xmlrpc;

/** The body of an XML-RPC call that takes no params. */
public final class Nothing {
    public static final Nothing NOTHING = new Nothing();

    private Nothing() {
    }
}
