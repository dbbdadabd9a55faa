package se.elnolia.cello.maofro.proxy;

/**
 * MOM defined Fault Indication signal.
 */
public class MaoFroGenericMomDefinedFaultInd extends MaoFroGenericInd {

    /** Signal number of this signal. */
    private static final int SIGNO = 0x0601;

    /**
     * Constructor.
     * @param froType the froType of the FRO that sent the indication
     */
    public MaoFroGenericMomDefinedFaultInd(int froType) {
        super(SIGNO, froType);
    }
}
