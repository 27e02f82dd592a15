/*
 * Torrent file priority levels, each mapped to an integer code from 0 to 3 and looked up by code
 * through a map filled once when the enum class loads.
 */
package com.solvonix.nzb360.torrents;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum  Priority {
    Off(0),
    Low(1),
    Normal(2),
    High(3);

    private static final Map<Integer, Priority> lookup = new HashMap();
    private int code;
    static {
        for (Priority p : EnumSet.allOf(Priority.class)) {
            lookup.put(p.getCode(), p);
        }
    }

    private Priority(int code) {
        this.code = code;
    }
    public int getCode() {
        return this.code;
    }

    /**
     * Returns null for any code outside 0 to 3.
     */
    public static Priority getPriority(int code) {
        return lookup.get(code);
    }

    /**
     * Compares by code, so Off < Low < Normal < High.
     */
    public int comparePriorityTo(Priority priority) {
        return new Integer(getCode()).compareTo(new Integer(priority.getCode()));
    }
}
