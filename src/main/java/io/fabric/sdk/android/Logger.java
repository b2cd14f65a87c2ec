/*
 * Declares the calls a host makes on its logger: a level getter and setter, one method per
 * severity with and without a Throwable, and numbered-priority log calls, one of them with a force
 * flag.
 */
package io.fabric.sdk.android;

/**
 * The logger a host is handed. SilentLogger implements it.
 */
public interface Logger {
    /**
     * SilentLoggerTest expects SilentLogger to answer false here whether or not its package is
     * enabled.
     */
    boolean isLoggable(String tag, int level);

    int getLogLevel();

    void setLogLevel(int level);

    void d(String tag, String text);

    void v(String tag, String text);

    void i(String tag, String text);

    void w(String tag, String text);

    void e(String tag, String text);

    void d(String tag, String text, Throwable throwable);

    void v(String tag, String text, Throwable throwable);

    void i(String tag, String text, Throwable throwable);

    void w(String tag, String text, Throwable throwable);

    void e(String tag, String text, Throwable throwable);

    void log(int priority, String tag, String msg);

    void log(int priority, String tag, String msg, boolean forceLog);
}
