/*
 * Suspending action that asks the server to render a quiz review as PDF, saves the returned bytes
 * through the activity and reports the outcome with a toast. Progress shows through two shared
 * Compose states: a status text set at the start, and an exporting flag that is raised for the
 * call and lowered in the finally block on every path. An unauthorized response logs the user out
 * instead of saving.
 */
package com.belsavia.smasapp

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.review.QuizReviewExportPayload
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.SocketTimeoutException

class ExportReviewPdfCoroutine(
    private val exportPayload: QuizReviewExportPayload,
    private val activity: MainActivity,
    private val forceSessionExpiredLogout: (String?) -> Unit,
    private val reviewExportStatusText: MutableState<String?>,
    private val isExportingReviewPdf: MutableState<Boolean>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
                                        reviewExportStatusText.value = "Generating PDF download..."
                                        isExportingReviewPdf.value = true
                                        try {
                                            val pdfResponse: Response<ResponseBody> = ApiClient.getService().generatePdf(exportPayload.pdfRequest)
                                            val rawResponse: okhttp3.Response = pdfResponse.raw()
                                            val successData: ResponseBody? = pdfResponse.body()
                                            // Checked before the body is used, so an expired
                                            // session logs out and returns with no toast, while
                                            // the finally block still clears the exporting flag.
                                            if (activity.isUnauthorizedStatus(rawResponse.code)) {
                                                forceSessionExpiredLogout(null)
                                                return
                                            }
                                            // A missing body gives null here, which is then
                                            // handled the same as a failed status code.
                                            val pdfBytes = successData?.bytes()
                                            if (!rawResponse.isSuccessful || pdfBytes == null) {
                                                // error() throws IllegalStateException, caught
                                                // below, so a message such as "Failed to generate
                                                // PDF (500)" becomes the toast text.
                                                error("Failed to generate PDF (${rawResponse.code})")
                                            }
                                            activity.saveReportFile(
                                                bytes = pdfBytes,
                                                filename = exportPayload.downloadFileName,
                                                mimeType = "application/pdf",
                                            )
                                            Toast.makeText(activity, "PDF saved in Downloads › SMAS › Reports.", Toast.LENGTH_LONG).show()
                                        } catch (error: SocketTimeoutException) {
                                            // This clause must stay ahead of the general Exception
                                            // clause, or timeouts would show the generic message.
                                            Toast.makeText(activity, "PDF download timed out. The file might be too large; please try again.", Toast.LENGTH_LONG).show()
                                        } catch (error: Exception) {
                                            Toast.makeText(activity, error.localizedMessage ?: "Failed to download PDF.", Toast.LENGTH_LONG).show()
                                        } finally {
                                            isExportingReviewPdf.value = false
                                        }
    }
}
