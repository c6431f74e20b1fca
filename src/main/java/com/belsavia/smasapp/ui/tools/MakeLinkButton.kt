package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label content for the "Make new link" button. */
@Composable
private fun RowScope.MakeLinkButton() {
    // RowScope lets this label be placed inside a button's row content.
    Text("Make new link")
}
