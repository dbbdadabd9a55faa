package se.elnolia.cello.maofro.proxy;

/**
 * Parameter Changed Indication signal.
 */
public class MaoFroGenericParameterChdInd extends MaoFroGenericInd {

    /** Signal number of this signal. */
    private static final int SIGNO = 0x0501;

    /**
     * Constructor.
     * @param froType the froType of the FRO that sent the indication
     */
    public MaoFroGenericParameterChdInd(int froType) {
        super(SIGNO, froType);
    }
}
