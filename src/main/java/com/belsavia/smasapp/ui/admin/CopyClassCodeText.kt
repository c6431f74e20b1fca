/*
 * Singleton composable that draws only the copy icon for a class code: no text, 15 dp in size, and
 * tinted with the muted class-card colour.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CopyClassCodeText : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The second argument is the content description that screen readers announce.
        Icon(
            Icons.Default.ContentCopy,
            "Copy class code",
            modifier = Modifier.size(15.dp),
            tint = AdminColors.classCardMuted(),
        )
    }
}
