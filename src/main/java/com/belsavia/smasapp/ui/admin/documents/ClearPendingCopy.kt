/*
 * Zero-argument handler that sets the shared pending copy state to null, dropping any copy note
 * held there.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ClearPendingCopy(private val pendingCopy: MutableState<String?>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        pendingCopy.value = null
    }
}
