/*
 * Callback that writes each received instructor list into the shared MutableState, replacing the
 * previous selection whole.
 */
package com.belsavia.smasapp.ui.auth

internal class InstructorsSelected(
    private val selectedInstructors: androidx.compose.runtime.MutableState<List<String>>,
) : (List<String>) -> Unit {
    override fun invoke(instructors: List<String>) {
        selectedInstructors.value = instructors
    }
}
