/*
 * Carries a single message string in its public Event field.
 */
package com.solvonix.nzb360.helpers.events;

public class OfflineQueueEvent {
    public String Event;

    public OfflineQueueEvent(String eventMessage)
    {
        this.Event = eventMessage;
    }
}
