/*
 * Holds the admin document-design screen's state in Compose observable properties and runs its
 * network calls in the supplied coroutine scope. load fetches the designs payload, while uploads,
 * sharing changes and report-type updates all go through launchAction. launchAction skips new work
 * while isBusy is set, reloads the payload after success and shows a message. The shared library
 * and membership each have their own loader, and each sets a loading state before launching so
 * that repeated calls are ignored. Uploads copy the picked bytes into a cache file that exists
 * only while the request runs.
 */
package com.belsavia.smasapp.ui.admin.documents


import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import api.FileUpload
import app.dto.DocumentDesignItem
import app.dto.DocumentDesignsPayload
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.SmasApiService
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DocumentsController(private val context: Context, private val scope: CoroutineScope) {

    /**
     * Null until the first successful load. It is replaced by each later successful load,
     * including the reload after every successful action.
     */
    var payload by mutableStateOf<DocumentDesignsPayload?>(null)
        private set

    var isLoading by mutableStateOf(false)
        private set

    var loadError by mutableStateOf<String?>(null)
        private set

    /**
     * True while an action coroutine runs. launchAction ignores new requests until it clears, and
     * SaveButtonContent2 reads it for its label.
     */
    var isBusy by mutableStateOf(false)
        private set

    /**
     * Cleared when an action starts and set to the parsed error text when it fails. The setter is
     * public, so the UI can also change it.
     */
    var actionError by mutableStateOf<String?>(null)

    var membership by mutableStateOf(MembershipState.UNKNOWN)

    /** The shared design library. */

    var library by mutableStateOf<ScreenState>(ScreenState.Ready)
    /**
     * Looked up from AdminApiClient on every access rather than kept in a field.
     */
    private val apiService: SmasApiService
        get() = AdminApiClient.getAdminApiService()

    fun load() {
        // Skips the call while a previous load is still running.
        if (isLoading) return
        scope.launch coroutine@{
            isLoading = true
            loadError = null
            try {
                val response = try {
                    apiService.adminGetDocumentDesigns()
                }catch (e: Throwable){
                    // Errors that are not Exceptions are rethrown untouched. For an HTTP client
                    // error, the response body is read so the server's message can be shown, with
                    // the generic text as the fallback.
                    if (e !is Exception) throw e
                    val errorBody = (e as? ClientRequestException)?.response?.bodyAsText()
                    loadError = ApiErrorParser.parseOrDefault(errorBody, "Couldn't load document designs.")
                    // Leaves the coroutine early without touching payload; the finally block still
                    // clears isLoading.
                    return@coroutine
                }
                payload = response
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                loadError = e.message ?: "Couldn't load document designs."
            } finally {
                isLoading = false
            }
        }
    }

    // Copies the picked file to a temporary file that is deleted once the block finishes.
    private suspend fun <T> runWithTempFile(pickedFile: PickedFile, block: suspend (FileUpload) -> T): T {
        // File work runs on the IO dispatcher, and the random UUID keeps concurrent uploads from
        // sharing one cache file name.
        val (upload, temp) = withContext(Dispatchers.IO){
            val temp = File(context.cacheDir, "document-upload-${UUID.randomUUID()}.docx")
            temp.writeBytes(pickedFile.bytes)
            val upload = FileUpload(temp.absolutePath, pickedFile.name, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
            upload to temp
        }
        // Deleting in finally removes the file whether the request returns or throws.
        try {
            return block(upload)
        } finally {
            temp.delete()
        }
    }

    fun uploadDesign(pickedFile: PickedFile, name: String, reportTypes: List<String>, onSuccess: (DocumentDesignItem) -> Unit) {
        launchAction(
            "Document design uploaded.",
            "Couldn't upload the document design.",
            onSuccess = { onSuccess(it) }
        ){
            // The temporary file exists only during adminUploadDesign, and onSuccess receives the
            // design item it returns.
            runWithTempFile(
                pickedFile,
                block = {
                    apiService.adminUploadDesign(it, name, reportTypes)
                }
            )
        }
    }

    /** Loads the shared design library. */

    fun loadLibrary() {
        // Loading is set before the launch, so repeated calls are ignored until the request ends.
        // A failure becomes Failed with the exception message, while cancellation is rethrown.
        if (library is ScreenState.Loading) return
        library = ScreenState.Loading
        scope.launch {
            library = try {
                ScreenState.Loaded(apiService.sharedDesignLibrary())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ScreenState.Failed(e.message)
            }
        }
    }

    fun refreshMembership(force: Boolean) {
        // Without force, a settled MEMBER or NOT_MEMBER answer is kept, while UNKNOWN is retried.
        // Example: after a 404 gave NOT_MEMBER, refreshMembership(false) returns at once and
        // refreshMembership(true) asks again.
        if (membership == MembershipState.LOADING) return
        if (!force && (membership == MembershipState.MEMBER || membership == MembershipState.NOT_MEMBER)) return
        membership = MembershipState.LOADING
        scope.launch coroutine@{
            membership = try {
                apiService.membership()
                MembershipState.MEMBER
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Only a 404 means not a member. Any other failure leaves UNKNOWN, so the next
                // call retries.
                if ((e as? ClientRequestException)?.response?.status == HttpStatusCode.NotFound) MembershipState.NOT_MEMBER
                else MembershipState.UNKNOWN
            }
        }
    }

    fun changeSharing(designId: String, visibility: String) {
        // Only the value INSTITUTION picks the sharing messages; any other visibility gets the
        // make-private messages.
        launchAction(
            message = if (visibility == "INSTITUTION") "Shared with your institution." else "Made private.",
            errorMessage = if (visibility == "INSTITUTION") "Couldn't share the design." else "Couldn't make the design private.",
            onError = {
                actionError = it
            }
        ){
            apiService.adminUpdateVisibility(designId, UpdateVisibilityRequest(visibility = visibility))
        }
    }

    fun updateDesignReportTypes(designId: String, reportTypes: List<String>, onSuccess: () -> Unit = {}) {
        launchAction("Document types saved.", "Couldn't save the document types.", onSuccess = {onSuccess()}){
            apiService.adminUpdateDesignReportTypes(designId, UpdateReportTypesRequest(reportTypes))
        }
    }

    private fun <T> launchAction(message: String, errorMessage: String, onSuccess: (T) -> Unit = {}, onError: (String) -> Unit = {}, action: suspend () -> T){
        // Ignored while another action is running.
        if (isBusy) return
        scope.launch coroutine@{
            isBusy = true
            actionError = null
            try {
                val result = action()
                // Reloads the designs after success so the screen shows the change. This happens
                // before the success message and the onSuccess callback.
                load()
                Reporter.show(message, false)
                onSuccess(result)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // Client errors supply their response body, and other exceptions fall back to
                // errorMessage. The result is stored in actionError and passed to onError.
                val errorText = ApiErrorParser.parseOrDefault((e as?ClientRequestException)?.response?.bodyAsText(), errorMessage)
                actionError = errorText
                onError(errorText)
            } finally {
                isBusy = false
            }
        }
    }
}
