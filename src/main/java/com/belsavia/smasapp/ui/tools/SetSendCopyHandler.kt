/*
 * Stores each Boolean it receives into the held send-copy state, replacing the previous value.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class SetSendCopyHandler(private val sendCopyDelegate: MutableState<Boolean>) : (Boolean) -> Unit { override fun invoke(value: Boolean) { sendCopyDelegate.value = value } }
