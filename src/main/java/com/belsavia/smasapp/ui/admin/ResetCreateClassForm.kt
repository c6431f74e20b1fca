/*
 * Callable that blanks the create-class fields, clears the error and then opens the dialog, so it
 * fits anywhere a no-argument callback is expected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ResetCreateClassForm(
    private val createClassName: MutableState<String>,
    private val createSection: MutableState<String>,
    private val createSubject: MutableState<String>,
    private val createError: MutableState<String?>,
    private val showCreateClassDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        createClassName.value = ""
        createSection.value = ""
        createSubject.value = ""
        // The error field is nullable, so null clears it rather than an empty string.
        createError.value = null
        showCreateClassDialog.value = true
    }
}
