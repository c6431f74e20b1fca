/*
 * Callback that reports a cleared course by passing null to the change handler.
 */
package com.belsavia.smasapp.ui.admin

class CourseClearAction(private val onCourseChange: (String?) -> Unit) : () -> Unit {
    override fun invoke() {
onCourseChange.invoke(null)
    }
}
