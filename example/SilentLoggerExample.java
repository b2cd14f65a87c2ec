import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.SilentLogger;

/**
 * Does a host's part: takes a SilentLogger as its Logger and calls each job once.
 * Run on the built classes: java -cp target/classes example/SilentLoggerExample.java
 */
public class SilentLoggerExample {
    public static void main(String[] args) {
        Logger logger = new SilentLogger();
        logger.d("Example", "debug message");
        logger.e("Example", "error message", new IllegalStateException("example failure"));
        logger.log(4, "Example", "priority message");
        logger.log(6, "Example", "forced message", true);
        logger.setLogLevel(3);
        System.out.println("log level: " + logger.getLogLevel());
        System.out.println("isLoggable: " + logger.isLoggable("Example", 6));
    }
}
