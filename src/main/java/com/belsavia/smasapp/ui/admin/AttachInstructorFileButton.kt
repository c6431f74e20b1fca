/*
 * Lays out a label for attaching an instructor file as row content: a 17 dp document icon, a gap,
 * then the text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.DocumentIcon

@Composable
private fun RowScope.AttachInstructorFileButton() {
    Icon(
        imageVector = DocumentIcon,
        contentDescription = null,
        modifier = Modifier.size(17.dp)
    )
    // The fixed 6 dp gap separates icon from text, and the RowScope receiver limits callers to a
    // Row, such as button content.
    Spacer(modifier = Modifier.width(6.dp))
    Text(text = "Attach Instructor File")
}
