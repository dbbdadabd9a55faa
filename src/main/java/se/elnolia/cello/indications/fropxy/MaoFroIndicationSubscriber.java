package se.elnolia.cello.indications.fropxy;

import se.elnolia.cello.maofro.proxy.MaoFroGenericEventInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericFaultCeasedInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericFaultInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericFaultUpdateInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericMomDefinedEventInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericMomDefinedFaultCeaseInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericMomDefinedFaultInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericParameterChdInd;

/**
 * Receiver of the MAO FRO indications.
 */
public interface MaoFroIndicationSubscriber {

    /**
     * Notify of a Fault Indication.
     * @param alarmInd fault indication object reference
     * @param unitIdentifier identifies the unit the indication belongs to
     */
    public void alarmRaised(MaoFroGenericFaultInd alarmInd, String unitIdentifier);

    /**
     * Notify of a MOM defined fault indication.
     * @param mamAlarmInd fault indication object reference.
     * @param unitIdentifier identifies the unit the indication belongs to
     */
    public void alarmRaised(MaoFroGenericMomDefinedFaultInd mamAlarmInd, String unitIdentifier);

    /**
     * Notify of a Fault Ceased Indication.
     * @param alarmCeaseInd fault ceased indication object reference
     */
    public void alarmCeased(MaoFroGenericFaultCeasedInd alarmCeaseInd);

    /**
     * Notify of a MOM defined fault ceased indication.
     * @param mamAlarmInd fault ceased indication object reference.
     */
    public void alarmCeased(MaoFroGenericMomDefinedFaultCeaseInd mamAlarmInd);

    /**
     * Notify of an Event Indication.
     * @param eventInd event indication object reference
     */
    public void eventRaised(MaoFroGenericEventInd eventInd);

    /**
     * Notify of a MOM defined event indication.
     * @param momEventInd event indication object reference.
     */
    public void eventRaised(MaoFroGenericMomDefinedEventInd momEventInd);

    /**
     * Notify of a Parameter Changed Indication.
     * @param paramChangeInd parameter changed indication object reference
     */
    public void parameterChanged(MaoFroGenericParameterChdInd paramChangeInd);

    /**
    * Request that all alarms be ceased.
    * @param unitIdentifier identifies the unit whose alarms are ceased
    */
    public void ceaseAllAlarms(String unitIdentifier);

    /**
     * Notify of an Update alarm info Indication.
     * @param alarmUpdateInd alarm update indication object reference
     */
    public void updateAlarm(MaoFroGenericFaultUpdateInd alarmUpdateInd);


}
