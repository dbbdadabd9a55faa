package se.elnolia.cello.maofro.proxy;

/**
 * Fault Ceased Indication signal.
 */
public class MaoFroGenericFaultCeasedInd extends MaoFroGenericInd {

    /** Signal number of this signal. */
    private static final int SIGNO = 0x0201;

    /**
     * Constructor.
     * @param froType the froType of the FRO that sent the indication
     */
    public MaoFroGenericFaultCeasedInd(int froType) {
        super(SIGNO, froType);
    }
}
