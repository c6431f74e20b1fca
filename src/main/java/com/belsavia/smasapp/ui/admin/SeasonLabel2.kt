/*
 * A composable that draws the fixed label string given at construction as Material 3 text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class SeasonLabel2(
    private val label: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(label)
    }
}
