/*
 * Handles the picture picker's result: it loads the chosen image, runs barcode scanning limited to
 * QR codes, and passes successful scans to QrCodeResultHandler. The handler gets the same quiz,
 * queue, store and UI states that QrTextSubmitter uses. Error and info messages are cleared first,
 * and busy stays true from the start of the scan until the task completes.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/** Scans a picked picture for a result QR code. */
class QuestionComposables(
    private val error: MutableState<Any?>,
    private val info: MutableState<Any?>,
    private val context: Context,
    private val busy: MutableState<Any?>,
    private val quiz: AdminQuizListItem,
    private val queue: OfflineResultQueue,
    private val adminUsername: String,
    private val store: OfflineExamExportStore,
    private val showPaste: MutableState<Any?>,
    private val pasted: MutableState<Any?>,
    private val current: MutableState<Any?>,
    private val students: MutableState<Any?>,
    private val chosen: MutableState<Any?>,
) : Function1<Uri?, Unit> {
    override operator fun invoke(uri: Uri?) {
        // A null uri returns before any state is touched.
        uri ?: return
        error.value = null; info.value = null
        // fromFilePath can throw for unreadable files; runCatching turns that into the message
        // below instead of a crash.
        val image = runCatching { InputImage.fromFilePath(context, uri) }.getOrNull()
        if (image == null) { error.value = "That picture could not be opened. Choose a screenshot or photo of the result code."; return }
        busy.value = true
        val scanner = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build(),
        )
        // The complete listener runs after either success or failure, so the scanner is always
        // closed and busy reset; a failure shows the exception message.
        scanner.process(image)
            .addOnSuccessListener(QrCodeResultHandler(error, quiz, queue, adminUsername, info, store, showPaste, pasted, current, students, chosen))
            .addOnFailureListener { error.value = it.message }
            .addOnCompleteListener { scanner.close(); busy.value = false }
    }
}
