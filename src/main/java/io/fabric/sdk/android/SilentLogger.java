/*
 * A Logger implementation that accepts every logging call and discards it, with each public method
 * wrapped in SafeDK tracing. Each interface method writes an execution line through the SafeDK
 * logger, then checks DexBridge.isSDKEnabled for the "io.fabric.sdk.android" package. Only when
 * that check passes does it call startMeasure on the shared StartTimeStats instance, delegate to a
 * matching public ...Impl method and call stopMeasure with the same signature string. Every Impl
 * body is empty or returns a constant, except getLogLevelImpl, which reads the single logLevel
 * field that only the private constructor writes.
 */
package io.fabric.sdk.android;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;

/**
 * The class is public and not final, so a subclass can override the public ...Impl methods to give
 * the wrapped calls real behaviour while keeping the tracing around them.
 */
public class SilentLogger implements Logger {
    /**
     * Holds 7 after a normal construction, or stays at the int default 0 when the private
     * constructor returns early; setLogLevelImpl never writes it.
     */
    private int logLevel;

    /**
     * The StartTimeStats parameter is not read; it exists so the public constructor can run
     * traceConstructorEntry as the argument expression before this body starts.
     */
    private SilentLogger(StartTimeStats startTimeStats) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;-><init>()V");
        // When startMeasureIfSDKEnabled returns false, the early return skips the assignment
        // below, and logLevel remains 0 for the object's whole life.
        if (!DexBridge.startMeasureIfSDKEnabled("io.fabric.sdk.android|Lio/fabric/sdk/android/SilentLogger;-><init>()V")) {
            return;
        }
        // The only write to logLevel anywhere in the class.
        this.logLevel = 7;
    }

    @Override
    public void d(String tag, String text) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->d(Ljava/lang/String;Ljava/lang/String;)V");
        // When the SDK check fails, neither the measurement calls nor dImpl run, so the call
        // leaves no trace beyond the execution line above.
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // startMeasure takes the package name and the signature, while stopMeasure takes only
            // the signature, so the two strings must match exactly for the calls to pair.
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->d(Ljava/lang/String;Ljava/lang/String;)V");
            dImpl(tag, text);
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->d(Ljava/lang/String;Ljava/lang/String;)V");
        }
    }

    /**
     * Empty body: debug messages are dropped whether or not the SDK check passed.
     */
    public void dImpl(String tag, String text) {
    }

    @Override
    public void d(String tag, String text, Throwable throwable) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->d(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->d(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
            dImpl(tag, text, throwable);
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->d(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
        }
    }

    /**
     * Empty body: the message and the throwable are both dropped, and the throwable is never
     * inspected.
     */
    public void dImpl(String tag, String text, Throwable throwable) {
    }

    @Override
    public void e(String tag, String text) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->e(Ljava/lang/String;Ljava/lang/String;)V");
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->e(Ljava/lang/String;Ljava/lang/String;)V");
            eImpl(tag, text);
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->e(Ljava/lang/String;Ljava/lang/String;)V");
        }
    }

    /**
     * Empty body: error messages are discarded just like every other level.
     */
    public void eImpl(String tag, String text) {
    }

    @Override
    public void e(String tag, String text, Throwable throwable) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->e(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->e(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
            eImpl(tag, text, throwable);
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->e(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
        }
    }

    /**
     * Empty body: an error passed with its throwable produces no output.
     */
    public void eImpl(String tag, String text, Throwable throwable) {
    }

    @Override
    public int getLogLevel() {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->getLogLevel()I");
        // The value returned depends on this check as well as on the field. Example: with the SDK
        // enabled and a normal construction, the result is 7; with the SDK disabled, the result is
        // 0 regardless of the field.
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->getLogLevel()I");
            int level = getLogLevelImpl();
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->getLogLevel()I");
            return level;
        }
        // Fallback used only when the SDK check fails; the field is not consulted on this path.
        return 0;
    }

    /**
     * Returns the field directly without tracing, so callers of this method get 7 or 0 even when
     * the SDK check would fail.
     */
    public int getLogLevelImpl() {
        return this.logLevel;
    }

    @Override
    public void i(String tag, String text) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->i(Ljava/lang/String;Ljava/lang/String;)V");
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->i(Ljava/lang/String;Ljava/lang/String;)V");
            iImpl(tag, text);
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->i(Ljava/lang/String;Ljava/lang/String;)V");
        }
    }

    /**
     * Empty body: info messages are discarded.
     */
    public void iImpl(String tag, String text) {
    }

    @Override
    public void i(String tag, String text, Throwable throwable) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->i(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->i(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
            iImpl(tag, text, throwable);
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->i(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
        }
    }

    /**
     * Empty body: the info message and its throwable are discarded.
     */
    public void iImpl(String tag, String text, Throwable throwable) {
    }

    @Override
    public boolean isLoggable(String tag, int level) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->isLoggable(Ljava/lang/String;I)Z");
        // Both paths of this method yield false, so the result never depends on the tag, the level
        // or the SDK state.
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->isLoggable(Ljava/lang/String;I)Z");
            boolean loggable = isLoggableImpl(tag, level);
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->isLoggable(Ljava/lang/String;I)Z");
            return loggable;
        }
        return false;
    }

    public boolean isLoggableImpl(String tag, int level) {
        // Constant false; the tag and level arguments are ignored.
        return false;
    }

    @Override
    public void log(int priority, String tag, String msg) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->log(ILjava/lang/String;Ljava/lang/String;)V");
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->log(ILjava/lang/String;Ljava/lang/String;)V");
            logImpl(priority, tag, msg);
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->log(ILjava/lang/String;Ljava/lang/String;)V");
        }
    }

    /**
     * Empty body: priority, tag and msg are all ignored.
     */
    public void logImpl(int priority, String tag, String msg) {
    }

    @Override
    public void log(int priority, String tag, String msg, boolean forceLog) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->log(ILjava/lang/String;Ljava/lang/String;Z)V");
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->log(ILjava/lang/String;Ljava/lang/String;Z)V");
            // forceLog is passed through, but the Impl ignores it, so forcing a log still produces
            // nothing.
            logImpl(priority, tag, msg, forceLog);
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->log(ILjava/lang/String;Ljava/lang/String;Z)V");
        }
    }

    /**
     * Empty body: unlike its name suggests, forceLog set to true changes nothing here.
     */
    public void logImpl(int priority, String tag, String msg, boolean forceLog) {
    }

    @Override
    public void setLogLevel(int level) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->setLogLevel(I)V");
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->setLogLevel(I)V");
            // Because setLogLevelImpl does nothing, the level passed here is lost. Example:
            // setLogLevel(3) followed by getLogLevel() still returns 7 when the SDK is enabled.
            setLogLevelImpl(level);
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->setLogLevel(I)V");
        }
    }

    /**
     * Empty body: logLevel keeps the value fixed at construction.
     */
    public void setLogLevelImpl(int level) {
    }

    @Override
    public void v(String tag, String text) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->v(Ljava/lang/String;Ljava/lang/String;)V");
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->v(Ljava/lang/String;Ljava/lang/String;)V");
            vImpl(tag, text);
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->v(Ljava/lang/String;Ljava/lang/String;)V");
        }
    }

    /**
     * Empty body: verbose messages are discarded.
     */
    public void vImpl(String tag, String text) {
    }

    @Override
    public void v(String tag, String text, Throwable throwable) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->v(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->v(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
            vImpl(tag, text, throwable);
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->v(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
        }
    }

    /**
     * Empty body: the verbose message and its throwable are discarded.
     */
    public void vImpl(String tag, String text, Throwable throwable) {
    }

    @Override
    public void w(String tag, String text) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->w(Ljava/lang/String;Ljava/lang/String;)V");
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->w(Ljava/lang/String;Ljava/lang/String;)V");
            wImpl(tag, text);
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->w(Ljava/lang/String;Ljava/lang/String;)V");
        }
    }

    /**
     * Empty body: warnings are discarded.
     */
    public void wImpl(String tag, String text) {
    }

    @Override
    public void w(String tag, String text, Throwable throwable) {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;->w(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
        if (DexBridge.isSDKEnabled("io.fabric.sdk.android")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("io.fabric.sdk.android", "Lio/fabric/sdk/android/SilentLogger;->w(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
            wImpl(tag, text, throwable);
            instance.stopMeasure("Lio/fabric/sdk/android/SilentLogger;->w(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V");
        }
    }

    /**
     * Empty body: the warning and its throwable are discarded.
     */
    public void wImpl(String tag, String text, Throwable throwable) {
    }

    /**
     * Construction order is fixed: traceConstructorEntry runs while the argument is evaluated,
     * then the private constructor's gated body runs, then stopMeasure runs here.
     */
    public SilentLogger() {
        this(traceConstructorEntry());
        // This stopMeasure call is unconditional, so it runs even when startMeasureIfSDKEnabled
        // returned false and the private constructor skipped setting logLevel.
        StartTimeStats.getInstance().stopMeasure("Lio/fabric/sdk/android/SilentLogger;-><init>()V");
    }

    // Logs the constructor call before delegating, since nothing may precede this(...)
    private static StartTimeStats traceConstructorEntry() {
        com.safedk.android.utils.Logger.d("Fabric|SafeDK: Execution> Lio/fabric/sdk/android/SilentLogger;-><init>()V");
        // The returned instance serves only as the argument to this(...), and the private
        // constructor never reads it.
        return StartTimeStats.getInstance();
    }
}
