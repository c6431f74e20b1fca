/*
 * Wraps a call to the gradebook's default replaceByQuizId as a one-argument function. Its only
 * argument is the coroutine continuation, and it passes on the DAO, index and item list fixed at
 * construction.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LocalBatchFunction implements Function1 {
	public final GradebookDao reference;
	public final int index;
	public final List items;

	public LocalBatchFunction(final GradebookDao reference, final int index, final List items) {
		this.reference=reference;
		this.index=index;
		this.items=items;
		
	}
	
	@Override
	public final Object invoke(final Object value) {
		final Continuation continuation = (Continuation) value;
		final GradebookDao dao = this.reference;
		final List list = this.items;
		return LocalGradebookDao.DefaultImpls.replaceByQuizId(dao, this.index, list, continuation);
	}
}
