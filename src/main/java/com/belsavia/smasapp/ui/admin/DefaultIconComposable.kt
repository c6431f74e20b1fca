/*
 * Draws the Material MoreVert icon with a null content description, so accessibility services
 * treat it as decorative.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private object DefaultIconComposable {
    @Composable
    operator fun invoke() {
        Icon(Icons.Default.MoreVert, contentDescription = null)
    }
}
