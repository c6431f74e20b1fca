/*
 * Stores AdminProgressBar's arguments so the bar can be drawn later through a (Composer, Int)
 * function call. Each invoke passes the stored fraction, color, modifier, height and default
 * unchanged. It sets bit 1 on the stored changed flags and runs them through updateChangedFlags,
 * and it never uses the Int argument.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.functions.Function2

internal class ProgressBar(
    private val fraction: Float,
    private val color: Color,
    private val modifier: Modifier,
    private val height: Float,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        AdminProgressBar(
            fraction = fraction,
            color = color,
            modifier = modifier,
            height = height,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            default = default
        )
    }
}
