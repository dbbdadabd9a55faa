package se.elnolia.cello.maofro.proxy;

/**
 * MOM defined Event Indication signal.
 */
public class MaoFroGenericMomDefinedEventInd extends MaoFroGenericInd {

    /** Signal number of this signal. */
    private static final int SIGNO = 0x0801;

    /**
     * Constructor.
     * @param froType the froType of the FRO that sent the indication
     */
    public MaoFroGenericMomDefinedEventInd(int froType) {
        super(SIGNO, froType);
    }
}
