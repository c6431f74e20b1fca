/*
 * Single shared composable that draws the word Delete in the theme's error color, for use as
 * button content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DeleteButtonContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Delete", color = MaterialTheme.colorScheme.error)
    }
}
