/*
 * Saved state for a suspended loadAttendanceCheckers call: three object slots, a label and the
 * result.
 */
package com.belsavia.smasapp.ui.admin;

public final class LoadAttendanceCheckersContinuation extends v6.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;

    public LoadAttendanceCheckersContinuation(t6.d_2<? super LoadAttendanceCheckersContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object w(Object $result) {
        this.result = $result;
        // The top bit of label is set before loadAttendanceCheckers is re-entered with nulls and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return AttendanceCheckerUtils.loadAttendanceCheckers(null, null, null, null, this);
    }
}
