/*
 * Click handler that closes the discard confirmation by setting the shared confirmDiscard flag to
 * false.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class DiscardDialogDismiss(private val confirmDiscard:MutableState<Boolean>):() -> Unit{
override fun invoke(){confirmDiscard.value=false}
}
