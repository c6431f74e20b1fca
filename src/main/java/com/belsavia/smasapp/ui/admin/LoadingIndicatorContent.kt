/*
 * Shows the default groups icon with no content description, so accessibility services skip it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun LoadingIndicatorContent() {
    Icon(Icons.Default.Groups, contentDescription = null)
}
