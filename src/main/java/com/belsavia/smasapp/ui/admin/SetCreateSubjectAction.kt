/*
 * Function object that stores the typed subject and clears any error, since the input has changed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SetCreateSubjectAction(
    private val createSubject: MutableState<String>,
    private val createError: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(name: String) {
        createSubject.value = name
        createError.value = null
    }
}
