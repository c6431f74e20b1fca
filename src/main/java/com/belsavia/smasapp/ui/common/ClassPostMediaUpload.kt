/*
 * Turns a class-post media choice (nothing, several photos, or one video) into temporary upload
 * files, sends them with the post fields through a caller-supplied request, and maps the HTTP
 * reply to a posted or failed result. It also draws a strip previewing the choice.
 * submitClassPostWithMedia prepares every file on the IO dispatcher. Photos go through
 * prepareClassPostImage with the Android codec, and the video through a copy-and-size check. It
 * then builds multipart parts, calls send, reads success and message from the body or error body,
 * and classifies them with classPostOutcomeFor. A finally block deletes the temporary files on
 * every return path.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.belsavia.smasapp.data.model.ClassPostCreateResponse
import com.google.gson.JsonParser
import okhttp3.MultipartBody
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tag for the warnings written while preparing each photo.
 */
private const val CLASS_POST_LOG_TAG = "SMAS_CLASS_POST"

/**
 * Preparation errors return DEFINITE_FAILURE before send is ever called. The request itself is
 * whatever the caller passes as send, so this function only shapes its inputs and interprets its
 * Response.
 */
internal suspend fun submitClassPostWithMedia(
    context: Context,
    selection: ClassPostMediaSelection,
    fields: ClassPostWithMediaFields,
    send: suspend (ClassPostWithMediaFields, List<MultipartBody.Part>) -> Response<ClassPostCreateResponse>,
): ClassPostSubmitResult {
    // Holds every temp file created so far so the finally block can delete it. If the third photo
    // fails, the first two are already here and still get removed.
    val prepared = mutableListOf<ClassPostUploadFile>()
    try {
        try {
            // Content reads and file copies run on Dispatchers.IO. The list is filled inside this
            // block but only read after withContext returns.
            withContext(Dispatchers.IO) {
                when (selection) {
                    ClassPostMediaSelection.None -> Unit
                    is ClassPostMediaSelection.Images -> selection.uris.forEachIndexed { index, uri ->
                        prepared += prepareClassPostImageFile(
                            context = context,
                            uri = Uri.parse(uri),
                            position = index + 1,
                            total = selection.uris.size,
                        )
                    }
                    is ClassPostMediaSelection.Video -> {
                        prepared += prepareClassPostVideoFile(context, Uri.parse(selection.uri))
                    }
                }
            }
        } catch (exception: ClassPostMediaException) {
            // Only ClassPostMediaException is turned into a result here, and its message is shown
            // to the user. Other exception types propagate to the caller after the temp files are
            // cleaned up.
            return ClassPostSubmitResult.Failed(
                exception.message ?: "A selected file couldn't be prepared. Nothing was posted.",
                ClassPostSubmitOutcome.DEFINITE_FAILURE,
            )
        }

        val response = try {
            // For ClassPostMediaSelection.None the prepared list is empty, so only the fields are
            // sent.
            send(fields, classPostFileParts(prepared))
        } catch (exception: Exception) {
            // Any outcome other than UNCERTAIN gets the offline wording. UNCERTAIN gets the
            // may-have-been-sent wording that invites a retry.
            val outcome = classPostOutcomeForException(exception)
            val message = if (outcome != ClassPostSubmitOutcome.UNCERTAIN) {
                "You're offline. Nothing was posted - check your connection and try again."
            } else {
                "Connection problem - your post may not have been sent. Tap Post again to retry safely; it won't be posted twice."
            }
            return ClassPostSubmitResult.Failed(message, outcome)
        }

        // These start from the parsed body. When the body is null, both are filled from the error
        // body instead.
        var success: Boolean? = response.body()?.success
        var message: String? = response.body()?.message
        if (response.body() == null) {
            // runCatching swallows an empty, non-JSON or non-object error body, leaving success
            // and message as they were (null).
            runCatching {
                val raw = response.errorBody()?.string().orEmpty()
                val json = JsonParser.parseString(raw).asJsonObject
                // For example, an error body of {"success":false,"message":"Not allowed"} gives
                // success=false and message "Not allowed". A JSON null message is skipped and
                // stays null.
                if (json.has("success")) success = json.get("success").asBoolean
                if (json.has("message") && !json.get("message").isJsonNull) {
                    message = json.get("message").asString
                }
            }
        }

        // The HTTP code and the success flag together decide which of the three branches runs.
        return when (classPostOutcomeFor(response.code(), success)) {
            ClassPostSubmitOutcome.SUCCESS -> {
                val post = response.body()?.post
                // A SUCCESS outcome whose body carries no post is reported as UNCERTAIN, with the
                // same retry message as a dropped connection.
                if (post != null) {
                    ClassPostSubmitResult.Posted(
                        post = post,
                        created = response.body()?.created ?: true,
                    )
                } else {
                    ClassPostSubmitResult.Failed(
                        "Connection problem - your post may not have been sent. Tap Post again to retry safely; it won't be posted twice.",
                        ClassPostSubmitOutcome.UNCERTAIN,
                    )
                }
            }
            ClassPostSubmitOutcome.UNCERTAIN -> ClassPostSubmitResult.Failed(
                "Connection problem - your post may not have been sent. Tap Post again to retry safely; it won't be posted twice.",
                ClassPostSubmitOutcome.UNCERTAIN,
            )
            ClassPostSubmitOutcome.DEFINITE_FAILURE -> ClassPostSubmitResult.Failed(
                classPostFailureMessage(response.code(), message),
                ClassPostSubmitOutcome.DEFINITE_FAILURE,
            )
        }
    } finally {
        // Delete errors are ignored, so cleanup never replaces the result being returned.
        prepared.forEach { file -> runCatching { file.file.delete() } }
    }
}

