/*
 * Zero-argument action that sets the shared pending bulk status request to null, so no request is
 * pending.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ClearPendingBulkStatus(private val pendingBulkStatus: MutableState<BulkAssessmentStatusChangeRequest?>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        pendingBulkStatus.value = null
    }
}
