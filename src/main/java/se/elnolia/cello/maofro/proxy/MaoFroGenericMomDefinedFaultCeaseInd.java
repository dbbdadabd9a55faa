package se.elnolia.cello.maofro.proxy;

/**
 * MOM defined Fault Cease Indication signal.
 */
public class MaoFroGenericMomDefinedFaultCeaseInd extends MaoFroGenericInd {

    /** Signal number of this signal. */
    private static final int SIGNO = 0x0701;

    /**
     * Constructor.
     * @param froType the froType of the FRO that sent the indication
     */
    public MaoFroGenericMomDefinedFaultCeaseInd(int froType) {
        super(SIGNO, froType);
    }
}
