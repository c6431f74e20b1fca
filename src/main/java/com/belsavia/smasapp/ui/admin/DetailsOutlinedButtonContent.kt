/*
 * Returns row-scoped button content showing Details in the theme's small label style.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun DetailsOutlinedButtonContent(): @Composable RowScope.() -> Unit = {
    Text("Details", style = MaterialTheme.typography.labelSmall)
}
