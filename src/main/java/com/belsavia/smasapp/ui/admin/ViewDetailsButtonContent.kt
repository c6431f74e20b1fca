/*
 * Composable content for a button's row scope that always shows the fixed label "View Details".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ViewDetailsButtonContent {
    @Composable
    fun invoke(scope: RowScope) {
        Text(text = "View Details")
    }
}
