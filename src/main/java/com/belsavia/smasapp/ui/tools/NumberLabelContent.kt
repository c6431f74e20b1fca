/*
 * Single shared composable slot that shows the fixed label Number.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object NumberLabelContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Number")
    }
}
