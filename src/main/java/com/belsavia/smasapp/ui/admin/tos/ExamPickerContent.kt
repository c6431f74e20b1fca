/*
 * Wraps a call to ExamPicker as a function that takes a composer, so the picker can be run again
 * with the same TOS id, starting state and callbacks.
 */
package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.TosExamStateResponse

internal class ExamPickerContent(
    private val tosId: Int,
    private val initialState: TosExamStateResponse,
    private val onDismiss: () -> Unit,
    private val onChanged: (TosExamStateResponse) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Passes the change flags stored at construction, with the lowest bit set, through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedInt: Int) {
        ExamPicker(tosId, initialState, onDismiss, onChanged,
            composer, updateChangedFlags(changed or 1))
    }
}
