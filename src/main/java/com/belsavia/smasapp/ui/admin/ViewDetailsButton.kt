/*
 * Composable label that renders the view-details text inside its enclosing button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal class ViewDetailsButton : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable override fun invoke() {
        Text("View details")
    }
}
