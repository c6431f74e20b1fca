/*
 * Composable title that maps a preset key to a readable name.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class PresetTitleContent(private val preset: String) : @Composable () -> Unit {
    /**
     * Only exact lowercase keys match: "ched" gives "College (CHED)", while "CHED" or any other
     * key shows "Custom".
     */
    @Composable override fun invoke() = Text(
        when (preset) {
            "ched" -> "College (CHED)"
            "deped" -> "Basic Education (DepEd)"
            else -> "Custom"
        },
    )
}
