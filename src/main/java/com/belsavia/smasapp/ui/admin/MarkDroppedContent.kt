/*
 * Composable that renders a bold prompt asking whether the given student should be marked as
 * dropped.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

class MarkDroppedContent(val studentName: String) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        Text("Mark $studentName as dropped?", fontWeight = FontWeight.Bold)
    }
}
