/*
 * Builds a small padded, centred section label drawn in the quiz editor's ink colour at 12 sp.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The label is captured now and drawn each time the caller invokes the lambda.
 */
internal fun SectionLabelContent(label: String): @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(label, color = QuizEditorComponents.inkColor, fontSize = 12.sp)
    }
}
