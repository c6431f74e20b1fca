/*
 * Wraps a HistoryPanel call in a composable object, so the class's pick history view can be passed
 * around as a lambda-shaped value.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import app.dto.PickerPick
import app.dto.PickerStudent

/** Draws the pick history panel for [className]. */
internal class ClassScreenContent(
    private val className: String,
    private val students: List<PickerStudent>,
    private val history: List<PickerPick>,
    private val onDeleteAll: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All four constructor values go to HistoryPanel unchanged.
        HistoryPanel(
            className = this.className,
            students = this.students,
            history = this.history,
            onDeleteAll = this.onDeleteAll
        )
    }
}
