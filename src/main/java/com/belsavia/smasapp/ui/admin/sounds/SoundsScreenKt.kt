/*
 * Shows and edits the admin's assessment sounds: which uploaded sound each slot in slotLabels
 * plays, and the uploaded list with rename and delete. State lives in remembered MutableState
 * values passed into top-level helpers. Each edit runs through launchSoundAction, which sets the
 * busy text, and reports its response through applyLoadResult, which stores an accepted response
 * (also in SoundCache) or shows an error. A cached response is shown first, and edit buttons stay
 * disabled until a load succeeds and no action runs. An upload picks a file, uploads it, then maps
 * it to the slot that opened the picker.
 */
package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.SmasApiService
import com.belsavia.smasapp.ui.admin.offline.OfflineSoundStore
import com.google.gson.Gson
import app.dto.AssessmentSoundItem
import app.dto.AssessmentSoundSettingsRequest
import app.dto.AssessmentSoundsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

// The slots an admin can map: key → title/help.
val slotLabels: Map<String, Pair<String, String>> = mapOf(
    "violation" to (
        "Violation warning" to "When the student leaves the assessment"
    ),
    "returning" to (
        "Returning to the assessment" to "When the student comes back"
    ),
    "scoreAbove" to (
        "Score above passing" to "After submitting, score above 75%"
    ),
    "scoreExact" to (
        "Score exactly passing" to "After submitting, score exactly 75%"
    ),
    "scoreBelow" to (
        "Score below passing" to "After submitting, score below 75%"
    ),
)

