/*
 * Draws a 16 dp Material Save icon tinted with the shared admin icon tint, with a Save content
 * description so accessibility services announce it.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.iconTint
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object SaveButtonComposable {
    @Composable
    operator fun invoke() {
        Icon(
            Icons.Default.Save,
            contentDescription = "Save",
            modifier = Modifier.size(16.dp),
            tint = iconTint()
        )
    }
}
