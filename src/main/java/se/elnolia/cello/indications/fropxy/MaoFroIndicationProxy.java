package se.elnolia.cello.indications.fropxy;

import enea.ose.system.InSignal;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.common.fropxy.CmaPortManager;
import se.elnolia.cello.common.fropxy.CmaSignalPort;
import se.elnolia.cello.maofro.proxy.MaoFroGenericEventInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericFaultCeasedInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericFaultInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericFaultUpdateInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericMomDefinedEventInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericMomDefinedFaultCeaseInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericMomDefinedFaultInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericParameterChdInd;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.SignalObserver;

/**
 * Receives the CPP FRO indication signals (faults, fault cease, fault updates, events
 * and parameter changes) and forwards each one to the observer registered for its froType.
 * The subscriber map is not synchronized, so subscribers are expected to be added before
 * signals start arriving.
 */
public class MaoFroIndicationProxy implements SignalObserver {

    /**
     * Singleton instance of the proxy.
     */
    private static MaoFroIndicationProxy instance = null;

    /**
     * Cpp Signal Port.
     */
    private CmaSignalPort cmaSignalPort = null;

    /**
     * Maps the froType (Integer) to the Observer registered for the notifications of that froType.
     */
    private static Map subscriberMap =
            new HashMap();

    /** starting froType range to differentiate between product and CPP unitType. */
    private static int CPP_FROTYPE_RANGE_START = 0;

    /** limit froType to differentiate between product and CPP unitType. */
    private static int CPP_FROTYPE_RANGE_LIMIT = 131071;

    /**
    * Constructor.
    */
    private MaoFroIndicationProxy() {
        // Get an instance of the Cpp signal port and register signals to it.
        this.cmaSignalPort = CmaPortManager.instance();

        //Register Parameter Change Ind signal
        cmaSignalPort.addSignalObserver(this, MaoFroGenericParameterChdInd.class);

        //Register Event Ind signal
        cmaSignalPort.addSignalObserver(this, MaoFroGenericEventInd.class);

        //Register Fault Ind signal
        cmaSignalPort.addSignalObserver(this, MaoFroGenericFaultInd.class);

        //Register Fault Ceased Ind signal
        cmaSignalPort.addSignalObserver(this, MaoFroGenericFaultCeasedInd.class);

        //Register Fault Update Ind signal
        cmaSignalPort.addSignalObserver(this, MaoFroGenericFaultUpdateInd.class);

        //Register MOM Defined Event Ind signal
        cmaSignalPort.addSignalObserver(this, MaoFroGenericMomDefinedEventInd.class);

        //Register MOM Defined Fault Ind signal
        cmaSignalPort.addSignalObserver(this, MaoFroGenericMomDefinedFaultInd.class);

        //Register MOM Defined Fault Cease Ind signal
        cmaSignalPort.addSignalObserver(this, MaoFroGenericMomDefinedFaultCeaseInd.class);
    }

