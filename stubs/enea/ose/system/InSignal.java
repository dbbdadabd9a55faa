/*
 * Stand-in for the OSE runtime's signal base class, which no registry serves.
 * It holds only what this library reads: the signal number.
 */
package enea.ose.system;

/**
 * A signal received from the OSE runtime.
 */
public abstract class InSignal {

    /**
     * The signal number.
     */
    private final int sigNo;

    /**
     * Constructor.
     * @param sigNo the signal number
     */
    protected InSignal(int sigNo) {
        this.sigNo = sigNo;
    }

    /**
     * Returns the signal number.
     * @return the signal number
     */
    public int getSigNo() {
        return sigNo;
    }
}
