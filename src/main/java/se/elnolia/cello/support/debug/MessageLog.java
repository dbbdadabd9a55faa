package se.elnolia.cello.support.debug;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs messages through java.util.logging, under the name of the class that logs them.
 */
public final class MessageLog {

    /**
     * Constructor.
     */
    private MessageLog() {
    }

    /**
     * Logs an information message at INFO.
     *
     * @param source the class that logs the message
     * @param message the message
     */
    public static void info(Class source, String message) {
        Logger.getLogger(source.getName()).logp(Level.INFO, source.getName(), null, message);
    }

    /**
     * Logs a trace message at FINE, keeping its trace level as the record's parameter.
     *
     * @param level the trace level
     * @param source the class that logs the message
     * @param message the message
     */
    public static void trace(int level, Class source, String message) {
        Logger.getLogger(source.getName()).logp(Level.FINE, source.getName(), null, message, Integer.valueOf(level));
    }

    /**
     * Logs an error message at SEVERE.
     *
     * @param source the class that logs the message
     * @param message the message
     */
    public static void traceError(Class source, String message) {
        Logger.getLogger(source.getName()).logp(Level.SEVERE, source.getName(), null, message);
    }
}
