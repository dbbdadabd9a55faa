package se.elnolia.cello.common.fropxy;

import enea.ose.system.InSignal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.support.sigutil.SignalObserver;

/**
 * The port that the CPP signals arrive on. Each arriving signal is handed to the observers
 * registered for its class. The observer map is not synchronized, so observers are expected
 * to be added before signals start arriving.
 */
public class CmaSignalPort {

    /**
     * Maps a signal class to the observers registered for it.
     */
    private final Map<Class, List<SignalObserver>> observerMap =
            new HashMap<Class, List<SignalObserver>>();

    /**
     * Registers an observer for the signals of the given class.
     *
     * @param observer the observer that will receive the signals
     * @param signalClass the class of the signals to receive
     */
    public void addSignalObserver(SignalObserver observer, Class signalClass) {
        observerMap.computeIfAbsent(signalClass, key -> new ArrayList<SignalObserver>()).add(observer);
    }

    /**
     * Hands a signal that arrived from CPP to each observer registered for its class.
     * A signal without an observer is discarded.
     *
     * @param signal the arriving signal
     */
    public void signalArrived(InSignal signal) {
        List<SignalObserver> observers = observerMap.get(signal.getClass());
        if (null != observers) {
            for (SignalObserver observer : observers) {
                observer.signalReceived(signal);
            }
        }
    }
}
