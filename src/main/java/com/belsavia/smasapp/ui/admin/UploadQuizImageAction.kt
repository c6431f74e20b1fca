/*
 * Uploads a picked image for a quiz question, or for one of its options, and writes the returned
 * URL into the draft question list. target holds the question index and an option index, where
 * null means the question's own image. While it runs, it exposes the target and a size label
 * through shared states and reports failures through validationError. In finally it clears both
 * states and deletes the prepared file on every path.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope
import java.io.File

class UploadQuizImageAction(private val target: Pair<Int, Int?>, private val context: Context, private val uri: Uri, private val draftQuestions: MutableList<QuizDraftQuestion>, private val imageUploadTarget: MutableState<Pair<Int, Int?>?>, private val imageUploadSizeLabel: MutableState<String?>, private val validationError: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val (questionIndex, optionIndex) = target
        // The target is published before any work starts, so the UI can tell which question or
        // option is uploading.
        imageUploadTarget.value = target
        var prepared: File? = null
        try {
            val uploadData = prepareImageUpload(context, uri)
            // prepared is declared outside the try so that finally can still delete the file if
            // the upload call throws.
            prepared = uploadData.second
            imageUploadSizeLabel.value = uploadData.third
            val uploadResponse = AdminApiClient.adminApiService.uploadAdminImage(uploadData.first)
            val uploadedUrl = uploadResponse.body()?.image_url.orEmpty()
            if (uploadResponse.isSuccessful && uploadedUrl.isNotBlank()) {
                // If the question was removed in the meantime, this returns without setting an
                // error, and finally still runs.
                val existing = draftQuestions.getOrNull(questionIndex) ?: return
                if (optionIndex == null) {
                    draftQuestions[questionIndex] = existing.copy(imageUrlText = uploadedUrl)
                }
                else {
                    val options = splitOptions(existing.optionsText)
                    // The loop keeps one slot per option whatever padUrls returns. For example,
                    // with three options and one stored URL it adds two blanks, and index 2 then
                    // takes the new URL.
                    val rows = padUrls(options.size, existing.optionImageUrlsText).toMutableList().apply {
                        while (size < options.size) {
                            add("")
                        }
                        // An out-of-range option index leaves the list unchanged, but the error is
                        // still cleared below.
                        if (indices.contains(optionIndex)) {
                            set(optionIndex, uploadedUrl)
                        }
                    }
                    draftQuestions[questionIndex] = existing.copy(optionImageUrlsText = joinUrls(rows))
                }
                validationError.value = null
            }
            else {
                validationError.value = uploadResponse.body()?.message ?: "Unable to upload quiz image."
            }
        } catch (error: Exception) {
            validationError.value = error.localizedMessage ?: "Unable to upload quiz image."
        } finally {
            imageUploadTarget.value = null
            imageUploadSizeLabel.value = null
            prepared?.delete()
        }
    }
}
