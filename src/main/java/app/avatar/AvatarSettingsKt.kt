/*
 * Builds the Compose settings cards for the user's avatar, a profile editor form and the app
 * version and update panel. ProfileSettings calls createEditorState, which holds the avatar URL,
 * position, scale, status and busy flags in remembered state. It builds a Coil preview request,
 * shows the crop and clear-confirmation dialogs when needed, and returns an AvatarEditorState
 * snapshot that AvatarCardContent renders. ProfileEditor keeps its form fields and flags in
 * remembered state and passes values plus setter lambdas through ProfileEditorScaffold to
 * ChangePasswordScreenContent. AppVersionSection reads the installed version name and hands it,
 * with the update fields, to UpdateCardContent.
 */
package app.avatar

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment as Alignment2
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.dto.AppUpdateInfoResponse
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.belsavia.smasapp.UserProfile
import com.belsavia.smasapp.ui.common.createAvatarImageLoader
import com.belsavia.smasapp.ui.common.percentToAlignment
import com.belsavia.smasapp.ui.common.resolveAvatarSource
import com.belsavia.smasapp.ui.settings.AvatarCardContent
import com.belsavia.smasapp.ui.settings.AvatarEditorState
import com.belsavia.smasapp.ui.settings.AvatarPickHandler
import com.belsavia.smasapp.ui.settings.AvatarUploadAction
import com.belsavia.smasapp.ui.settings.ChangePasswordScreenContent
import com.belsavia.smasapp.ui.settings.ClearAvatarButtonContent
import com.belsavia.smasapp.ui.settings.ClearAvatarDialogText
import com.belsavia.smasapp.ui.settings.ClearAvatarDialogTitle
import com.belsavia.smasapp.ui.settings.ClearAvatarDismissButton
import com.belsavia.smasapp.ui.settings.EditorZoomLayerBlock
import com.belsavia.smasapp.ui.settings.EmptyAction
import com.belsavia.smasapp.ui.settings.IdleAction
import com.belsavia.smasapp.ui.settings.IgnoreCompletionCallback
import com.belsavia.smasapp.ui.settings.IgnoreOperationCallback
import com.belsavia.smasapp.ui.settings.LaunchImagePicker
import com.belsavia.smasapp.ui.settings.NoOpAction
import com.belsavia.smasapp.ui.settings.NoOpCropListener
import com.belsavia.smasapp.ui.settings.UpdateCardContent
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.text.substringAfterLast
import kotlin.text.substringBeforeLast
import kotlin.math.min

/**
 * The onUpdate callback takes a nullable string and three floats; createEditorState forwards it to
 * the upload and clear actions, and by default it is NoOpCropListener.
 */
@Composable
fun ProfileSettings(
    profile: UserProfile,
    subtitle: String = "",
    onUpdate: (String?, Float, Float, Float) -> Unit = NoOpCropListener,
) {
    // The state is rebuilt on every recomposition from remembered holders, and any open crop or
    // clear dialog is emitted by this call before the card itself.
    val state = createEditorState(profile, subtitle, onUpdate)

    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) { AvatarCardContent(state) }
}

/**
 * Owns the editor's state here; every field starts empty and status starts null, so nothing from
 * an existing profile is preloaded by this function.
 */
@Composable
fun ProfileEditor(
    subtitle: String = "",
    onDismiss: (String) -> Unit = IgnoreOperationCallback,
) {
    val scope = rememberCoroutineScope()

    // Each holder survives recomposition but is lost when ProfileEditor leaves composition;
    // children get plain values and report changes only through the setter lambdas below.
    val busy = remember { mutableStateOf(false) }
    val uploading = remember { mutableStateOf(false) }
    val clearing = remember { mutableStateOf(false) }
    val username = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val schoolYear = remember { mutableStateOf("") }
    val status = remember { mutableStateOf<String?>(null) }
    val statusIsError = remember { mutableStateOf(false) }

    ProfileEditorScaffold(
        subtitle = subtitle,
        scope = scope,
        busy = busy.value,
        onBusy = { busy.value = it },
        uploading = uploading.value,
        onUploading = { uploading.value = it },
        clearing = clearing.value,
        onClearing = { clearing.value = it },
        username = username.value,
        onUsername = { username.value = it },
        email = email.value,
        onEmail = { email.value = it },
        schoolYear = schoolYear.value,
        onSchoolYear = { schoolYear.value = it },
        status = status.value,
        statusIsError = statusIsError.value,
        onStatus = { isError, message ->
            statusIsError.value = isError
            status.value = message
        },
        onDismiss = onDismiss,
    )
}