@Composable
fun SoundsScreen(modifier: Modifier = Modifier, editable: Boolean = true) {
    val context = LocalContext.current
    // Scope tied to this composition; actions launched in it are cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    // Cache fallback shown until the server answers.
    val data = remember { mutableStateOf<AssessmentSoundsResponse?>(SoundCache.loadCachedResponse(context)) }
    // Starts false so editing stays off until the server confirms a load, even while cached data
    // is shown.
    val online = remember { mutableStateOf(false) }
    // Non-null means an operation is running; the initial text covers the first load, which
    // LoadSoundsSuspend clears when it ends.
    val busy = remember { mutableStateOf<String?>("Loading…") }
    val error = remember { mutableStateOf<String?>(null) }
    // Remembers which slot's Upload button opened the picker, so the picker callback knows where
    // to map the new sound.
    val uploadSlot = remember { mutableStateOf<String?>(null) }
    val playError = remember { mutableStateOf<String?>(null) }
    // A non-null value opens the rename dialog for that sound; deletingSound works the same way
    // for the delete dialog.
    val renamingSound = remember { mutableStateOf<AssessmentSoundItem?>(null) }
    val deletingSound = remember { mutableStateOf<AssessmentSoundItem?>(null) }

    val store = remember { OfflineSoundStore(context) }
    val offlineSounds = remember { mutableStateOf(store.loadSounds()) }

    val api = AdminApiClient.getAdminApiService()

    // Keyed on Unit, so the server load runs once per entry into the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        LoadSoundsSuspend(api, context, data, online, error, busy)()
    }

    val upload = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        val slot = uploadSlot.value
        // Cleared before the early returns so a cancelled pick or unreadable file leaves no stale
        // slot behind.
        uploadSlot.value = null
        if (uri == null) return@rememberLauncherForActivityResult
        // A null from readSoundFile ends the flow without setting any error message.
        val file = readSoundFile(context, uri) ?: return@rememberLauncherForActivityResult
        launchSoundAction(scope, online, error, busy, "Uploading…") {
            val sound = uploadSoundFile(api, context, data, online, error, file)
            // Mapping needs both the originating slot and an uploaded sound; when the upload was
            // rejected, applyLoadResult has already set the error and nothing is mapped.
            if (slot != null && sound != null) {
                // The sound's id as a string is stored as the slot's value; the slot rows and the
                // delete dialog compare settings values with id.toString() the same way.
                saveSoundMapping(api, data, context, online, error, slot, sound.id.toString())
            }
        }
    }

    // Editing needs the server: online and nothing in progress.
    val canEdit = editable && online.value && busy.value == null
    val current = data.value
    val sounds = current?.sounds ?: emptyList()
    // Falls back to 20 when no response exists yet; the count line and every Upload button use
    // this limit.
    val maxSounds = current?.max_sounds ?: 20

    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(18),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            busy.value?.let { Text(it) }
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            playError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // One row per slot in slotLabels order; the slot key looks up the mapped sound id in
            // settings.
            slotLabels.forEach { (slot, label) ->
                Text(label.first, style = MaterialTheme.typography.titleSmall)
                Text(label.second, style = MaterialTheme.typography.bodySmall)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val mapped = current?.settings?.get(slot)
                    Text(
                        sounds.firstOrNull { it.id.toString() == mapped }?.name ?: "Default",
                        modifier = Modifier.weight(1f),
                    )
                    TextButton(
                        onClick = {
                            uploadSlot.value = slot
                            upload.launch("audio/*")
                        },
                        enabled = canEdit && sounds.size < maxSounds,
                    ) { Text("Upload") }
                }
            }
            Text("${sounds.size} / $maxSounds sounds", style = MaterialTheme.typography.bodySmall)
            sounds.forEach { sound ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(sound.name, modifier = Modifier.weight(1f))
                    TextButton(onClick = { renamingSound.value = sound }, enabled = canEdit) { Text("Rename") }
                    TextButton(onClick = { deletingSound.value = sound }, enabled = canEdit) { Text("Delete") }
                }
            }
        }
    }

    val renaming = renamingSound.value
    if (renaming != null) {
        // Keyed on the sound so that opening the dialog for another sound starts from that sound's
        // name, not the previous edit.
        val newName = remember(renaming) { mutableStateOf(renaming.name) }
        AlertDialog(
            onDismissRequest = { renamingSound.value = null },
            confirmButton = {
                TextButton(onClick = {
                    renamingSound.value = null
                    launchSoundAction(scope, online, error, busy, "Renaming…") {
                        // The rename endpoint returns the full sounds response, so an accepted
                        // rename refreshes list, slots and cache in one step; the entered name is
                        // trimmed before sending.
                        applyLoadResult(
                            context, data, online, error,
                            api.renameAssessmentSound(renaming.id, newName.value.trim()),
                            "The sound could not be renamed.",
                        )
                    }
                }) { Text("Save") }
            },
            dismissButton = {
                TextButton(onClick = { renamingSound.value = null }) { Text("Cancel") }
            },
            title = { Text("Rename Sound") },
            text = {
                OutlinedTextField(
                    value = newName.value,
                    onValueChange = { newName.value = it },
                    singleLine = true,
                    label = { Text("Enter display name") },
                )
            },
        )
    }

    val deleting = deletingSound.value
    if (deleting != null) {
        // True when any slot's settings value equals this sound's id string; it only changes the
        // warning text, and deletion proceeds either way.
        val inUse = current?.settings?.values?.any { it == deleting.id.toString() } == true
        AlertDialog(
            onDismissRequest = { deletingSound.value = null },
            confirmButton = {
                TextButton(onClick = {
                    deletingSound.value = null
                    launchSoundAction(scope, online, error, busy, "Deleting…") {
                        // As with rename, an accepted delete replaces the whole response, so the
                        // list and slot rows update from the server's answer.
                        applyLoadResult(
                            context, data, online, error,
                            api.deleteAssessmentSound(deleting.id),
                            "The sound could not be deleted.",
                        )
                    }
                }) { Text("Delete") }
            },
            dismissButton = {
                TextButton(onClick = { deletingSound.value = null }) { Text("Cancel") }
            },
            title = { Text("Delete ${deleting.name}?") },
            text = {
                Text(
                    if (inUse) "This sound is mapped to a slot; that slot will fall back to the default."
                    else "This sound will be removed."
                )
            },
        )
    }
}

// Applies a successful, valid body (cached, shown, marked online). Otherwise shows the
// API's own message, read from the body or the error body, falling back to
// [fallbackMessage]. Returns null when nothing was applied.
fun applyLoadResult(
    context: Context,
    data: MutableState<AssessmentSoundsResponse?>,
    online: MutableState<Boolean>,
    error: MutableState<String?>,
    result: Response<AssessmentSoundsResponse>,
    fallbackMessage: String,
): AssessmentSoundsResponse? {
    val body = result.body()
    // All three must hold: HTTP success, a parsed body and the body's own success flag; a 200
    // whose success is false goes to the error path.
    if (result.isSuccessful && body != null && body.success) {
        // Only accepted responses are cached here, so the fallback shown on a later opening is one
        // the server confirmed.
        SoundCache.saveCachedResponse(context, body)
        data.value = body
        online.value = true
        error.value = null
        return body
    }
    // Message priority, lowest to highest: fallbackMessage, then the message in a returned body,
    // then a message parsed from the error body.
    var message = body?.message ?: fallbackMessage
    // Reading the error body inside runCatching means a failed read simply leaves the message as
    // it is.
    val errorJson = runCatching { result.errorBody()?.string() }.getOrNull()
    if (errorJson != null) {
        // Parsed as the same response type; malformed JSON or a null message keeps the earlier
        // text, e.g. a 404 with {"message":"Not found"} shows Not found.
        runCatching { Gson().fromJson(errorJson, AssessmentSoundsResponse::class.java)?.message }
            .getOrNull()
            ?.let { message = it }
    }
    // Data and the online flag keep their previous values; callers decide whether to mark the
    // screen offline.
    error.value = message
    return null
}

