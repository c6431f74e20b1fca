package com.belsavia.smasapp.ui.admin.documents

import android.content.Context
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
import kotlin.Pair
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

private const val DOCX_MIME = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"

fun Context.pickedWordFile(uri: Uri): PickedWordFile {
    // A missing cursor, column, row or a blank name falls back to "document.docx".
    val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (column >= 0 && cursor.moveToFirst()) cursor.getString(column)?.takeIf(String::isNotBlank) else null
    } ?: "document.docx"
    return PickedWordFile(uri, name)
}

internal fun Context.wordFilePart(file: PickedWordFile): Pair<MultipartBody.Part, File> {
    // The picked content is copied into a cache file because the multipart body needs a File. The
    // caller receives the file with the part and must delete it after the upload.
    val temporary = File.createTempFile("document-design-", ".upload", cacheDir)
    contentResolver.openInputStream(file.uri)?.use { input ->
        FileOutputStream(temporary).use(input::copyTo)
    } ?: error("The selected file could not be read.")
    val part = MultipartBody.Part.createFormData(
        "file",
        file.displayName,
        temporary.asRequestBody(DOCX_MIME.toMediaType())
    )
    return part to temporary
}

/**
 * Any failure reading the error body or parsing it as a JSON object with a string "message" yields
 * the fallback, as does a blank message. The error body can be read only once, so callers should
 * not consume it before this.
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
    // Holding the application context keeps the controller from retaining the activity.
    val controller = remember { DocumentDesignsController(context.applicationContext, scope) }
    // Keyed on the remembered controller, the initial refresh runs once per composition entry, not
    // on every recomposition.
    LaunchedEffect(controller) { controller.refresh() }
    return controller
}
