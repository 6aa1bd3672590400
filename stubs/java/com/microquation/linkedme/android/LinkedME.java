// Stand-in for LinkedME's LinkedME: only getInstance() and setImmediate(boolean), as this app calls them.
package com.microquation.linkedme.android;

public class LinkedME {
    private static LinkedME instance;
    private boolean immediate;

    public static LinkedME getInstance() {
        if (instance == null) {
            instance = new LinkedME();
        }
        return instance;
    }

    /** Whether an opened link is handed to its screen at once. */
    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }
}
