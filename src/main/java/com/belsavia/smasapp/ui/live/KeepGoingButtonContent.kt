/*
 * Supplies the "Keep going" text as Composable content for a slot that provides a RowScope.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object KeepGoingButtonContent {

    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "Keep going")
    }
}
