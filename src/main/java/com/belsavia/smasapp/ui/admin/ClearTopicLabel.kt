/*
 * Supplies a composable that shows the fixed text "Clear topic".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class ClearTopicLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Clear topic")
    }
}
