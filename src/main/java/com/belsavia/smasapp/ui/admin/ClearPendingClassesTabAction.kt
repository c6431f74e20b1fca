/*
 * Clears the pending-classes tab selection by setting its shared state back to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearPendingClassesTabAction(private val pendingClassesTab: MutableState<String?>): Function0<Unit> {
    public override fun invoke() {
        pendingClassesTab.value = null
    }
}
