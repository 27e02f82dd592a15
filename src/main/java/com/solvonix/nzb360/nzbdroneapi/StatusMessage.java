/*
 * Holds a status title and its message lines, with Gson key names matching the keys the
 * LoganSquare mapper reads and writes.
 */
package com.solvonix.nzb360.nzbdroneapi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StatusMessage {

    @SerializedName("title")
    private String title;
    @SerializedName("messages")
    private List<String> messages = null;

    /**
     * 
     * @return
     *     The messages
     */
    public List<String> getMessages() {
        return messages;
    }

    /**
     * 
     * @param messages
     *     The messages
     */
    public void setMessages(List<String> messages) {
        // Keeps the caller's list reference, so later changes to that list show through here.
        this.messages = messages;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
