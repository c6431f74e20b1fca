/*
 * Supplies the content placed inside a full-screen button: an 18 dp expand icon, an 8 dp gap, then
 * the label. It takes a RowScope, so callers invoke it from a Row-scoped content lambda such as a
 * button's.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Icon and label shown inside the "Full Screen" outlined button.
object FullScreenButton {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The content description lets accessibility services announce the icon's purpose,
        // separately from the visible label.
        Icon(Icons.Default.OpenInFull, contentDescription = "Full screen recent activity", modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text("Full Screen")
    }
}
