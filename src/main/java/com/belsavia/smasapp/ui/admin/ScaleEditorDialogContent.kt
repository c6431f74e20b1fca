/*
 * Keeps the rows and callbacks of one PointScaleDialog call so Compose can repeat that call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.dto.GradebookPointScaleRow

// Restarts PointScaleDialog with the flags it was first composed with.
class ScaleEditorDialogContent(
    private val scale: List<GradebookPointScaleRow>,
    private val onDismiss: () -> Unit,
    private val onSave: (List<GradebookPointScaleRow>) -> Unit,
    private val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Here the flags go first and the scale last. The incoming changed value is unused and is
        // replaced by the stored flags with the lowest bit set.
        PointScaleDialog(updateChangedFlags(changedFlags or 1), onDismiss, onSave, composer, scale)
    }
}
