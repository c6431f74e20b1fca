/*
 * Keeps the suspended state of EducatorOfflineSync.loadCalendarHolidays as a label and last
 * result, always resuming the owner given at construction.
 */
package com.belsavia.smasapp.ui.admin.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfflineSaveResumeState extends ContinuationImpl {
    final EducatorOfflineSync owner;
    int label;
    Object result;

    public OfflineSaveResumeState(EducatorOfflineSync owner, Continuation<? super OfflineSaveResumeState> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    /**
     * Records the outcome, sets the top bit of label, and calls loadCalendarHolidays on owner
     * again with itself.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.loadCalendarHolidays(null, null, this);
    }
}
