/*
 * Renders the build's access code as a large, bold, centered monospace line, with its characters
 * spaced apart so each one can be read or typed singly.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun AccessCodeText(
    build: OfflineExamBuild,
) {
    // Each character is joined with single spaces, so "A1B2" shows as "A 1 B 2"; monospace keeps
    // the gaps even.
    Text(
        build.accessCode.map { it }.joinToString(" "),
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        fontSize = 34.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily.Monospace,
        textAlign = TextAlign.Center,
    )
}
