/*
 * No-argument callback that sets the shared grouped state to false; calling it again has no
 * further effect.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Clears the grouped flag.
class ResetGroupedAction2(
    private val grouped: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        grouped.value = false
    }
}
