package se.elnolia.cello.maofro.proxy;

/**
 * Event Indication signal.
 */
public class MaoFroGenericEventInd extends MaoFroGenericInd {

    /** Signal number of this signal. */
    private static final int SIGNO = 0x0401;

    /**
     * Constructor.
     * @param froType the froType of the FRO that sent the indication
     */
    public MaoFroGenericEventInd(int froType) {
        super(SIGNO, froType);
    }
}