/**
 * Stateless pass-through: each argument goes unchanged to ChangePasswordScreenContent inside the
 * card; its onDismiss default differs from ProfileEditor's, but ProfileEditor always supplies its
 * own.
 */
@Composable
fun ProfileEditorScaffold(
    subtitle: String,
    scope: CoroutineScope,
    busy: Boolean,
    onBusy: (Boolean) -> Unit,
    uploading: Boolean,
    onUploading: (Boolean) -> Unit,
    clearing: Boolean,
    onClearing: (Boolean) -> Unit,
    username: String,
    onUsername: (String) -> Unit,
    email: String,
    onEmail: (String) -> Unit,
    schoolYear: String,
    onSchoolYear: (String) -> Unit,
    status: String?,
    statusIsError: Boolean,
    onStatus: (Boolean, String?) -> Unit,
    onDismiss: (String) -> Unit = IgnoreCompletionCallback,
) {
    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        ChangePasswordScreenContent(
            scope = scope,
            busy = busy,
            onBusy = onBusy,
            uploading = uploading,
            onUploading = onUploading,
            clearing = clearing,
            onClearing = onClearing,
            username = username,
            onUsername = onUsername,
            email = email,
            onEmail = onEmail,
            schoolYear = schoolYear,
            onSchoolYear = onSchoolYear,
            status = status,
            statusIsError = statusIsError,
            onStatus = onStatus,
            onDismiss = onDismiss,
            subtitle = subtitle,
        )
    }
}

/**
 * The zoom layer is applied on top of the caller's modifier, and ContentScale.Crop fills the
 * bounds and cuts off overflow, with the alignment from posX and posY choosing which part of the
 * image stays visible.
 */
