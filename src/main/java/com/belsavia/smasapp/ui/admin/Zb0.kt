/*
 * Dialog content that forwards its owner, current background, time-of-day color list and change
 * and dismiss callbacks unchanged to the background picker dialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class TimeOfDayDialogContent(
    private val owner: String,
    private val current: HeroBackground,
    private val timeOfDay: List<Color>,
    private val onChange: (HeroBackground) -> Unit,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BackgroundPickerDialog(owner, current, timeOfDay, onChange, onDismiss)
    }
}
