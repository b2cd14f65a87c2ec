/*
 * Stand-in for the outside monitoring runtime, which no registry reached here serves.
 * Written from its callers in SilentLogger.java.
 */
package com.safedk.android.analytics;

import com.safedk.android.utils.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StartTimeStats {
    private static final StartTimeStats INSTANCE = new StartTimeStats();

    private final Map<String, Measure> running = new ConcurrentHashMap<>();

    private record Measure(String sdkPackage, long startNanos) {
    }

    public static StartTimeStats getInstance() {
        return INSTANCE;
    }

    public void startMeasure(String sdkPackage, String signature) {
        running.put(signature, new Measure(sdkPackage, System.nanoTime()));
    }

    /**
     * Ends the running measure of the signature and writes one line with its elapsed time.
     * Does nothing when none is running, since callers may stop what they never started.
     */
    public void stopMeasure(String signature) {
        Measure measure = running.remove(signature);
        if (measure == null) {
            return;
        }
        long elapsed = System.nanoTime() - measure.startNanos();
        Logger.d("Measure " + measure.sdkPackage() + " " + signature + " took " + elapsed + " ns");
    }
}
