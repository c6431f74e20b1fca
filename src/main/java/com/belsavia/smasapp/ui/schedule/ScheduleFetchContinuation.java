/*
 * A continuation bound to a PhHolidayRepository that re-enters refreshHolidays when it resumes.
 * The label, L$, I$ and Z$ fields are slots this object carries between calls.
 */
package com.belsavia.smasapp.ui.schedule;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleFetchContinuation extends ContinuationImpl {
    int I$1;
    boolean Z$0;
    final PhHolidayRepository this$0;
    Object L$0;
    Object L$1;
    int I$0;
    Object L$2;
    Object result;
    int label;

    public ScheduleFetchContinuation(PhHolidayRepository phHolidayRepository, Continuation completion) {
        super(completion);
        this.this$0 = phHolidayRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.refreshHolidays(null, null, false, this);
    }
}
