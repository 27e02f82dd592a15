/*
 * Holds one message string, exposed through the public Event field.
 */
package com.solvonix.nzb360.helpers.events;

public class NetworkSwitchedEvent {
    public String Event;
    public NetworkSwitchedEvent(String eventMessage)
    {
        this.Event = eventMessage;
    }
}
