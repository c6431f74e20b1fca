/*
 * Composable wrapper that forwards its captured pick, dark flag and onMark callback to
 * AnswerButtons, for slots that take a no-argument composable.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.PickerPick
import kotlin.jvm.functions.Function2

private class ColorPickerSheet(
    private val pick: PickerPick,
    private val dark: Boolean,
    private val onMark: (String?) -> Unit,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        AnswerButtons(pick, dark, onMark)
    }
}
