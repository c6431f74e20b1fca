/*
 * An action that clears the selected subject by setting the shared state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearSelectedSubjectAction(private val selectedSubject: MutableState<String?>) :
    () -> Unit {
    override fun invoke() {
        selectedSubject.value = null
    }
}
