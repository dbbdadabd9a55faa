package se.elnolia.cello.support.sigutil;

import enea.ose.system.InSignal;

/**
 * Receiver of the signals that arrive on a signal port.
 */
public interface SignalObserver {

    /**
     * Handle a signal that arrived on the port.
     * @param signal the received signal
     */
    public void signalReceived(InSignal signal);
}
