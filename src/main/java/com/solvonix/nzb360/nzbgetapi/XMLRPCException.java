package com.solvonix.nzb360.nzbgetapi;

/** An XML-RPC call that failed: no answer, an HTTP error, or a fault the server returned. */
public class XMLRPCException extends Exception {
    public XMLRPCException(String message) {
        super(message);
    }

    public XMLRPCException(String message, Throwable cause) {
        super(message, cause);
    }
}
