/*
 * Carries state between calls of AttendanceSyncer.fetchAndCacheSession, which receives this object
 * as its last argument.
 */
package com.belsavia.smasapp.ui.student.checker;

public final class CheckerFetchContinuation extends v6.c_2 {
	Object L$0;
	Object L$1;
	Object result;
	int label;

	final AttendanceSyncer syncer;


	public CheckerFetchContinuation(AttendanceSyncer syncer, t6.d_2<? super CheckerFetchContinuation> continuation) {
		super(continuation);
		this.syncer = syncer;
	}

	@Override
	public final Object w(Object result) {
		this.result = result;
		// Sets the highest bit of label before re-entering fetchAndCacheSession.
		this.label |= Integer.MIN_VALUE;
		return this.syncer.fetchAndCacheSession(null, null, this);
	}
}
