package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Function wrapper whose invoke runs removeByIndex with its stored dao, index and list.
 */
public final class LocalBatchFunction implements Function1 {
	public final GradebookDao reference;
	public final int index;
	public final ArrayList items;

	public LocalBatchFunction(final GradebookDao reference, final int index, final ArrayList items) {
		this.reference=reference;
		this.index=index;
		this.items=items;
		
	}
	
	@Override
	public final Object invoke(final Object value) {
		// The only argument is the coroutine continuation passed in by the caller.
		final Continuation<?> continuation = (Continuation<?>)value;
		final GradebookDao dao = this.reference;
		final ArrayList list = this.items;
		return LocalStoreSuspendKt.removeByIndex(dao, this.index, list, continuation);
	}
}
