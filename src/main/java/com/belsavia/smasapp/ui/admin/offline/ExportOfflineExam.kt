/*
 * Runs one offline exam export as a chain of suspending steps. It loads the source, turns each
 * referenced image into a data URI, renders the optional branding pages and loads the encoded
 * sounds. It then reads the entered options into OfflineExamOptions, builds the HTML off the main
 * thread, saves it according to the chosen format, and records the export in the store. Before
 * each stage it writes a label to progress, and the finally block clears it. Errors land in
 * problems, while coroutine cancellation is rethrown.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AdminPrintSettings
import app.dto.AdminQuizListItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Build, save and register an offline exam. UI updates go through the MutableState params.
 */
internal suspend fun exportOfflineExam(
    context: Context,
    scope: CoroutineScope,
    quiz: AdminQuizListItem,
    loadSource: suspend () -> OfflineExamSource,
    printSettings: AdminPrintSettings?,
    store: OfflineExamExportStore,
    // Entered security options.
    resetCode: MutableState<String>,
    maxViolations: MutableState<Int>,
    showAnswers: MutableState<Boolean>,
    includeRoster: MutableState<Boolean>,
    requirePin: MutableState<Boolean>,
    // Signature blocks.
    preparedName: MutableState<String>,
    preparedRole: MutableState<String>,
    notedName: MutableState<String>,
    notedRole: MutableState<String>,
    format: MutableState<String>,
    saveToDownloads: (String, String, ByteArray) -> Unit,
    // UI state.
    progress: MutableState<String?>,
    appShareFile: MutableState<File?>,
    done: MutableState<Pair<OfflineExamBuild, File>?>,
    problems: MutableState<List<String>>
) {
    try {
        progress.value = "Loading assessment…"
        val source = loadSource()

        // Embed the images referenced by the assessment, one after another.
        val imageSources = source.detail.questions
        // Images are loaded one at a time, each on the IO dispatcher. The map is keyed by URL, so
        // a repeated URL overwrites its earlier entry.
        val images = OfflineExamBuilder.collectImageSources(imageSources)
        val dataUrls = mutableMapOf<String, String>()
        for ((i, url) in images.withIndex()) {
            // With three images the label runs from "(1 of 3)" to "(3 of 3)". With no images the
            // loop is skipped and no counter is shown.
            progress.value = "Embedding images (${i + 1} of ${images.size})…"
            dataUrls[url] = withContext(Dispatchers.IO) { loadImageAsDataUri(context, url) }
        }

        // Render the branding images, if any.
        val badges = source.branding?.let { branding ->
            withContext(Dispatchers.Default) { PdfBrandingRenderer.renderBrandingPages(context.cacheDir, branding) }
        } ?: (null to null)
        // Without branding, the elvis supplies a pair of nulls, so both the header and the footer
        // are null.
        val (brandHeader, brandFooter) = badges

        progress.value = "Encrypting exam…"
        progress.value = "Adding sounds…"
        val sounds = withContext(Dispatchers.IO) { OfflineSoundStore(context).loadEncodedSounds() }

        progress.value = "Encrypting exam…"
        // The option values are read once here, so later edits do not affect this build. The
        // roster is empty unless includeRoster is set. The print settings from the source take
        // priority over the ones passed in.
        val options = OfflineExamOptions(
            resetCode = resetCode.value,
            maxViolations = maxViolations.value,
            showAnswers = showAnswers.value,
            roster = if (includeRoster.value) source.roster else emptyList(),
            requirePin = requirePin.value,
            headerLines = distinctLowerNames(source.printSettings ?: printSettings),
            footerLines = nonEmptyNames(source.printSettings ?: printSettings),
            instructorName = preparedName.value.trim(),
            className = source.className,
            signatories = listOf(
                OfflineExamSignatory("Prepared by:", preparedName.value.trim(), preparedRole.value.trim()),
                OfflineExamSignatory("Noted by:", notedName.value.trim(), notedRole.value.trim())
            ),
            brandHeader = brandHeader,
            brandFooter = brandFooter,
            sounds = sounds
        )

        // HTML building runs on the Default dispatcher so it does not block the UI thread.
        val build = withContext(Dispatchers.Default) {
            OfflineExamHtmlBuilder(context, source, imageSources, dataUrls, options, store).build()
        }

        progress.value = "Saving…"
        // The result of mkdirs is ignored, so an existing directory is fine.
        val dir = File(context.cacheDir, "offline_exams").also { it.mkdirs() }
        val bytes = build.html.toByteArray(Charsets.UTF_8)
        val tmpFile = File(dir, build.fileName)
        // A share file is written for every format except "app".
        if (format.value != "app") {
            withContext(Dispatchers.IO) { OfflineExamSaver.writeShareFile(tmpFile, bytes, saveToDownloads, build) }
        }

        // For "html" no download is saved, so appShareFile becomes null. For other formats it
        // holds the file returned by saveDownload.
        val savedTo = if (format.value == "html") null
        else withContext(Dispatchers.IO) { OfflineExamSaver.saveDownload(build, saveToDownloads, dir) }
        appShareFile.value = savedTo
        store.setLastFormat(format.value)

        // The quiz ID comes from the list item, but the title comes from the freshly loaded
        // detail. createdAt is wall-clock milliseconds.
        store.addExport(
            OfflineExamExportRecord(
                quizId = quiz.quiz_id,
                quizTitle = source.detail.title,
                examId = build.examId,
                accessCode = build.accessCode,
                resultKey = build.resultKey,
                fileName = build.fileName,
                questionCount = build.questionCount,
                totalPoints = build.totalPoints,
                createdAt = System.currentTimeMillis(),
                questionFingerprint = build.questionFingerprint,
                durationSeconds = build.durationSeconds,
                maxViolations = build.maxViolations
            )
        )
        done.value = build to tmpFile
        // The banner is launched in the caller's scope, so this function does not wait for it.
        scope.launch { OfflineExamBusyBanner.show(context) }
    } catch (cancel: CancellationException) {
        // Cancellation is rethrown so the generic Exception catch below does not turn it into an
        // error message.
        throw cancel
    } catch (t: ProblemsException) {
        problems.value = t.problems
    } catch (t: Exception) {
        // Any other exception becomes a single-entry list. "Export failed." is used when the
        // exception has no message.
        problems.value = listOf(t.localizedMessage ?: "Export failed.")
    } finally {
        // This runs after success, failure and cancellation alike, so the progress label is always
        // cleared.
        progress.value = null
    }
}
