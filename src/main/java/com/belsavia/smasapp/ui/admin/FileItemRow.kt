/*
 * Adapts AttachmentFileRow to a (Composer, Int) function, passing it the captured name, size label
 * and remove callback. On each call, bit 1 is set on the stored changed flags, the result goes
 * through updateChangedFlags, and the incoming Int is ignored.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

private class FileItemRow(
    private val name: String,
    private val sizeLabel: String,
    private val onRemove: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        AttachmentFileRow(
            name = name,
            sizeLabel = sizeLabel,
            onRemove = onRemove,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
