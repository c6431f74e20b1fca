/*
 * No-argument callback that sets the open state to true on each call.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

class OpenDialogSetter(private val open: MutableState<Boolean>) : () -> Unit by {
    open.value = true
}
