/*
 * Forwards each edited username text to the given callback, then clears the save message.
 */
package com.belsavia.smasapp.ui.student.settings

private class UsernameChangeHandler(
    private val onUsernameChange: (String) -> Unit,
    private val saveMessage: androidx.compose.runtime.MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onUsernameChange(text)
        saveMessage.value = null
    }

}
