package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

/**
 * Click action that sets the confirm-clear flag to true, which makes the composables reading that
 * flag recompose.
 */
class ShowClearDialogAction(private val confirmClear: MutableState<Boolean>) : () -> Unit {
	override fun invoke() = run { confirmClear.value = true }
}
