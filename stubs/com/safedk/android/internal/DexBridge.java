/*
 * Stand-in for the outside monitoring runtime, which no registry reached here serves.
 * Written from its callers in SilentLogger.java.
 */
package com.safedk.android.internal;

import com.safedk.android.analytics.StartTimeStats;

import java.util.Arrays;

public class DexBridge {
    /**
     * True unless the package is named in the system property sdk.disabled, a comma-separated
     * list. The property is read at every call, so a package can be switched off and on again.
     */
    public static boolean isSDKEnabled(String sdkPackage) {
        String disabled = System.getProperty("sdk.disabled", "");
        return Arrays.stream(disabled.split(",")).map(String::trim).noneMatch(sdkPackage::equals);
    }

    /**
     * The argument is "package|signature". Starts a measure of the signature only when the
     * package is enabled, and tells whether it did.
     */
    public static boolean startMeasureIfSDKEnabled(String packageAndSignature) {
        int bar = packageAndSignature.indexOf('|');
        String sdkPackage = packageAndSignature.substring(0, bar);
        if (!isSDKEnabled(sdkPackage)) {
            return false;
        }
        StartTimeStats.getInstance().startMeasure(sdkPackage, packageAndSignature.substring(bar + 1));
        return true;
    }
}
