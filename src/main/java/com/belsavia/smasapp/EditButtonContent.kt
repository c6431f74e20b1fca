/*
 * Composable object that draws the fixed button label Edit.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object EditButtonContent {
    @Composable
    operator fun invoke() {
        Text("Edit")
    }
}
