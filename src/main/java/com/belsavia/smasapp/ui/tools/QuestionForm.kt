package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import app.dto.PickerStudent

/**
 * Content slot that passes its captured pool, target, token, display flags, callbacks and modifier
 * unchanged to StudentGrid, so the grid can be used where a no-argument composable is expected.
 */
class QuestionForm(
    private val pool: List<PickerStudent>,
    private val target: PickerStudent?,
    private val token: Int,
    private val drawing: Boolean,
    private val large: Boolean,
    private val reduced: Boolean,
    private val onTick: () -> Unit,
    private val onRevealed: () -> Unit,
    private val modifier: androidx.compose.ui.Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StudentGrid(
            pool, target, token, drawing, large,
            reduced, onTick, onRevealed, modifier
        )
    }
}