/**
 * The stream opener is passed as a lambda, so prepareClassPostImage decides when the content is
 * opened. Its stage logs carry this photo's position out of the total.
 */
internal fun prepareClassPostImageFile(
    context: Context,
    uri: Uri,
    position: Int,
    total: Int,
): ClassPostUploadFile {
    return prepareClassPostImage(
        openSource = { context.contentResolver.openInputStream(uri) },
        cacheDir = context.cacheDir,
        position = position,
        total = total,
        codec = AndroidClassPostImageCodec,
        log = { stage, detail ->
            Log.w(
                CLASS_POST_LOG_TAG,
                "photo $position/$total prepare stage=$stage: $detail",
            )
        },
    )
}

/**
 * The declared name and size come from the content provider. An oversized declared size is
 * rejected before any copy starts. After checking the MIME type, the stream is copied into
 * cacheDir and the real size is checked again.
 */
internal fun prepareClassPostVideoFile(context: Context, uri: Uri): ClassPostUploadFile {
    val resolver = context.contentResolver
    var displayName = "class-post-video.mp4"
    // -1 means the size is unknown, so the first limit check passes and only the post-copy check
    // applies.
    var declaredSize = -1L
    resolver.query(
        uri,
        arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
        null,
        null,
        null,
    )?.use { cursor ->
        if (cursor.moveToFirst()) {
            val nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE)
            // A missing, null or blank name keeps the default name.
            if (nameColumn >= 0) cursor.getString(nameColumn)?.takeIf { it.isNotBlank() }?.let {
                displayName = it
            }
            if (sizeColumn >= 0) declaredSize = cursor.getLong(sizeColumn)
        }
    }
    if (declaredSize > CLASS_POST_VIDEO_MAX_UPLOAD_BYTES) {
        throw ClassPostMediaException("Video must be 50 MB or smaller. Nothing was posted.")
    }

    // A missing type falls back to video/mp4 and passes the check. Lowercasing lets "VIDEO/MP4"
    // pass too.
    val mimeType = resolver.getType(uri)?.lowercase() ?: "video/mp4"
    if (!mimeType.startsWith("video/")) {
        throw ClassPostMediaException("Only video files can be attached as a video. Nothing was posted.")
    }
    // "clip.MOV" gives "MOV". A name with no dot, or one ending in a dot, falls back to "mp4".
    val extension = displayName.substringAfterLast('.', "mp4").takeIf { it.isNotBlank() } ?: "mp4"
    // Created before the try so both catch branches can delete it.
    val destination = File.createTempFile("class-post-video-", ".$extension", context.cacheDir)
    try {
        val input = resolver.openInputStream(uri)
            ?: throw ClassPostMediaException("The video couldn't be read. Nothing was posted.")
        input.use { stream -> FileOutputStream(destination).use { output -> stream.copyTo(output) } }
        // This check is needed when the declared size was missing or differs from what was
        // actually copied, since the copied bytes are what gets uploaded.
        if (destination.length() > CLASS_POST_VIDEO_MAX_UPLOAD_BYTES) {
            throw ClassPostMediaException("Video must be 50 MB or smaller. Nothing was posted.")
        }
        return ClassPostUploadFile(
            file = destination,
            fileName = displayName,
            mimeType = mimeType,
        )
    } catch (exception: ClassPostMediaException) {
        // Rethrowing keeps the specific user message. Any other error, such as an IO failure
        // mid-copy, is replaced with the generic one below.
        destination.delete()
        throw exception
    } catch (exception: Exception) {
        destination.delete()
        throw ClassPostMediaException("The video couldn't be prepared. Nothing was posted.")
    }
}

