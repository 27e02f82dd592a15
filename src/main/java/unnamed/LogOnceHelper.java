/*
 * Records error codes in OnceLogger's single static HashSet, so each code is held at most once.
 * Both marking methods use that same set, so a code marked by one is already marked for the other.
 */
package unnamed;

import com.airbnb.lottie.AsyncUpdates;

import java.util.HashSet;

public abstract class LogOnceHelper {
    public static final OnceLogger logger = new OnceLogger();

    public static void markLoggedOnce(String errorCode) {
        LogOnceHelper.logger.getClass();
        HashSet loggedMessages = OnceLogger.loggedMessages;
        if (loggedMessages.contains(errorCode)) {
            return;
        }
        loggedMessages.add(errorCode);
    }

    public static void markLoggedOnceForGroup(String errorCode) {
        LogOnceHelper.logger.getClass();
        HashSet loggedMessages = OnceLogger.loggedMessages;
        if (loggedMessages.contains(errorCode)) {
            return;
        }
        loggedMessages.add(errorCode);
    }

    /**
     * Reading AsyncUpdateDefaults.asyncUpdates makes the JVM initialize that class now; the value
     * read is discarded.
     */
    public static void warmUp() {
        LogOnceHelper.logger.getClass();
        AsyncUpdates asyncUpdates = AsyncUpdateDefaults.asyncUpdates;
    }
}
