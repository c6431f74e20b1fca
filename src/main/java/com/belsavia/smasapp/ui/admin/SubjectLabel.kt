/*
 * Renders a subject name as bold 11 sp chip text with 0.4 sp letter spacing, padded 8 dp
 * horizontally and 3 dp vertically. maxLines = 1 keeps long subject names on a single line. The
 * text is clipped rather than wrapped.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

@Composable private fun SubjectLabel(subject: String) {
    Text(
        subject,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        color = AdminPalette.subjectChipText(),
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.4.sp,
        maxLines = 1,
    )
}
