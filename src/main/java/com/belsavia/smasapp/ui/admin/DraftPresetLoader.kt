/*
 * Action that copies a named preset's points from the current grading settings into the draft term
 * state as a new TermEditState. If the presets map has no entry for that name, the draft is left
 * untouched and the existing edit state is marked custom.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.GradingSystemSettingsResponse
import app.dto.PresetPoints

internal class DraftPresetLoader(
    private val current: GradingSystemSettingsResponse,
    private val preset: String,
    private val editing: TermEditState,
    private val draft: MutableState<TermEditState?>
) : () -> Unit {
    override fun invoke() {
        val pts: PresetPoints? = current.presets[preset]
        if (pts != null) {
            draft.value = TermEditState(pts)
        } else {
            editing.markPresetCustom()
        }
    }
}
