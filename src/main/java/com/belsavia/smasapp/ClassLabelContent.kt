/*
 * Stateless composable object that shows the fixed text "Class" as a single Material3 Text label.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

object ClassLabelContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = "Class",
        )
    }
}
