/*
 * Composable lambda that draws an 18 dp vertical three-dot menu icon tinted with QuizIconTint,
 * with no content description for accessibility services.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val DividerSpacer: @Composable () -> Unit = {
    Icon(Icons.Default.MoreVert, null, Modifier.size(18.dp), tint = QuizIconTint)
}
