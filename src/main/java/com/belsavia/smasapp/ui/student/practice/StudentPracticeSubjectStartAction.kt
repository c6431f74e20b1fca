/*
 * Click handler that passes the held class's id to the start callback; it keeps no other state.
 */
package com.belsavia.smasapp.ui.student.practice

import com.belsavia.smasapp.data.model.StudentPracticeClassAvailability

private class StudentPracticeSubjectStartAction(
    private val onStart: (String) -> Unit,
    private val item: StudentPracticeClassAvailability,
) : () -> Unit {
    override fun invoke() {
        onStart(item.class_id)
    }
}
