/*
 * No-argument callback that sets the shared showCorrections flag to true on every call.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ShowCorrectionsOn(
    private val showCorrections: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showCorrections.value = true
    }
}
