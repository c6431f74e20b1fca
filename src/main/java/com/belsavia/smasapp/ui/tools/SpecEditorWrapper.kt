package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that recomposes SpecEditor with the same arguments it was first called with.
 */
class SpecEditorWrapper(
    val spec: ToolFormulaSpec,
    val key: Int,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        SpecEditor(
            forwardSpecWrapper = spec,
            key = key,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
