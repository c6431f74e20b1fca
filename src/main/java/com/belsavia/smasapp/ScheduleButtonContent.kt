/*
 * Provides the fixed "Schedule ›" text as the content of a text button's row.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ScheduleButtonContent {
    @Composable
    operator fun invoke(
        textButtonScope: RowScope,
    ) {
        Text(
            "Schedule ›",
        )
    }
}
