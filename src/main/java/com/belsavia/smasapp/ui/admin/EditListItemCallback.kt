package com.belsavia.smasapp.ui.admin

import kotlin.Function1
import kotlin.Unit

/** Writes a per-cell edit back into [TermEditState.weights] and marks the
 *  preset as custom. */
class EditListItemCallback(
    private val editing: TermEditState,
    private val index: Int,
) : Function1<String, Unit> {
    /**
     * Index must be within weights' bounds, otherwise the assignment throws.
     */
    override fun invoke(v: String) {
        editing.weights[index] = v
        // Any manual cell edit means the weights no longer match a named preset.
        editing.markPresetCustom()
    }
}
