package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo

/**
 * Clears the "restore class" confirmation state.
 */
class ClearRestoreState(
    private val restoreClass: MutableState<ClassInfo?>,
    private val restoreError: MutableState<String?>,
) : () -> Unit {

	/** Clears both the pending restore target and its error. */
    override fun invoke() {
        // Both are cleared together so a later restore dialog never shows an old error.
        restoreClass.value = null
        restoreError.value = null
    }
}
