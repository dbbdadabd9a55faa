/*
 * Drives the singleton MaoFroIndicationProxy through the shared Cpp signal port and checks which
 * Observer method each indication reaches, recording calls through a dynamic proxy. Log records
 * are captured per test, so the tests can check how a duplicate subscription, a froType without a
 * subscriber and an unexpected signal are reported, and at which level.
 */
package se.elnolia.cello.indications.fropxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import enea.ose.system.InSignal;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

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

/**
 * The proxy and its subscriber map outlive each test, so each test uses its own froTypes.
 */
public class MaoFroIndicationProxyTest {

    private final MaoFroIndicationProxy proxy = MaoFroIndicationProxy.getInstance();
    private final CmaSignalPort port = CmaPortManager.instance();
    /**
     * MessageLog names its logger after the class that logs, so the captured records are the ones
     * the proxy logs with its own class as source.
     */
    private final Logger logger = Logger.getLogger(MaoFroIndicationProxy.class.getName());
    private final List<LogRecord> records = new ArrayList<LogRecord>();
    /**
     * Collects each published record in order, so records.get(0) is the first message of the
     * current test.
     */
    private final Handler handler = new Handler() {
        public void publish(LogRecord record) {
            records.add(record);
        }
        public void flush() {
        }
        public void close() {
        }
    };

    @Before
    public void captureLog() {
        // ALL lets FINE trace records through. An unset level inherits from the parent, and the
        // default INFO would drop the below-INFO traces checked later.
        logger.setLevel(Level.ALL);
        // Keeps captured records away from the parent handlers, so they are not printed as well.
        logger.setUseParentHandlers(false);
        logger.addHandler(handler);
    }

    @After
    public void releaseLog() {
        logger.removeHandler(handler);
        logger.setUseParentHandlers(true);
        // A null level makes the logger inherit its parent's level again.
        logger.setLevel(null);
    }

    /** An Observer that records each call as "method(ParameterType)". */
    private static MaoFroIndicationProxy.Observer recorder(List<String> calls) {
        // Every Observer call lands in the handler below, which records the method name with its
        // first parameter's type. Overloads such as the two alarmRaised methods therefore give
        // different entries.
        return (MaoFroIndicationProxy.Observer) Proxy.newProxyInstance(MaoFroIndicationProxy.class.getClassLoader(),
                new Class[] {MaoFroIndicationProxy.Observer.class}, (observer, method, args) -> {
                    calls.add(method.getName() + "(" + method.getParameterTypes()[0].getSimpleName() + ")");
                    return null;
                });
    }

    @Test
    public void getInstanceGivesOneProxyThatThePortDeliversToOnce() {
        assertSame(proxy, MaoFroIndicationProxy.getInstance());
        List<String> calls = new ArrayList<String>();
        proxy.addSubscriber(1001, recorder(calls));

        port.signalArrived(new MaoFroGenericFaultInd(1001));

        assertEquals(Arrays.asList("alarmRaised(MaoFroGenericFaultInd)"), calls);
    }

    @Test
    public void eachIndicationReachesTheMatchingMethodOfItsFroTypesSubscriberOnly() {
        List<String> calls = new ArrayList<String>();
        List<String> otherCalls = new ArrayList<String>();
        proxy.addSubscriber(1002, recorder(calls));
        proxy.addSubscriber(1003, recorder(otherCalls));

        port.signalArrived(new MaoFroGenericFaultInd(1002));
        port.signalArrived(new MaoFroGenericMomDefinedFaultInd(1002));
        port.signalArrived(new MaoFroGenericFaultCeasedInd(1002));
        port.signalArrived(new MaoFroGenericMomDefinedFaultCeaseInd(1002));
        port.signalArrived(new MaoFroGenericEventInd(1002));
        port.signalArrived(new MaoFroGenericMomDefinedEventInd(1002));
        port.signalArrived(new MaoFroGenericParameterChdInd(1002));
        port.signalArrived(new MaoFroGenericFaultUpdateInd(1002));

        assertEquals(Arrays.asList("alarmRaised(MaoFroGenericFaultInd)",
                "alarmRaised(MaoFroGenericMomDefinedFaultInd)",
                "alarmCeased(MaoFroGenericFaultCeasedInd)",
                "alarmCeased(MaoFroGenericMomDefinedFaultCeaseInd)",
                "eventRaised(MaoFroGenericEventInd)",
                "eventRaised(MaoFroGenericMomDefinedEventInd)",
                "parameterChanged(MaoFroGenericParameterChdInd)",
                "updateAlarm(MaoFroGenericFaultUpdateInd)"), calls);
        assertTrue(otherCalls.isEmpty());
    }

    @Test
    public void aSecondSubscriberForAFroTypeIsTracedAndTheFirstKept() {
        List<String> first = new ArrayList<String>();
        List<String> second = new ArrayList<String>();
        proxy.addSubscriber(1004, recorder(first));
        // This subscription is refused. The test expects one SEVERE record naming froType 1004,
        // and expects the first recorder to stay the only one called.
        proxy.addSubscriber(1004, recorder(second));

        port.signalArrived(new MaoFroGenericEventInd(1004));

        assertEquals(Arrays.asList("eventRaised(MaoFroGenericEventInd)"), first);
        assertTrue(second.isEmpty());
        assertEquals(1, records.size());
        assertEquals(Level.SEVERE, records.get(0).getLevel());
        assertTrue(records.get(0).getMessage().contains("froType 1004"));
    }

    @Test
    public void aSignalWithoutSubscriberIsLoggedAtInfoInTheCppRangeAndTracedOutsideIt() {
        // 0 and 131071 are expected at INFO and -1 and 131072 below it, so each pair brackets one
        // edge of the range the test calls the Cpp range.
        int[] froTypes = {0, 131071, -1, 131072};
        for (int froType : froTypes) {
            port.signalArrived(new MaoFroGenericFaultInd(froType));
        }

        assertEquals(froTypes.length, records.size());
        for (int i = 0; i < froTypes.length; i++) {
            LogRecord record = records.get(i);
            // The trailing space and comma anchor the number, so a message naming froType 1310710
            // would not satisfy the check for 131071.
            assertTrue(record.getMessage().contains("froType " + froTypes[i] + " ,"));
            if (i < 2) {
                assertEquals(Level.INFO, record.getLevel());
            } else {
                // Out-of-range froTypes go through MessageLog.trace, which logs at FINE and keeps
                // the trace level, 5 here, as the record's first parameter. The literal 5 is boxed
                // to an Integer for the comparison.
                assertTrue(record.getLevel().intValue() < Level.INFO.intValue());
                assertEquals(5, record.getParameters()[0]);
            }
        }
    }

    @Test
    public void anUnexpectedSignalIsTracedAsAnErrorAndReachesNoObserver() {
        List<String> calls = new ArrayList<String>();
        proxy.addSubscriber(1005, recorder(calls));

        // Both signals go to signalReceived directly, because the port finds observers by exact
        // class and these anonymous subclasses match none. Each is expected to be traced as
        // SEVERE, ending in its sigNo, with no Observer call, even though 43 carries the
        // subscribed froType 1005.
        proxy.signalReceived(new InSignal(42) { });
        proxy.signalReceived(new MaoFroGenericInd(43, 1005) { });

        assertTrue(calls.isEmpty());
        assertEquals(2, records.size());
        assertEquals(Level.SEVERE, records.get(0).getLevel());
        assertTrue(records.get(0).getMessage().endsWith("sigNo 42"));
        assertEquals(Level.SEVERE, records.get(1).getLevel());
        assertTrue(records.get(1).getMessage().endsWith("sigNo 43"));
    }
}
