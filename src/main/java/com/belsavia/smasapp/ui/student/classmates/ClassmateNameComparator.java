package com.belsavia.smasapp.ui.student.classmates;

import C3.b7_2;
import Z4.s4;
import java.util.Comparator;

/**
 * Orders classmates by name in descending order; a missing name counts as empty.
 */
public final class ClassmateNameComparator implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		String name = ((b7_2) obj2).e();
		if (name == null) {
			name = "";
		}
		String otherName = ((b7_2) obj).e();
		return s4.b(name, otherName != null ? otherName : "");
	}
}
