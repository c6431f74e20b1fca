/*
 * Click handler that reports the option's admin username, but only when the option is not already
 * the active one.
 */
package com.belsavia.smasapp

internal class StudentInstructorOptionClick(
    private val isActive: Boolean,
    private val onSelectInstructor: Function1<String, Unit>,
    private val option: InstructorContextOption,
) : Function0<Unit> {
    override fun invoke() {
        if (!isActive) {
            onSelectInstructor.invoke(option.adminUsername)
        }
    }
}
