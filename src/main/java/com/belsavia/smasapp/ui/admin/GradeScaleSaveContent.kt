/*
 * Shows a Save button that stays disabled while any parsed entry is null. Once every entry parses,
 * a click drops the nulls and passes the values to onSave.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.GradebookPointScaleRow

@Composable
fun GradeScaleSaveContent(parsed: List<Double?>, onSave: (List<Double>) -> Unit, scale: List<GradebookPointScaleRow>) {
    Button(onClick = { onSave(parsed.filterNotNull()) }, enabled = parsed.none { it == null }) {
        Text(text = "Save")
    }
}
