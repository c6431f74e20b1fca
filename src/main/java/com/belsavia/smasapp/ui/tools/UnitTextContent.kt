/*
 * Composable content that shows a converter unit's label as plain text, ready to drop into a slot.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.ToolConverterUnit

internal class UnitTextContent(private val unit: ToolConverterUnit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = this.unit.label)
    }
}
