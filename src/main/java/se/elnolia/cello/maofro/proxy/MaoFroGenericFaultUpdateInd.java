package se.elnolia.cello.maofro.proxy;

/**
 * Fault Update Indication signal.
 */
public class MaoFroGenericFaultUpdateInd extends MaoFroGenericInd {

    /** Signal number of this signal. */
    private static final int SIGNO = 0x0301;

    /**
     * Constructor.
     * @param froType the froType of the FRO that sent the indication
     */
    public MaoFroGenericFaultUpdateInd(int froType) {
        super(SIGNO, froType);
    }
}
