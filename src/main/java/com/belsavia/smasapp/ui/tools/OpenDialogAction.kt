/*
 * Action that sets the shared open flag to true when invoked.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class OpenDialogAction(private val isOpen: MutableState<Boolean>) : Function0<Unit> {

override operator fun invoke() {
    isOpen.value = true
}
}
