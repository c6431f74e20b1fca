/*
 * Composable function object that shows a fixed warning string in small body text and the admin
 * accent color, padded 12dp on every side; the text is set once at construction and never changes.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

class WarningText(private val warning: String) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text(
            text = warning,
            modifier = Modifier.padding(12.dp),
            color = AdminColors.accentColor(),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