@Composable
fun AvatarPreview(state: AvatarEditorState, modifier: Modifier2 = ModifierCompanion) {
    val imageModifier = modifier.graphicsLayer(EditorZoomLayerBlock(state))
    val alignment: Alignment2 = percentToAlignment(state.posX, state.posY)

    AsyncImage(
        model = state.previewRequest,
        contentDescription = "Avatar Preview",
        imageLoader = state.imageLoader,
        modifier = imageModifier,
        alignment = alignment,
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun AppVersionSection(
    info: AppUpdateInfoResponse? = null,
    error: String? = null,
    progressPct: Float? = null,
    checking: Boolean = false,
    updating: Boolean = false,
    onCheckUpdate: () -> Unit = EmptyAction,
    onUpdate: () -> Unit = NoOpAction,
    onDismissError: () -> Unit = IdleAction,
    forceUpdate: Boolean = false,
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    // Keyed on context, so the package lookup runs once per context; runCatching turns a lookup
    // failure into null and orEmpty turns that or a null versionName into an empty string.
    val versionName = remember(context) {
        runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull().orEmpty()
    }

    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        UpdateCardContent(
            info = info,
            forceUpdate = forceUpdate,
            checking = checking,
            updating = updating,
            progressPct = progressPct,
            error = error,
            versionName = versionName,
            onCheckUpdate = onCheckUpdate,
            onUpdate = onUpdate,
            onDismissError = onDismissError,
        )
    }
}

/**
 * Must run inside composition because every holder is created with remember; the returned snapshot
 * is rebuilt on each recomposition while the holders persist.
 */
@Composable
fun createEditorState(
    profile: UserProfile,
    subtitle: String,
    onUpdate: (String?, Float, Float, Float) -> Unit,
): AvatarEditorState {
    // Position and scale take the profile's values only on first composition; later changes to the
    // stored transform arrive through the LaunchedEffect below.
    val posX = remember { mutableStateOf(profile.avatarPosX) }
    val posY = remember { mutableStateOf(profile.avatarPosY) }
    val scaleState = remember { mutableStateOf(profile.avatarScale) }
    // Keyed on the profile's URL, so a new stored URL replaces any local value; the URL is trimmed
    // and a blank one becomes null, so "  " gives null and " a.png " gives "a.png".
    val currentUrl = remember(profile.avatarUrl) {
        mutableStateOf(profile.avatarUrl?.trim()?.takeUnless { it.isBlank() })
    }
    val status = remember { mutableStateOf<String?>(null) }
    val statusIsError = remember { mutableStateOf(false) }
    val uploading = remember { mutableStateOf(false) }
    val clearing = remember { mutableStateOf(false) }
    val showClearConfirm = remember { mutableStateOf(false) }
    // Starts at IntSize.Zero until the preview reports its measured size through
    // onPreviewSizeChanged.
    val previewSize = remember { mutableStateOf(IntSize.Zero) }

    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val imgLoader = createAvatarImageLoader()
    // Reading the value here subscribes this composition and makes it a key below, so an upload or
    // clear that writes currentUrl rebuilds the avatar source.
    val avatarUrl = currentUrl.value

    val avatarSource = remember(avatarUrl, subtitle, context) {
        resolveAvatarSource(
            context,
            subtitle,
            currentUrl.value,
        )
    }

    // The same source is used as memory and disk cache key, so identical sources share cached
    // entries; allowHardware(false) yields a software bitmap and crossfade(false) shows the image
    // without a fade.
    val previewRequest = remember(avatarSource, context) {
        ImageRequest.Builder(context)
            .data(avatarSource)
            .memoryCacheKey(avatarSource)
            .diskCacheKey(avatarSource)
            .crossfade(false)
            .allowHardware(false)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .build()
    }

    // Keep the local transform in sync when the profile's stored transform changes.
    LaunchedEffect(profile.avatarPosX, profile.avatarPosY, profile.avatarScale) {
        // Reruns whenever any stored value changes, overwriting local unsaved edits; on first
        // composition it just reassigns the values already set.
        posX.value = profile.avatarPosX
        posY.value = profile.avatarPosY
        scaleState.value = profile.avatarScale
    }

    // A non-null value here is the picked image and opens the crop dialog; setting it back to null
    // closes the dialog.
    val pickUri = remember { mutableStateOf<Uri?>(null) }
    // The GetContent result goes to a remembered AvatarPickHandler, so the same handler instance,
    // holding the uploading and pickUri holders, serves every recomposition.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        remember { AvatarPickHandler(uploading, pickUri) },
    )

    val pickedUri = pickUri.value
    if (pickedUri != null) {
        // The current position and scale seed the crop dialog, and the upload action receives the
        // mutable holders so it can write the new URL, transform and status back.
        AvatarCropDialog(
            pickedUri,
            "Adjust profile photo",
            posX.value,
            posY.value,
            scaleState.value,
            onDismiss = { pickUri.value = null },
            onConfirm = AvatarUploadAction(
                pickedUri, pickUri, scope, uploading, context, subtitle, onUpdate,
                currentUrl, posX, posY, scaleState, status, statusIsError,
            ),
        )
    }

    if (showClearConfirm.value) {
        // Outside taps and back presses are ignored while a clear is running, so the dialog stays
        // open until that operation finishes.
        AlertDialog(
            onDismissRequest = { if (!clearing.value) showClearConfirm.value = false },
            confirmButton = {
                ClearAvatarButtonContent(
                    scope, clearing, context, subtitle, onUpdate, currentUrl,
                    status, statusIsError, posX, posY, scaleState, showClearConfirm,
                )
            },
            dismissButton = { ClearAvatarDismissButton(showClearConfirm, clearing) },
            title = { ClearAvatarDialogTitle() },
            text = { ClearAvatarDialogText() },
        )
    }

    // Reading each .value here subscribes the caller to changes; only the callbacks in the
    // snapshot, such as requestRemove and onPreviewSizeChanged, write back into the holders.
    return AvatarEditorState(
        currentAvatarUrl = currentUrl.value,
        posX = posX.value,
        posY = posY.value,
        scale = scaleState.value,
        previewRequest = previewRequest,
        imageLoader = imgLoader,
        previewSize = previewSize.value,
        onPreviewSizeChanged = { previewSize.value = it },
        isUploading = uploading.value,
        isClearing = clearing.value,
        status = status.value,
        statusIsError = statusIsError.value,
        pickPhoto = LaunchImagePicker(launcher),
        requestRemove = { showClearConfirm.value = true },
    )
}
