/*
 * Wraps a UnitsSelector call with fixed units, temperature, editable and key arguments, so it can
 * be passed as a no-argument composable.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import app.dto.ToolConverterUnit

class UnitsSelectorContent(
    private val units: List<ToolConverterUnit>,
    private val temperature: Boolean,
    private val editable: Boolean,
    private val key: Any,
) {
    @Composable
    operator fun invoke() {
        UnitsSelector(units, temperature, editable, key)
    }
}
