/*
 * Button label content for adding a picture, placed inside a row.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** "🖼 Add a picture" button label. */
@Composable
private fun RowScope.AddPictureButton() {
    Text("🖼 Add a picture")
}
