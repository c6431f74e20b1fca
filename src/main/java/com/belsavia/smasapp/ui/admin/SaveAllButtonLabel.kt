package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Label for the save-all button, showing progress while a save is running.
 */
class SaveAllButtonLabel(
    private val isSaving: Boolean,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        val scope = o as RowScope
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // Masked with 81, a value of 16 means unchanged, so a skipping composer may skip the text.
        if ((changed and 81) != 16 || !composer.skipping) {
            Text(
                if (isSaving) "Saving..." else "Save All",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
