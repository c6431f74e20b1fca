/*
 * Wraps a comparator and breaks its ties by comparing the j() values of both classmates.
 */
package com.belsavia.smasapp.ui.student.classmates;

import C3.b7_2;
import Z4.s4;
import java.util.Comparator;

public final class ClassmateThenComparator implements Comparator {
	final Comparator comparator;

	@Override
	public final int compare(Object obj, Object obj2) {
		int compare = this.comparator.compare(obj, obj2);
		// On a tie, obj2's j() is passed before obj's, the reverse of the argument order.
		return compare == 0 ? s4.b(((b7_2) obj2).j(), ((b7_2) obj).j()) : compare;
	}

	public ClassmateThenComparator(Comparator comparator) {
		this.comparator = comparator;
	}
}
