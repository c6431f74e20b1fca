/*
 * Empty singleton whose private constructor stops other code from making instances.
 */
package com.belsavia.smasapp.ui.student.examfile;

public final class ExamFileConstants {

	public static final ExamFileConstants INSTANCE = new ExamFileConstants();

	public static final int $stable = 0;

	private ExamFileConstants() {
	}
}
