/*
 * Draws the instructor options as a column of clickable rounded cards and highlights the card
 * whose admin username matches the active instructor. A tap passes the option to the caller only
 * when it is not already active, then closes the picker by setting the shared showInstructorPicker
 * flag to false. Card colors come from the given palette. InstructorOptionDetail draws each card's
 * body, using a label built from the course, semester and school year.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class InstructorPickerList(
    private val instructorOptions: List<InstructorContextOption>,
    private val activeInstructorUsername: String,
    private val onSelectInstructor: (InstructorContextOption) -> Unit,
    private val dashboardVisuals: AppPalette,
    private val showInstructorPicker: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // With no options, a single notice text replaces the cards.
            if (instructorOptions.isEmpty()) {
                Text(
                    text = "No instructor options available.",
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else {
                instructorOptions.forEach { option: InstructorContextOption ->
                    val isSelected = option.adminUsername == activeInstructorUsername
                    // Null and blank parts are dropped before joining, so course "Math", semester
                    // " " and school year "Y1" give "Math - Y1".
                    val label =
                        listOfNotNull(option.course, option.semester, option.schoolYear).filter { value -> !value.isBlank() }.joinToString(" - ")
                    Surface(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clickable(
                                    onClick = {
                                        if (!isSelected) {
                                            onSelectInstructor(option)
                                        }
                                        showInstructorPicker.value = false
                                    },
                                ),
                        shape = RoundedCornerShape(12.dp),
                        color =
                            if (isSelected) dashboardVisuals.accentSoft else dashboardVisuals.panelSurface.copy(alpha = 0.65f),
                        border =
                            BorderStroke(
                                1.dp,
                                if (isSelected) dashboardVisuals.accent.copy(alpha = 0.55f) else dashboardVisuals.panelBorder,
                            ),
                    ) {
                        InstructorOptionDetail(option, dashboardVisuals, label)
                    }
                }
            }
        }
    }
}
