/*
 * Keeps where EducatorOfflineSync.saveCalendarHolidays paused, as a label and the last result,
 * with owner fixed as the instance to resume.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineRetryResumeState extends ContinuationImpl {
    final EducatorOfflineSync owner;
    int label;
    Object result;

    public OfflineRetryResumeState(EducatorOfflineSync owner, Continuation<? super OfflineRetryResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Records the outcome and sets label's top bit before re-entering saveCalendarHolidays on
     * owner with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.saveCalendarHolidays(null, null, null, this);
    }
}
