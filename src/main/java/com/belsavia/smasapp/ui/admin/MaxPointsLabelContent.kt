/*
 * Composable content emitting a single fixed "Max Points" text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object MaxPointsLabelContent {
    @Composable
    operator fun invoke() {
        Text("Max Points")
    }
}
