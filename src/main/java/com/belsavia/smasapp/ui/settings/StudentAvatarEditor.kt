/*
 * Holds the state behind the profile-photo editor and exposes it through a mostly read-only
 * controller. rememberStudentAvatarEditor creates every MutableState, the gallery picker and the
 * remove-confirmation dialog, then wraps them in StudentAvatarEditorController. The controller's
 * getters read those states, so composables reading them recompose when they change. Picking an
 * image only stores its Uri in pendingPickUri. Removal goes through requestRemove, which raises
 * the dialog, and then ClearAvatarClick, which writes the URL, framing and status back into the
 * same states. StudentAvatarPreviewImage and PickPhotoButtonLabel only read the controller.
 */
package com.belsavia.smasapp.ui.settings

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.belsavia.smasapp.StudentProfile
import com.belsavia.smasapp.ui.student.theme.StudentColorTokens
import com.belsavia.smasapp.ui.student.theme.StudentTokens

/**
 * The student's profile-photo editor state (settings PROFILE_PHOTO page): the current photo and
 * framing, the upload/remove status, the photo picker and the remove request. Written from its
 * callers (StudentSettingsScreen's ProfilePhotoPage, AvatarEditorPreviewSizeHandler,
 * ProfilePhotoRemoveContent) with the members they use.
 */
internal class StudentAvatarEditorController(
    private val currentAvatarUrlState: MutableState<String?>,
    private val isUploadingState: MutableState<Boolean>,
    private val isClearingState: MutableState<Boolean>,
    private val statusState: MutableState<String?>,
    private val statusIsErrorState: MutableState<Boolean>,
    private val previewSizeState: MutableState<IntSize>,
    /** The photo picked and waiting for framing (ClearPendingAvatarPickUri clears it). */
    val pendingPickUri: MutableState<Uri?>,
    val pickPhoto: () -> Unit,
    val requestRemove: () -> Unit,
) {
    /**
     * Each getter reads its backing state on every access rather than caching it, so callers see
     * changes made by the picker or the removal.
     */
    val currentAvatarUrl: String? get() = currentAvatarUrlState.value
    val isUploading: Boolean get() = isUploadingState.value
    val isClearing: Boolean get() = isClearingState.value
    /**
     * True while either flag is set; for example, isUploading false with isClearing true gives
     * true.
     */
    val isBusy: Boolean get() = isUploading || isClearing
    /**
     * A null URL or one made only of whitespace counts as no photo. This matches the preview's
     * fallback to the default icon.
     */
    val hasCustomPhoto: Boolean get() = !currentAvatarUrl.isNullOrBlank()
    val status: String? get() = statusState.value
    val statusIsError: Boolean get() = statusIsErrorState.value
    val previewSize: IntSize get() = previewSizeState.value
    /**
     * This is a stored lambda rather than a method, so it can be passed directly as a size
     * callback. onCropSizeChanged delegates to it, so both write the same previewSize.
     */
    val onPreviewSizeChanged: (IntSize) -> Unit = { previewSizeState.value = it }

    fun onCropSizeChanged(size: IntSize) = onPreviewSizeChanged(size)
}

/**
 * Remembers the editor for [username]; the remove confirmation ("Remove profile photo?") runs
 * ClearAvatarClick (POST /api/student/clear_avatar), dismissing it ClearAvatarConfirmClick.
 */
@Composable
internal fun rememberStudentAvatarEditor(
    profile: StudentProfile,
    username: String,
    onAvatarChanged: (String, Float, Float, Float) -> Unit,
): StudentAvatarEditorController {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on the profile's URL as well as the username, so a new URL from the caller replaces
    // the local copy. Until then, a removal writes into this state.
    val currentAvatarUrl = remember(username, profile.avatarUrl) { mutableStateOf(profile.avatarUrl) }
    // Framing is keyed on username only, so a new profile object for the same user keeps the local
    // position and scale.
    val posX = remember(username) { mutableStateOf(profile.avatarPosX) }
    val posY = remember(username) { mutableStateOf(profile.avatarPosY) }
    val scale = remember(username) { mutableStateOf(profile.avatarScale) }
    val isUploading = remember { mutableStateOf(false) }
    val isClearing = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<String?>(null) }
    val statusIsError = remember { mutableStateOf(false) }
    // Stays at zero until the preview reports its measured size.
    val previewSize = remember { mutableStateOf(IntSize.Zero) }
    val pendingPickUri = remember { mutableStateOf<Uri?>(null) }
    val showClearAvatarConfirmation = remember { mutableStateOf(false) }
    // GetContent returns null when the user backs out. The null is ignored, so an earlier pick
    // stays pending.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) pendingPickUri.value = uri
    }
    // The dialog is part of this composable's output, so it appears wherever the editor is
    // remembered once requestRemove sets the flag.
    if (showClearAvatarConfirmation.value) {
        // Remove is disabled while isClearing is set, so a second press during a removal does
        // nothing. A null URL from ClearAvatarClick reaches onAvatarChanged as empty text.
        AlertDialog(
            onDismissRequest = ClearAvatarConfirmClick(isClearing, showClearAvatarConfirmation),
            title = { RemovePhotoPrompt() },
            text = { RemovePhotoDescription() },
            confirmButton = {
                TextButton(
                    onClick = ClearAvatarClick(
                        scope, isClearing, context, username,
                        { url, x, y, s -> onAvatarChanged(url.orEmpty(), x, y, s) },
                        currentAvatarUrl, status, statusIsError, posX, posY, scale, showClearAvatarConfirmation,
                    ),
                    enabled = !isClearing.value,
                ) { Text("Remove") }
            },
            dismissButton = {
                TextButton(onClick = ClearAvatarConfirmClick(isClearing, showClearAvatarConfirmation)) { Text("Cancel") }
            },
        )
    }
    return remember(username, currentAvatarUrl) {
        StudentAvatarEditorController(
            currentAvatarUrl, isUploading, isClearing, status, statusIsError, previewSize, pendingPickUri,
            pickPhoto = { picker.launch("image/*") },
            requestRemove = { showClearAvatarConfirmation.value = true },
        )
    }
}

/** The current photo, or the default avatar icon when there is none. */
@Composable
internal fun StudentAvatarPreviewImage(editor: StudentAvatarEditorController, modifier: Modifier = Modifier) {
    // A blank URL shows the icon instead of asking Coil to load nothing. A photo is cropped to
    // fill the modifier's bounds.
    val url = editor.currentAvatarUrl
    if (url.isNullOrBlank()) {
        Icon(Icons.Filled.AccountCircle, contentDescription = null, modifier = modifier)
    } else {
        AsyncImage(model = url, contentDescription = "Profile photo", modifier = modifier, contentScale = ContentScale.Crop)
    }
}

/** Label of the pick-photo button: a spinner while uploading. */
@Composable
internal fun RowScope.PickPhotoButtonLabel(editor: StudentAvatarEditorController, colors: StudentColorTokens, tokens: StudentTokens) {
    // Reads isUploading on each recomposition, so the spinner and icon swap as the flag changes.
    // Outside an upload, the text is Change Photo when hasCustomPhoto is true and Upload Photo
    // otherwise.
    if (editor.isUploading) {
        CircularProgressIndicator(modifier = Modifier.size(18.dp), color = colors.onPrimary, strokeWidth = 2.dp)
        Spacer(Modifier.width(tokens.spacing.sm))
        Text("Uploading…")
    } else {
        Icon(Icons.Filled.PhotoLibrary, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(tokens.spacing.sm))
        Text(if (editor.hasCustomPhoto) "Change Photo" else "Upload Photo", style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold))
    }
}
