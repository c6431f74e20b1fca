/*
 * Carries result and label between calls of AttendanceCheckerSyncWorker.doWork; unlike the syncer
 * objects it keeps no L$ slots.
 */
package com.belsavia.smasapp.ui.student.checker;

public final class SyncWorkerContinuation extends v6.c_2 {
	Object result;
	int label;

	final AttendanceCheckerSyncWorker worker;


	public SyncWorkerContinuation(AttendanceCheckerSyncWorker worker, t6.d_2<? super SyncWorkerContinuation> continuation) {
		super(continuation);
		this.worker = worker;
	}

	@Override
	public final Object w(Object result) {
		this.result = result;
		// Sets label's highest bit before calling doWork with itself.
		this.label |= Integer.MIN_VALUE;
		return this.worker.doWork(this);
	}
}
