/*
 * Holds Compose-observable state for a personal list of document designs and for a shared
 * repository, and fills that state through Retrofit calls launched on a coroutine scope the caller
 * supplies. Reads go through refresh, refreshLibrary and refreshMembership. Every write goes
 * through mutate, which sets isBusy, clears actionError, adopts any returned designs, shows a
 * toast and then starts refresh. Failed writes instead leave an inline message built by
 * errorMessage. Uploads copy the picked content URI into a temp file in the cache directory, send
 * it as a multipart part and delete it once the call ends.
 */
package com.belsavia.smasapp.ui.admin.documents

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.dto.DocumentDesignAssignmentsRequest
import com.belsavia.smasapp.data.model.DocumentDesignRenameRequest
import app.dto.DocumentDesignVisibilityRequest
import app.dto.DocumentDesignsPayload
import app.dto.DocumentDesignsResponse
import com.belsavia.smasapp.network.AdminRetrofitClient
import com.belsavia.smasapp.network.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.google.gson.JsonParser
import java.io.File
import java.io.FileOutputStream
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Owns the teacher's document-design library (My Designs) and the institutional Shared
 * Designs repository: membership state, listings, and the mutations.
 */
class DocumentDesignsController(
    private val context: Context,
    private val scope: CoroutineScope
) {
    /**
     * Null until the first successful refresh; a later failed load only sets loadError, so the
     * last good list stays visible.
     */
    var payload by mutableStateOf<DocumentDesignsPayload?>(null)
        private set
    var isLoading by mutableStateOf(false)
        private set
    var loadError by mutableStateOf<String?>(null)
        private set

    /** Mutation state (upload/replace/rename/delete/assign). */
    var isBusy by mutableStateOf(false)
        private set
    /** Inline error after a failed mutation; cleared at the start of the next one. */
    var actionError by mutableStateOf<String?>(null)

    /** Institutional membership. */
    var membership by mutableStateOf(MembershipState.UNKNOWN)
        private set

    /** Institution's Shared Designs repository. */
    var library by mutableStateOf<SharedLibraryState>(SharedLibraryState.Idle)
        private set

    /**
     * Read on every access, so each request uses whatever AdminRetrofitClient.instance returns at
     * that moment.
     */
    internal val api: ApiService get() = AdminRetrofitClient.instance

    /** Loads the shared library and, on a successful listing, the membership as well. */
    fun refreshLibrary() {
        if (!shouldStartLibraryLoad(library)) return
        library = SharedLibraryState.Loading
        scope.launch {
            // The value of the whole try expression becomes the new state, so a thrown exception
            // ends in Error rather than leaving Loading in place.
            library = try {
                val response = api.getSharedDocumentDesigns()
                val body = response.body()
                val ok = response.isSuccessful && body?.success == true
                if (ok) {
                    // Membership is updated only from a successful listing; a failed listing
                    // leaves it as it was.
                    membership = membershipStateOf(true, body?.institution_member == true)
                }
                sharedLibraryStateOf(
                    ok,
                    body?.shared_designs,
                    body?.institution_member == true,
                    if (!ok) errorMessage(response, "Couldn't load shared designs.") else null
                )
            } catch (e: Exception) {
                SharedLibraryState.Error(
                    "Couldn't load shared designs. Check your connection and try again."
                )
            }
        }
    }

    /** Loads membership only; a known state is reloaded only when [force] is set. */
    fun refreshMembership(force: Boolean = false) {
        // LOADING returns early so no second request starts; MEMBER or NOT_MEMBER return early
        // unless force is set; UNKNOWN and ERROR always reload.
        if (membership == MembershipState.LOADING) return
        if (!force && (membership == MembershipState.MEMBER ||
                membership == MembershipState.NOT_MEMBER)
        ) return
        membership = MembershipState.LOADING
        scope.launch {
            // Calls the same endpoint as the library listing but keeps only the membership flag,
            // so a failed response maps to whatever membershipStateOf returns for false.
            membership = try {
                val response = api.getSharedDocumentDesigns()
                val body = response.body()
                membershipStateOf(
                    response.isSuccessful && body?.success == true,
                    body?.institution_member == true
                )
            } catch (e: Exception) {
                MembershipState.ERROR
            }
        }
    }

    /** Reloads My Designs; skipped while a load is already running. */
    fun refresh() {
        // isLoading is reset in finally, so a thrown exception cannot leave later refresh calls
        // blocked.
        if (isLoading) return
        scope.launch {
            isLoading = true
            try {
                val response = api.getDocumentDesigns()
                val body = response.body()
                // A success flag without document_designs counts as a failure here, so payload
                // keeps its previous value and loadError is set.
                if (response.isSuccessful && body?.success == true && body.document_designs != null) {
                    payload = body.document_designs
                    loadError = null
                } else {
                    loadError = errorMessage(response, "Couldn't load your document designs.")
                }
            } catch (e: Exception) {
                loadError = "Couldn't load your document designs. Check your connection and try again."
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * Runs one mutation, adopts the returned library, refreshes on success, and reports
     * failures inline, passing the HTTP status to [onFailure].
     */
    private fun mutate(
        successToast: String,
        failure: String,
        onSuccess: (DocumentDesignsResponse) -> Unit = {},
        onFailure: (Int) -> Unit = {},
        call: suspend () -> Response<DocumentDesignsResponse>
    ) {
        // A second mutation started while one is running is dropped without a toast or error.
        if (isBusy) return
        scope.launch {
            isBusy = true
            actionError = null
            try {
                val response = call()
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    // A returned list is adopted at once, before the follow-up refresh finishes; a
                    // response without one leaves payload untouched.
                    body.document_designs?.let { payload = it }
                    Toast.makeText(context, successToast, Toast.LENGTH_SHORT).show()
                    onSuccess(body)
                    // refresh launches its own coroutine, so this mutation finishes without
                    // waiting for the reload.
                    isBusy = false
                    refresh()
                } else {
                    actionError = errorMessage(response, failure)
                    // Only non-success responses reach onFailure, and a 200 whose body has success
                    // false also lands here with code 200; an exception skips onFailure entirely.
                    onFailure(response.code())
                }
            } catch (e: Exception) {
                actionError = "$failure Check your connection and try again."
            } finally {
                isBusy = false
            }
        }
    }

    /** The Word file → a temp multipart part, cleaned up once the call completes. */
    private suspend fun <T> withWordPart(
        file: PickedWordFile,
        block: suspend (MultipartBody.Part) -> T
    ): T {
        // The copy runs on the IO dispatcher; the temp file is deleted in finally whether the call
        // returns or throws.
        val (part, temp) = withContext(Dispatchers.IO) { context.wordFilePart(file) }
        return try {
            block(part)
        } finally {
            temp.delete()
        }
    }

    // --- Mutations ---

    fun create(
        file: PickedWordFile,
        name: String,
        reportTypes: List<String>,
        onSuccess: (String) -> Unit
    ) = mutate(
        successToast = "Document design uploaded.",
        failure = "Couldn't upload the document design.",
        onSuccess = { onSuccess(it.design_id.orEmpty()) }
    ) {
        // Report types go as one comma-joined text part, e.g. ["a","b"] becomes "a,b" and an empty
        // list becomes an empty string.
        withWordPart(file) { part ->
            api.createDocumentDesign(
                part,
                name.toRequestBody("text/plain".toMediaType()),
                reportTypes.joinToString(",")
                    .toRequestBody("text/plain".toMediaType())
            )
        }
    }

    fun rename(designId: String, name: String, onSuccess: () -> Unit = {}) = mutate(
        successToast = "Design renamed.",
        failure = "Couldn't rename the design.",
        onSuccess = { onSuccess() }
    ) {
        api.renameDocumentDesign(designId, DocumentDesignRenameRequest(name))
    }

    fun replace(designId: String, file: PickedWordFile, onSuccess: () -> Unit = {}) = mutate(
        successToast = "Document replaced. Your report assignments were kept.",
        failure = "Couldn't replace the document.",
        onSuccess = { onSuccess() }
    ) {
        withWordPart(file) { part ->
            api.replaceDocumentDesign(designId, part)
        }
    }

    fun assign(designId: String, reportTypes: List<String>, onSuccess: () -> Unit = {}) = mutate(
        successToast = "Document types saved.",
        failure = "Couldn't save the document types.",
        onSuccess = { onSuccess() }
    ) {
        api.updateDocumentDesignAssignments(
            designId,
            DocumentDesignAssignmentsRequest(reportTypes)
        )
    }

    fun delete(designId: String, onSuccess: () -> Unit = {}) = mutate(
        successToast = "Design removed.",
        failure = "Couldn't remove the design.",
        onSuccess = { onSuccess() }
    ) {
        api.deleteDocumentDesign(designId)
    }

    /** Copies a shared design into My Designs, then refreshes both sections. */
    fun copyShared(sharedId: String, onSuccess: (String) -> Unit = {}) = mutate(
        successToast = "Added to My Designs",
        failure = "Couldn't add the design to My Designs.",
        onSuccess = {
            refreshLibrary()
            onSuccess(it.design_id.orEmpty())
        }
    ) {
        // On success refreshLibrary runs before the caller's callback, and mutate then reloads My
        // Designs, so both sections are reloaded.
        api.copySharedDocumentDesign(sharedId, sharedCopyRequestBody())
    }

    /** Sets a design's repository visibility; on failure a 403 resyncs membership, then the list reloads. */
    fun setVisibility(designId: String, visibility: String) = mutate(
        successToast = sharingSuccessMessage(visibility),
        failure = if (visibility == "INSTITUTION") {
            "Couldn't share the design."
        } else {
            "Couldn't make the design private."
        },
        onFailure = { code ->
            if (code == 403) refreshMembership(force = true)
            refresh()
        }
    ) {
        // On a failed response a 403 forces a membership reload, and every failure code also
        // reloads the list; an exception triggers neither.
        api.updateDocumentDesignVisibility(
            designId,
            DocumentDesignVisibilityRequest(visibility)
        )
    }
}

/**
 * Every upload part is labelled with this Word MIME type, whatever the picked file actually
 * contains.
 */
private const val DOCX_MIME = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"

fun Context.pickedWordFile(uri: Uri): PickedWordFile {
    // Falls back to "document.docx" when the query returns no cursor, the column is missing, there
    // is no row, or the name is blank.
    val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (column >= 0 && cursor.moveToFirst()) cursor.getString(column)?.takeIf(String::isNotBlank) else null
    } ?: "document.docx"
    return PickedWordFile(uri, name)
}

internal fun Context.wordFilePart(file: PickedWordFile): Pair<MultipartBody.Part, File> {
    // The caller owns the returned temp file and must delete it, as withWordPart does.
    val temporary = File.createTempFile("document-design-", ".upload", cacheDir)
    // A null input stream makes error throw IllegalStateException, which mutate turns into its
    // connection message.
    contentResolver.openInputStream(file.uri)?.use { input ->
        FileOutputStream(temporary).use(input::copyTo)
    } ?: error("The selected file could not be read.")
    // The field name is "file" and the filename sent is the picked display name.
    val part = MultipartBody.Part.createFormData(
        "file",
        file.displayName,
        temporary.asRequestBody(DOCX_MIME.toMediaType())
    )
    return part to temporary
}

/**
 * Reads the error body, parses it as a JSON object and takes its "message" string. Any failed step
 * (no body, non-JSON text, not an object, a non-string message) falls back. For example,
 * {"message":"Name taken"} gives "Name taken", while {"message":""} gives the fallback.
 */
internal fun errorMessage(response: Response<*>, fallback: String): String =
    runCatching { response.errorBody()?.string() }.getOrNull()
        ?.let { runCatching { JsonParser.parseString(it).asJsonObject["message"]?.asString }.getOrNull() }
        ?.takeIf(String::isNotBlank)
        ?: fallback

@Composable
fun rememberDocumentDesignsController(): DocumentDesignsController {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Uses the application context so the remembered controller holds no Activity; the remembered
    // scope is cancelled when this composable leaves the composition, which cancels in-flight
    // calls.
    val controller = remember { DocumentDesignsController(context.applicationContext, scope) }
    // Keyed on the controller, so the initial load runs once per controller instance, not on every
    // recomposition.
    LaunchedEffect(controller) { controller.refresh() }
    return controller
}
