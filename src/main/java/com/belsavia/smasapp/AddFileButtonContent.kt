/*
 * Lays out the row content of an "Add File" button: an 18 dp attach-file icon, a 6 dp gap, then
 * the label. The icon has a null content description, so accessibility services skip it and read
 * only the label.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val AddFileButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.AttachFile,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(modifier = Modifier.width(6.dp))
    Text(text = "Add File")
}
