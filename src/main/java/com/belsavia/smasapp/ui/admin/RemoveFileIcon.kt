/*
 * Composable that draws a 16 dp Material close icon. Its "Remove file" content description gives
 * screen readers a label, since the icon itself shows no text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object RemoveFileIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() = Icon(Icons.Default.Close, "Remove file", modifier = Modifier.size(16.dp))
}
