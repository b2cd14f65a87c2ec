/*
 * Stand-in for the outside monitoring runtime, which no registry reached here serves.
 * Written from its callers in SilentLogger.java.
 */
package com.safedk.android.utils;

public class Logger {
    /**
     * Writes the message as one line. System.out is read at each call, so a caller that
     * redirects it sees the lines.
     */
    public static void d(String message) {
        System.out.println(message);
    }
}
