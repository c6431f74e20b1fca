/*
 * Lets the user pick a grading preset from three chips and explains the chosen preset below them.
 * A click on a chip passes the preset name, the saved settings, the editing state and the shared
 * draft to DraftPresetLoader. Both the selected chip and the description follow editing.preset, so
 * they change together once a preset loads.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.dto.GradingSystemSettingsResponse

internal class GradingSystemTabs(
    private val editing: GradeCalculatorState,
    private val current: GradingSystemSettingsResponse,
    private val draft: MutableState<TermEditState?>
) {
    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // These names must match the strings compared below; an editing.preset value outside
            // this list leaves no chip selected.
            for (preset in listOf("ched", "deped", "custom")) {
                FilterChip(
                    selected = editing.preset == preset,
                    onClick = DraftPresetLoader(current, preset, editing, draft),
                    label = { PresetTitleContent(preset) }
                )
            }
        }
        // Read once, so the chips and the description use the same value in this composition.
        val selectedPreset = editing.preset
        // Any value other than ched or deped, including custom or an unknown name, gets the custom
        // description.
        val description = if (selectedPreset == "ched") {
            "Midterm and Final, Written 30 / Performance 40 / Exam 30, a score of 0 counts as 50, no transmutation."
        } else if (selectedPreset == "deped") {
            "Four quarters, plain percentage scores and the Initial Grade transmuted with the DepEd table."
        } else {
            "Your own terms, weights and rules."
        }
        Text(description, color = mutedTextColor(), style = MaterialTheme.typography.bodySmall)
    }
}
