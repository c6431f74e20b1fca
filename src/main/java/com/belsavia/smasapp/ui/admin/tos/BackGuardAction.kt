/*
 * Forwards a back request to onBack only while isBusy holds false, so back presses are dropped
 * during busy work.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class BackGuardAction(
    private val onBack: () -> Unit,
    private val isBusy: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (!isBusy.value) {
            onBack()
        }
    }
}
