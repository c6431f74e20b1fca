/*
 * Callable that clears the pending check-in photo preview by setting its state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearPendingPreviewAction(
	private val pendingPreview: MutableState<CheckInPhotoPreview?>,
) : () -> Unit {
	override fun invoke() = pendingPreview.let { it.value = null }
}
