/*
 * Action that selects a class for restoring and clears any earlier restore error, so no stale
 * error shows.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo

internal class RestoreClassAction(
    private val item: ClassInfo,
    private val restoreClass: MutableState<ClassInfo?>,
    private val restoreError: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        restoreClass.value = item
        restoreError.value = null
    }
}
