/*
 * Tests SilentLogger through Logger by redirecting System.out into a buffer and reading the lines
 * each call writes. Every call must write one trace line with its JVM method descriptor, and one
 * timing line only while the package is enabled. No argument text may appear. Enablement is
 * switched through the sdk.disabled system property, so captureOutput and restore bracket each
 * test to put back System.out and the property.
 */
package io.fabric.sdk.android;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives SilentLogger as a host does, through Logger, and reads what it writes on System.out.
 */
class SilentLoggerTest {
    private static final String PACKAGE = "io.fabric.sdk.android";
    /**
     * CLASS prefixes every traced descriptor. TEXT and THROWN are the two parameter lists, so "d"
     * + TEXT names d(String, String).
     */
    private static final String CLASS = "Lio/fabric/sdk/android/SilentLogger;->";
    private static final String TEXT = "(Ljava/lang/String;Ljava/lang/String;)V";
    private static final String THROWN = "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V";

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream originalOut;
    private String originalDisabled;

    @BeforeEach
    void captureOutput() {
        originalOut = System.out;
        // Saved so that restore can put back the prior value, including its absence.
        originalDisabled = System.getProperty("sdk.disabled");
        System.setOut(new PrintStream(out, true));
    }

    @AfterEach
    void restore() {
        System.setOut(originalOut);
        // System.setProperty rejects a null value, so an absent original is restored by clearing.
        if (originalDisabled == null) {
            System.clearProperty("sdk.disabled");
        } else {
            System.setProperty("sdk.disabled", originalDisabled);
        }
    }

    @Test
    void createAndReadLevel() {
        // Creating while enabled writes two constructor traces and one timing line, and the level
        // reads 7.
        Logger enabled = create(true);
        assertCreated(lines(), true);
        assertEquals(7, enabled.getLogLevel());

        Logger createdOff = create(false);
        assertCreated(lines(), false);
        assertEquals(0, createdOff.getLogLevel());

        // The logger made while enabled reads 0 once disabled. The logger made while disabled
        // stays at 0 after re-enabling, so the creation state also counts.
        setEnabled(false);
        assertEquals(0, enabled.getLogLevel());
        setEnabled(true);
        assertEquals(0, createdOff.getLogLevel());
    }

    @Test
    void logAtLevel() {
        Throwable thrown = new IllegalStateException("secret-cause");
        // Keys are the expected descriptors. Every argument contains "secret", so any leak of
        // argument text into the output can be found.
        Map<String, Consumer<Logger>> calls = Map.of(
                "d" + TEXT, l -> l.d("secret-tag", "secret-text"),
                "v" + TEXT, l -> l.v("secret-tag", "secret-text"),
                "i" + TEXT, l -> l.i("secret-tag", "secret-text"),
                "w" + TEXT, l -> l.w("secret-tag", "secret-text"),
                "e" + TEXT, l -> l.e("secret-tag", "secret-text"),
                "d" + THROWN, l -> l.d("secret-tag", "secret-text", thrown),
                "v" + THROWN, l -> l.v("secret-tag", "secret-text", thrown),
                "i" + THROWN, l -> l.i("secret-tag", "secret-text", thrown),
                "w" + THROWN, l -> l.w("secret-tag", "secret-text", thrown),
                "e" + THROWN, l -> l.e("secret-tag", "secret-text", thrown));
        for (boolean enabled : new boolean[] {true, false}) {
            Logger logger = create(enabled);
            calls.forEach((signature, call) -> assertCall(logger, signature, call, enabled));
        }
    }

    @Test
    void logWithPriority() {
        Logger logger = create(true);
        assertCall(logger, "log(ILjava/lang/String;Ljava/lang/String;)V",
                l -> l.log(6, "secret-tag", "secret-msg"), true);
        assertCall(logger, "log(ILjava/lang/String;Ljava/lang/String;Z)V",
                l -> l.log(6, "secret-tag", "secret-msg", true), true);
    }

    @Test
    void setLevel() {
        Logger logger = create(true);
        // setLogLevel is traced and timed like any call, yet the level still reads 7 afterwards.
        assertCall(logger, "setLogLevel(I)V", l -> l.setLogLevel(3), true);
        assertEquals(7, logger.getLogLevel());
    }

    @Test
    void isLoggableIsAlwaysFalse() {
        Logger logger = create(true);
        assertFalse(logger.isLoggable("tag", 6));
        setEnabled(false);
        assertFalse(logger.isLoggable("tag", 6));
    }

    /**
     * Clears the buffer before constructing, so the constructor's own lines come first from
     * lines().
     */
    private Logger create(boolean enabled) {
        setEnabled(enabled);
        out.reset();
        return new SilentLogger();
    }

    private static void setEnabled(boolean enabled) {
        // An empty value disables nothing. The disabled form puts another package first, so the
        // lookup has to find this package in a comma-separated list.
        System.setProperty("sdk.disabled", enabled ? "" : "other.package," + PACKAGE);
    }

    /**
     * Runs one call and checks that it wrote its trace line, its timing line only when enabled,
     * and nothing of its arguments.
     */
    private void assertCall(Logger logger, String signature, Consumer<Logger> call, boolean enabled) {
        // Set again because enablement at call time decides whether this call is timed, whatever
        // it was at creation.
        setEnabled(enabled);
        out.reset();
        call.accept(logger);
        List<String> written = lines();
        assertEquals(List.of(trace(signature)), traces(written), signature);
        assertTimed(signature, written, enabled);
        assertFalse(String.join("\n", written).contains("secret"), signature);
    }

    private static void assertCreated(List<String> written, boolean timed) {
        assertEquals(List.of(trace("<init>()V"), trace("<init>()V")), traces(written));
        assertTimed("<init>()V", written, timed);
    }

    private static void assertTimed(String signature, List<String> written, boolean timed) {
        // Every line without the trace marker counts as a timing line, so stray output breaks the
        // count.
        List<String> timings = written.stream().filter(line -> !line.contains("Execution> ")).toList();
        assertEquals(timed ? 1 : 0, timings.size(), signature + " " + written);
        if (timed) {
            // \Q...\E quotes the descriptor, whose parentheses would otherwise be read as regex
            // groups.
            assertTrue(timings.get(0).matches("Measure " + PACKAGE + " \\Q" + CLASS + signature + "\\E took \\d+ ns"),
                    timings.get(0));
        }
    }

    private static String trace(String signature) {
        return "Execution> " + CLASS + signature;
    }

    /** The trace lines, cut to the part from "Execution> " on. */
    private static List<String> traces(List<String> written) {
        // Cutting at the marker ignores any prefix written before it.
        return written.stream().filter(line -> line.contains("Execution> "))
                .map(line -> line.substring(line.indexOf("Execution> "))).toList();
    }

    /** The lines written since the last call, which are then cleared. */
    private List<String> lines() {
        List<String> written = out.toString().lines().toList();
        out.reset();
        return written;
    }
}