    /**
     * Handle the Indication signal that is received from CPP and forward the signal to the
     * observer registered for its froType. Signals without an observer are logged and discarded.
     *
     * @param signal
     *            the signal received from the CPP
     */
    public void signalReceived(InSignal signal) {
        //Decide which observer to forward the signal to by using the froType
        if (signal instanceof MaoFroGenericInd){
            // The froType is boxed because the subscriber map is keyed by Integer. Lookups rely on
            // Integer equality, not identity.
            Integer froType = new Integer(((MaoFroGenericInd)signal).getFroType());
            // Only addSubscriber fills the map, and it takes an Observer, so this cast cannot
            // fail.
            Observer maoFroOserv = (Observer)subscriberMap.get(froType);
            // A null value stored by addSubscriber(froType, null) also lands here and is treated
            // as having no subscriber.
            if (null == maoFroOserv) {
                // No subscriber,
                //log the signal and discard it
                if(CPP_FROTYPE_RANGE_START <= froType.intValue() && froType.intValue() <= CPP_FROTYPE_RANGE_LIMIT){
                    // A froType within 0..131071 inclusive is logged at info level. For example,
                    // 131071 is logged here, while 131072 or -1 goes to trace level 5 below.
                    MessageLog.info(this.getClass(),
                        "No subscriber is registered for the signal " + signal.getClass().getName() + " with froType " + froType.intValue() + " , the signal will be discarded");
                }else{
                    MessageLog.trace(5, this.getClass(),
                        "No subscriber is registered for the signal " + signal.getClass().getName() + " with froType " + froType.intValue() + " , the signal will be discarded");
                }
                // Unsubscribed signals are dropped, not queued, so signals that arrive before
                // addSubscriber are lost.
                return;
            } else {
                // forward the signal to the respective subscriber
                if (signal.getClass().equals(MaoFroGenericMomDefinedFaultInd.class)){
                    maoFroOserv.alarmRaised((MaoFroGenericMomDefinedFaultInd)signal);
                } else if (signal.getClass().equals(MaoFroGenericMomDefinedFaultCeaseInd.class)){
                    maoFroOserv.alarmCeased((MaoFroGenericMomDefinedFaultCeaseInd)signal);
                } else if (signal.getClass().equals(MaoFroGenericMomDefinedEventInd.class)){
                    maoFroOserv.eventRaised((MaoFroGenericMomDefinedEventInd)signal);
                } else if (signal.getClass().equals(MaoFroGenericFaultInd.class)){
                    maoFroOserv.alarmRaised((MaoFroGenericFaultInd)signal);
                } else if (signal.getClass().equals(MaoFroGenericFaultCeasedInd.class)){
                    maoFroOserv.alarmCeased((MaoFroGenericFaultCeasedInd)signal);
                } else if (signal.getClass().equals(MaoFroGenericEventInd.class)){
                    maoFroOserv.eventRaised((MaoFroGenericEventInd)signal);
                } else if (signal.getClass().equals(MaoFroGenericParameterChdInd.class)){
                    maoFroOserv.parameterChanged((MaoFroGenericParameterChdInd)signal);
                } else if (signal.getClass().equals(MaoFroGenericFaultUpdateInd.class)){
                    maoFroOserv.updateAlarm((MaoFroGenericFaultUpdateInd)signal);
                }else {
                    // The signal is a MaoFroGenericInd but not one of the eight classes registered
                    // in the constructor.
                    MessageLog.traceError(this.getClass(), "Unexpected signal " + signal.getClass().getName()
                            + " sigNo " + signal.getSigNo());
                }
            }
        } else {
            // The signal is not a MaoFroGenericInd, so it has no froType to route on.
            MessageLog.traceError(this.getClass(), "Unexpected signal " + signal.getClass().getName()
                    + " sigNo " + signal.getSigNo());
        }
    }

    /**
     * Registers an observer for the CPP indication notifications of the given froType.
     * Only one observer can be registered per froType.
     *
     * @param froType  The froType for which the observer is to be registered.
     * @param subscriber The observer that will receive the notifications for the froType.
     */
    public void addSubscriber(int froType, Observer subscriber) {
        //If another subscriber is already registered for this froType then it is an error
        if (!subscriberMap.containsKey(new Integer(froType))){
            // The first registration for a froType is kept. A later call for the same froType does
            // not replace it, even if the stored observer is null.
            subscriberMap.put(new Integer(froType), subscriber);
        } else {
            // The duplicate is only traced. No exception is thrown, so the caller is not told that
            // its observer was ignored.
            MessageLog.traceError(this.getClass(), "MaoFroIndicationSubscriber with froType " + froType + " is already registered as subscriber");
        }
    }

    /**
     * Returns the singleton instance of this class, creating it on first use.
     *
     * @return the singleton MaoFroIndicationProxy.
     */
    public static synchronized MaoFroIndicationProxy getInstance() {
        // The constructor registers with the signal port, so creating a second instance would
        // register eight more observers. This method is synchronized to allow only one instance.
        if (null == instance) {
            instance = new MaoFroIndicationProxy();
        }
        return instance;
    }

    /**
     * A missing class becomes a NoClassDefFoundError carrying the ClassNotFoundException as its
     * cause. Any other Throwable propagates unchanged.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            // Written as "throw rethrow(t)" so the compiler sees that this branch never returns
            // normally.
            throw rethrow(t);
        }
    }

    /**
     * The generic parameter lets any Throwable, including checked ones, be thrown without being
     * declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so t is thrown as it is, with its original type and
        // stack trace.
        throw (T) t;
    }

    /**
     * Receives the signals dispatched by signalReceived. At most one Observer is held per froType.
     */
    public interface Observer {

        public void alarmRaised(MaoFroGenericFaultInd alarmInd);
        public void alarmRaised(MaoFroGenericMomDefinedFaultInd mamAlarmInd);

        public void alarmCeased(MaoFroGenericFaultCeasedInd alarmCeaseInd);
        public void alarmCeased(MaoFroGenericMomDefinedFaultCeaseInd mamAlarmInd);

        public void eventRaised(MaoFroGenericEventInd eventInd);
        public void eventRaised(MaoFroGenericMomDefinedEventInd momEventInd);

        public void parameterChanged(MaoFroGenericParameterChdInd paramChangeInd);

        public void ceaseAllAlarms();

        public void updateAlarm(MaoFroGenericFaultUpdateInd alarmUpdateInd);
    }

}
