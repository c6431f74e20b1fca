/*
 * Runs one design-changing API call while keeping the controller's busy and error state in step.
 * It marks the controller busy, clears any earlier error, then awaits call. On success it stores
 * any returned designs, shows the success toast, runs onSuccess and reloads. Otherwise it records
 * an extracted error message and passes the HTTP code to onFailure.
 */
package com.belsavia.smasapp.ui.admin.documents

import android.widget.Toast
import com.belsavia.smasapp.ui.admin.documents.DesignResponse
import retrofit2.Response

class SubmitDesignCoroutine(
    private val controller: DocumentsController,
    private val call: suspend () -> Response<DesignResponse>,
    private val successToast: String,
    private val onSuccess: (DesignResponse) -> Unit,
    private val failure: String,
    private val onFailure: (Int) -> Unit
) {
    suspend operator fun invoke() {
        controller.setBusy( true)
        controller.setActionError( null)

        try {
            val apiResponse = call()
            val data = apiResponse.body()
            val http = apiResponse.raw()

            // Success needs an HTTP 2xx, a non-null body and the body's own success flag; for
            // example, a 200 whose isSuccess is false takes the failure path.
            if (http.isSuccessful && data != null && data.isSuccess) {
                data.documentDesigns?.let {
                    controller.setPayload(it)
                }

                Toast.makeText(controller.context, successToast, Toast.LENGTH_SHORT).show()

                onSuccess(data)

                // Busy is cleared before load() runs, and the finally block clears it again after
                // the return.
                controller.setBusy( false)
                controller.load()
                return
            }

            controller.setActionError(ErrorMessageExtractor.extractErrorMessage(apiResponse, failure) )

            onFailure(apiResponse.code())
        } catch (_: Exception) {
            controller.setActionError( "$failure Check your connection and try again.")
        } finally {
            controller.setBusy( false)
        }
    }
}
