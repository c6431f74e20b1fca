/*
 * Composable content that draws one stat card. It passes its stored value, label, raw Long tint,
 * optional modifier and optional value colour to showStatCard unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class LabeledValueContent2(
    private val value: String,
    private val label: String,
    private val tint: Long,
    private val modifier: Modifier?,
    private val valueColor: Color?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showStatCard(
            value = value,
            label = label,
            tint = tint,
            modifier = modifier,
            valueColor = valueColor
        )
    }
}
