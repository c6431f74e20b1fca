/*
 * Button label text naming the two accepted import formats, .html and .zip.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.ImportButtonLabel() {
    Text("Import .html/.zip")
}
