/*
 * Draws the content of a Photos button: an image icon, a small gap, then the label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image

@Composable
private fun PhotosButtonLabel() {
    // contentDescription is null, so accessibility services announce only the Photos text that
    // follows.
    Icon(Icons.Default.Image, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(modifier = Modifier.width(6.dp))
    // maxLines = 1 keeps the label on one line when space is narrow.
    Text("Photos", maxLines = 1)
}
