/*
 * Supplies the content placed inside a new-photo button: an 18 dp refresh icon, a 6 dp gap, then
 * the label, called from a RowScope content lambda.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Icon and label shown inside the "New photo" outlined button.
object NewPhotoButton {
    @Composable
    operator fun invoke(scope: RowScope) {
        // A null description marks the icon as decorative, so accessibility relies on the adjacent
        // "New photo" text.
        Icon(Icons.Default.Refresh, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text("New photo")
    }
}