/**
 * Runs block in scope while busy shows busyMessage, which also disables every edit control through
 * canEdit. A thrown exception marks the screen offline and shows its message; rejected responses
 * throw nothing and are reported by applyLoadResult instead. busy is reset in finally, even on
 * cancellation.
 */
fun launchSoundAction(
    scope: CoroutineScope,
    online: MutableState<Boolean>,
    error: MutableState<String?>,
    busy: MutableState<String?>,
    busyMessage: String,
    block: suspend () -> Unit,
) {
    scope.launch {
        busy.value = busyMessage
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not reported as an offline error.
            throw e
        } catch (e: Exception) {
            online.value = false
            error.value = e.message
        } finally {
            busy.value = null
        }
    }
}

/** SET the slot's mapping to the chosen filename — no rename/cleanup here. */
suspend fun saveSoundMapping(
    api: SmasApiService,
    data: MutableState<AssessmentSoundsResponse?>,
    context: Context,
    online: MutableState<Boolean>,
    error: MutableState<String?>,
    slot: String,
    filename: String,
) {
    // Copies the current settings (empty when nothing is loaded) and changes only this slot, so
    // the request carries the complete map with other slots unchanged.
    val updated = (data.value?.settings ?: emptyMap()).toMutableMap()
    updated[slot] = filename
    applyLoadResult(context, data, online, error, api.updateAssessmentSoundSettings(AssessmentSoundSettingsRequest(updated)), "The sound could not be saved.")
}

/**
 * Sends the file as a multipart part named file plus a plain-text name part, and returns the new
 * sound from an accepted response, or null when applyLoadResult rejected it. Exceptions from the
 * call reach the caller, where launchSoundAction handles them.
 */
internal suspend fun uploadSoundFile(
    api: SmasApiService,
    context: Context,
    data: MutableState<AssessmentSoundsResponse?>,
    online: MutableState<Boolean>,
    error: MutableState<String?>,
    uploadFile: SoundFile,
): AssessmentSoundItem? {
    // Append an extension derived from the MIME type when the name lacks a known audio one.
    val uploadMime = uploadFile.mime
    val extension = uploadFile.name.substringAfterLast('.', "").lowercase()
    // Example: song.flac with MIME audio/ogg is sent as song.flac.ogg, while track.MP3 is kept as
    // is because the extension is compared in lowercase.
    val normalizedName = if (extension in listOf("mp3", "wav", "ogg", "oga", "m4a", "aac", "webm")) {
        uploadFile.name
    } else {
        // Any MIME type not listed here, other audio types included, gets mp3.
        val ext = when (uploadMime) {
            "audio/wav", "audio/x-wav" -> "wav"
            "audio/ogg" -> "ogg"
            "audio/mp4", "audio/x-m4a", "audio/m4a" -> "m4a"
            "audio/webm" -> "webm"
            "audio/aac" -> "aac"
            else -> "mp3"
        }
        "${uploadFile.name}.$ext"
    }
    val bytes = uploadFile.bytes
    // The part's content type is the file's original MIME, not one derived from the chosen
    // extension.
    val requestBody = bytes.toRequestBody(uploadFile.mime.toMediaType())
    val part = MultipartBody.Part.createFormData("file", normalizedName, requestBody)
    // The original name without its last extension, e.g. Bell Ring.mp3 gives Bell Ring; a name
    // with no dot is sent whole.
    val displayName = uploadFile.name.substringBeforeLast('.', uploadFile.name)
    val nameBody = displayName.toRequestBody("text/plain".toMediaType())
    val body = applyLoadResult(context, data, online, error, api.uploadAssessmentSound(part, nameBody), "The sound could not be added.")
    // Null both when the upload was rejected and when an accepted body carries no sound.
    return body?.sound
}
