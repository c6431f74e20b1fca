/*
 * Pairs an iterable with a key function: b() walks the elements and a() computes each element's
 * key.
 */
package com.belsavia.smasapp.ui.student.classes;

import com.belsavia.smasapp.StudentDashboardTodoItem;
import java.util.Iterator;

/**
 * Groups items by their trimmed class id.
 */
public final class ClassGroupingKey implements q6.x_2 {
	final Iterable iterable;


	public ClassGroupingKey(Iterable iterable) {
		this.iterable = iterable;
	}

	@Override
	public final Object a(Object item) {
		// Any element that is not a StudentDashboardTodoItem throws ClassCastException.
		return M6.m_2.h0(((StudentDashboardTodoItem) item).getClassId()).toString();
	}

	@Override
	public final Iterator b() {
		return this.iterable.iterator();
	}
}
