// Stand-in for com.google.android.datatransport.Priority (Google Maven only): how soon an event should be sent.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
