package se.elnolia.cello.maofro.proxy;

/**
 * Fault Indication signal.
 */
public class MaoFroGenericFaultInd extends MaoFroGenericInd {

    /** Signal number of this signal. */
    private static final int SIGNO = 0x0101;

    /**
     * Constructor.
     * @param froType the froType of the FRO that sent the indication
     */
    public MaoFroGenericFaultInd(int froType) {
        super(SIGNO, froType);
    }
}
