package se.elnolia.cello.indications.fropxy.example;

import se.elnolia.cello.common.fropxy.CmaPortManager;
import se.elnolia.cello.common.fropxy.CmaSignalPort;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationProxy;
import se.elnolia.cello.maofro.proxy.MaoFroGenericEventInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericFaultCeasedInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericFaultInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericFaultUpdateInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericMomDefinedEventInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericMomDefinedFaultCeaseInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericMomDefinedFaultInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericParameterChdInd;

/**
 * Runs the proxy end to end: subscribes printing observers as a caller would, then hands
 * indication signals to the Cpp signal port as the platform would.
 */
public class MaoFroIndicationExample {

    /**
     * Observer that prints each indication it receives.
     */
    static class PrintingObserver implements MaoFroIndicationProxy.Observer {

        /** Name printed before each indication. */
        private final String name;

        PrintingObserver(String name) {
            this.name = name;
        }

        private void print(String method, MaoFroGenericInd ind) {
            System.out.println(name + ": " + method + " " + ind.getClass().getSimpleName()
                    + " froType " + ind.getFroType() + " sigNo " + ind.getSigNo());
        }

        public void alarmRaised(MaoFroGenericFaultInd alarmInd) {
            print("alarmRaised", alarmInd);
        }
        public void alarmRaised(MaoFroGenericMomDefinedFaultInd mamAlarmInd) {
            print("alarmRaised", mamAlarmInd);
        }
        public void alarmCeased(MaoFroGenericFaultCeasedInd alarmCeaseInd) {
            print("alarmCeased", alarmCeaseInd);
        }
        public void alarmCeased(MaoFroGenericMomDefinedFaultCeaseInd mamAlarmInd) {
            print("alarmCeased", mamAlarmInd);
        }
        public void eventRaised(MaoFroGenericEventInd eventInd) {
            print("eventRaised", eventInd);
        }
        public void eventRaised(MaoFroGenericMomDefinedEventInd momEventInd) {
            print("eventRaised", momEventInd);
        }
        public void parameterChanged(MaoFroGenericParameterChdInd paramChangeInd) {
            print("parameterChanged", paramChangeInd);
        }
        public void ceaseAllAlarms() {
            System.out.println(name + ": ceaseAllAlarms");
        }
        public void updateAlarm(MaoFroGenericFaultUpdateInd alarmUpdateInd) {
            print("updateAlarm", alarmUpdateInd);
        }
    }

    /**
     * Entry point.
     * @param args not used
     */
    public static void main(String[] args) {
        // The caller's part: get the proxy and subscribe an observer per froType.
        MaoFroIndicationProxy proxy = MaoFroIndicationProxy.getInstance();
        proxy.addSubscriber(100, new PrintingObserver("board observer"));
        proxy.addSubscriber(200, new PrintingObserver("fan observer"));
        // A second observer for froType 100 is refused, and an error is traced.
        proxy.addSubscriber(100, new PrintingObserver("late observer"));

        // The platform's part: signals arrive on the Cpp signal port.
        CmaSignalPort port = CmaPortManager.instance();
        port.signalArrived(new MaoFroGenericFaultInd(100));
        port.signalArrived(new MaoFroGenericFaultUpdateInd(100));
        port.signalArrived(new MaoFroGenericFaultCeasedInd(100));
        port.signalArrived(new MaoFroGenericParameterChdInd(100));
        port.signalArrived(new MaoFroGenericMomDefinedFaultInd(200));
        port.signalArrived(new MaoFroGenericMomDefinedFaultCeaseInd(200));
        port.signalArrived(new MaoFroGenericEventInd(200));
        port.signalArrived(new MaoFroGenericMomDefinedEventInd(200));
        // No subscriber for froType 300: logged and discarded.
        port.signalArrived(new MaoFroGenericFaultInd(300));
    }
}
