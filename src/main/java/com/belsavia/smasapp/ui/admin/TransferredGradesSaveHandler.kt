/*
 * Saves a grade transfer by calling launchWithMessage with actionScope, onGradebookChanged,
 * context and a fixed success message. The request itself is sent by submitRequestSuspend inside
 * the block.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import app.dto.GradebookTransferGradesRequest

class TransferredGradesSaveHandler(
    private val actionScope: CoroutineScope,
    private val onGradebookChanged: () -> Unit,
    private val context: Context,
) : Function1<GradebookTransferGradesRequest, Unit> {
    override operator fun invoke(request: GradebookTransferGradesRequest) {
        launchWithMessage(
            actionScope,
            onGradebookChanged,
            context,
            "Transferred grades saved.",
        ) {
            submitRequestSuspend(request)
        }
    }

}