/**
 * Photos show as a horizontally scrolling row of 76 dp thumbnails, each with a remove button that
 * reports its index. A video shows as a single card with one remove button. None draws nothing.
 * enabled only switches the remove buttons on or off.
 */
@Composable
internal fun ClassPostSelectedMediaStrip(
    selection: ClassPostMediaSelection,
    enabled: Boolean,
    onRemoveImage: (Int) -> Unit,
    onRemoveVideo: () -> Unit,
    modifier: Modifier = Modifier,
    labelColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
) {
    when (selection) {
        is ClassPostMediaSelection.Images -> Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Count label for the photo row; the wording comes from classPostPhotoCountLabel.
            Text(
                classPostPhotoCountLabel(selection.uris.size),
                color = labelColor,
                style = MaterialTheme.typography.labelMedium,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The index passed to onRemoveImage is the photo's position in selection.uris. The
                // caller removes by that position.
                selection.uris.forEachIndexed { index, uri ->
                    Box(Modifier.size(76.dp)) {
                        AsyncImage(
                            model = uri,
                            contentDescription = "Selected photo ${index + 1}",
                            modifier = Modifier
                                .size(76.dp)
                                .clip(RoundedCornerShape(10.dp)),
                            contentScale = ContentScale.Crop,
                        )
                        // A translucent black circle keeps the white close icon visible over any
                        // thumbnail.
                        Surface(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(2.dp)
                                .size(26.dp),
                            shape = CircleShape,
                            color = Color.Black.copy(alpha = 0.55f),
                        ) {
                            IconButton(onClick = { onRemoveImage(index) }, enabled = enabled) {
                                Icon(
                                    Icons.Filled.Close,
                                    contentDescription = "Remove photo ${index + 1}",
                                    modifier = Modifier.size(16.dp),
                                    tint = Color.White,
                                )
                            }
                        }
                    }
                }
            }
        }
        is ClassPostMediaSelection.Video -> Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.3f)),
        ) {
            Row(
                modifier = Modifier.padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Icon(
                    Icons.Filled.Videocam,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                // weight(1f) gives the texts the leftover width so the remove button stays at the
                // end of the row.
                Column(Modifier.weight(1f)) {
                    Text(
                        "Video selected",
                        style = MaterialTheme.typography.labelLarge,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        "Maximum 50 MB. It will be compressed to 480p after posting.",
                        color = labelColor,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // onRemoveVideo takes no argument, since a selection holds at most one video.
                IconButton(onClick = onRemoveVideo, enabled = enabled) {
                    Icon(Icons.Filled.Close, contentDescription = "Remove selected video")
                }
            }
        }
        ClassPostMediaSelection.None -> Unit
    }
}
