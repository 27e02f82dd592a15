/*
 * Wraps a single message string in a public, mutable Event field.
 */
package com.solvonix.nzb360.helpers.events;

public class MessageEvent {
    public String Event;
    public MessageEvent(String eventMessage)
    {
        this.Event = eventMessage;
    }
}
