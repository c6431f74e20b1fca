/*
 * Forwards each edited student ID text to the given callback, then clears the save message.
 */
package com.belsavia.smasapp.ui.student.settings

private class StudentIdChangeHandler(
    private val onStudentIdChange: (String) -> Unit,
    private val saveMessage: androidx.compose.runtime.MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onStudentIdChange(text)
        saveMessage.value = null
    }

}
