package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dto.AdminQuizSaveRequest
import kotlin.jvm.internal.Lambda

/**
 * Confirmation sheet whose button saves the given request and then dismisses the sheet.
 * pendingSubmittedSave is handed over so the save handler can record the submitted request.
 */
class SubmitConfirmSheetContent(
    private val onSave: (AdminQuizSaveRequest) -> Unit,
    private val request: AdminQuizSaveRequest,
    private val onDismiss: () -> Unit,
    private val pendingSubmittedSave: MutableState<AdminQuizSaveRequest?>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A new SaveAndDismiss is built on every composition that is not skipped, because
            // nothing here remembers it.
            Button(
                onClick = (SaveAndDismiss(
                    onSave,
                    request,
                    onDismiss,
                    pendingSubmittedSave
                )),
                content = (`ComposableSingletons$AdminScreenKt`.`lambda-587`)
            )
        }
    }
}
