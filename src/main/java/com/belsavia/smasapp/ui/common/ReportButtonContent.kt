package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.encoders.ReportIconProvider

// TextButton content: report icon followed by the label, both in the given color.
internal fun reportButtonIconRow(onColor: Color): @Composable RowScope.() -> Unit = {
    Icon(
        painter = ReportIconProvider.icon(),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = onColor,
    )
    Text(
        text = "Report question",
        modifier = Modifier.padding(start = 6.dp),
        color = onColor,
        style = MaterialTheme.typography.labelLarge,
    )
}
