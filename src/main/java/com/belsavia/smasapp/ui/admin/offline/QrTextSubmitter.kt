/*
 * Scanner callback that passes a QR code's raw text, with the screen's quiz, queue, export store
 * and UI states, to OfflineResultsScreen.submitOfflineResult.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import com.google.mlkit.vision.barcode.common.Barcode

class QrTextSubmitter(
    private val quiz: AdminQuizListItem,
    private val queue: OfflineResultQueue,
    private val adminUsername: String,
    private val error: MutableState<Any?>,
    private val info: MutableState<Any?>,
    private val store: OfflineExamExportStore,
    private val showPaste: MutableState<Any?>,
    private val pasted: MutableState<Any?>,
    private val current: MutableState<Any?>,
    private val students: MutableState<Any?>,
    private val chosen: MutableState<Any?>,
) : Function1<Barcode, Unit> {
    override operator fun invoke(barcode: Barcode) {
        // When rawValue is null, nothing is submitted and only the error state is set.
        barcode.rawValue?.let { OfflineResultsScreen.submitOfflineResult(quiz, queue, adminUsername, error, info, store, showPaste, pasted, current, students, chosen, it) }
            ?: run { error.value = "That QR code has no text." }
    }
}
