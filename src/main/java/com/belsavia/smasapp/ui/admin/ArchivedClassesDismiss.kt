/*
 * A dismiss action for the archived classes view. It hides the view and clears its stored error
 * message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ArchivedClassesDismiss(
        private val showArchivedClasses: MutableState<Boolean>,
        private val archivedClassesError: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        showArchivedClasses.value = false
        archivedClassesError.value = null
    }
}
