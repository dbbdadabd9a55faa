package se.elnolia.cello.maofro.proxy;

import enea.ose.system.InSignal;

/**
 * Base of the MAO FRO indication signals, carrying the froType of the FRO that sent it.
 */
public abstract class MaoFroGenericInd extends InSignal {

    /**
     * The froType of the FRO that sent the indication.
     */
    private final int froType;

    /**
     * Constructor.
     * @param sigNo the signal number
     * @param froType the froType of the FRO that sent the indication
     */
    protected MaoFroGenericInd(int sigNo, int froType) {
        super(sigNo);
        this.froType = froType;
    }

    /**
     * Returns the froType of the FRO that sent the indication.
     * @return the froType
     */
    public int getFroType() {
        return froType;
    }
}
