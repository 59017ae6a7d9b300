// Stand-in for com.google.android.datatransport.runtime.time.Clock (Google Maven only): a time source in milliseconds.
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
