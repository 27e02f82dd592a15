/*
 * Wraps one message string in the public, mutable Event field.
 */
package com.solvonix.nzb360.helpers.events;

public class ServerSwitchedEvent {
    public String Event;

    public ServerSwitchedEvent(String eventMessage)
    {
        this.Event = eventMessage;
    }
}
