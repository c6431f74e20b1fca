/*
 * Composable that shows a status message as 13sp text with 12dp padding, colored by whether it
 * reports an error.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun MessageTextComposable(
    text: String,
    isError: Boolean,
) {
    Text(
        text = text,
        modifier = Modifier.padding(12.dp),
        color = Color(if (isError) 0xFF8C1D18 else 0xFF6B4100),
        fontSize = 13.sp,
    )
}
