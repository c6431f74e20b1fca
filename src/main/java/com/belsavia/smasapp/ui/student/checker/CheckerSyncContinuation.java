/*
 * Carries state between calls of AttendanceSyncer.syncPendingAttendance, with five object slots
 * L$0 to L$4 plus result and label.
 */
package com.belsavia.smasapp.ui.student.checker;

public final class CheckerSyncContinuation extends v6.c_2 {
	Object L$0;
	Object L$1;
	Object L$2;
	Object L$3;
	Object L$4;
	Object result;
	int label;

	final AttendanceSyncer syncer;


	public CheckerSyncContinuation(AttendanceSyncer syncer, t6.d_2<? super CheckerSyncContinuation> continuation) {
		super(continuation);
		this.syncer = syncer;
	}

	@Override
	public final Object w(Object result) {
		this.result = result;
		// Sets label's highest bit, then re-enters the method with itself.
		this.label |= Integer.MIN_VALUE;
		return this.syncer.syncPendingAttendance(null, null, this);
	}
}
