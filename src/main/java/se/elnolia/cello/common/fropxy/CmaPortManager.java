package se.elnolia.cello.common.fropxy;

/**
 * Holds the one Cpp signal port.
 */
public final class CmaPortManager {

    /**
     * The Cpp signal port.
     */
    private static final CmaSignalPort cmaSignalPort = new CmaSignalPort();

    /**
     * Constructor.
     */
    private CmaPortManager() {
    }

    /**
     * Returns the Cpp signal port.
     *
     * @return the one CmaSignalPort.
     */
    public static CmaSignalPort instance() {
        return cmaSignalPort;
    }
}
