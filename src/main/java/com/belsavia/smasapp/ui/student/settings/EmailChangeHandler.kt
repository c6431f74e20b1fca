/*
 * Forwards each edited email text to the given callback, then clears the save message.
 */
package com.belsavia.smasapp.ui.student.settings

private class EmailChangeHandler(
    private val onEmailChange: (String) -> Unit,
    private val saveMessage: androidx.compose.runtime.MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onEmailChange(text)
        saveMessage.value = null
    }

}
