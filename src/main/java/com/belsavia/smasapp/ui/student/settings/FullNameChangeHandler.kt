/*
 * Forwards each edited full-name text to the given callback, then clears the save message.
 */
package com.belsavia.smasapp.ui.student.settings

private class FullNameChangeHandler(
    private val onFullNameChange: (String) -> Unit,
    private val saveMessage: androidx.compose.runtime.MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onFullNameChange(text)
        saveMessage.value = null
    }

}
