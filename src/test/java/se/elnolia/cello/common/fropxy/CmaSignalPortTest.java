/*
 * Checks that CmaSignalPort routes each signal by its exact class: two observers registered for
 * the fault class both get it, while a signal of a class with no observer reaches nobody.
 */
package se.elnolia.cello.common.fropxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import enea.ose.system.InSignal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import se.elnolia.cello.maofro.proxy.MaoFroGenericEventInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericFaultCeasedInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericFaultInd;

public class CmaSignalPortTest {

    @Test
    public void aSignalGoesToEachObserverOfItsClassAndNoOther() {
        CmaSignalPort port = new CmaSignalPort();
        List<InSignal> faults = new ArrayList<InSignal>();
        List<InSignal> moreFaults = new ArrayList<InSignal>();
        List<InSignal> events = new ArrayList<InSignal>();
        // Method references to List.add serve as SignalObservers, so each list records, in order,
        // what its observer received.
        port.addSignalObserver(faults::add, MaoFroGenericFaultInd.class);
        port.addSignalObserver(moreFaults::add, MaoFroGenericFaultInd.class);
        port.addSignalObserver(events::add, MaoFroGenericEventInd.class);

        InSignal fault = new MaoFroGenericFaultInd(1);
        port.signalArrived(fault);
        // No observer is registered for MaoFroGenericFaultCeasedInd, so this signal is discarded
        // and adds nothing to any list.
        port.signalArrived(new MaoFroGenericFaultCeasedInd(1));

        assertEquals(Arrays.asList(fault), faults);
        assertEquals(Arrays.asList(fault), moreFaults);
        assertTrue(events.isEmpty());
    }
}
