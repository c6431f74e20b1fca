/*
 * Coroutine state for a suspending LocalStoreSuspendKt.removeByIndex call, keeping two saved
 * arguments, the resumed result and the state label.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalSuspendWrapperContinuation extends ContinuationImpl {
	
	public LocalSuspendWrapperContinuation(Continuation<? super LocalSuspendWrapperContinuation> completion) {
		super(completion);
	}
	
	
	Object firstArg;
	
	
	Object secondArg;
	
	
	Object result;
	
	
	int label;
	
	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Setting the sign bit tells removeByIndex that this frame is being resumed, so it
		// continues from the saved label.
		this.label |= Integer.MIN_VALUE;
		return LocalStoreSuspendKt.removeByIndex(null,0,null,this);
	}
}
