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

@Composable
fun ProfileSettings(
    profile: UserProfile,
    subtitle: String = "",
    onUpdate: (String?, Float, Float, Float) -> Unit = NoOpCropListener,
) {
    val state = createEditorState(profile, subtitle, onUpdate)

    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) { AvatarCardContent(state) }
}

@Composable
fun ProfileEditor(
    subtitle: String = "",
    onDismiss: (String) -> Unit = IgnoreOperationCallback,
) {
    val scope = rememberCoroutineScope()

    // State lives here and is passed down as value and setter pairs, so the scaffold and content
    // stay stateless.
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
    val versionName = remember(context) {
        runCatching {
            // A failed lookup or a null versionName becomes an empty string instead of crashing
            // the settings card.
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

@Throws(IOException::class)
internal fun prepareAvatarUpload(context: Context, imageUri: Uri, rotateDegrees: Float): Pair<MultipartBody.Part, File> {
    val r = context.contentResolver
    // A missing or blank MIME type from the resolver falls back to image/jpeg.
    val type = r.getType(imageUri).takeUnless { it.isNullOrBlank() } ?: "image/jpeg"
    var name = "avatar.jpg"

    r.query(imageUri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c ->
        val idx = c.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
        // Keeps "avatar.jpg" when the provider has no DISPLAY_NAME column, returns no row, or
        // gives a blank name.
        if (idx >= 0 && c.moveToFirst()) name = c.getString(idx).takeUnless { it.isNullOrBlank() } ?: name
    }

    // The content is copied to a cache file first so it can be read twice, once for the bounds and
    // once for the pixels, which a single content stream does not allow.
    val source = File.createTempFile("avatar-source-", ".img", context.cacheDir)

    try {
        r.openInputStream(imageUri)?.use { input ->
            FileOutputStream(source).use { output ->
                input.copyTo(output)
            }
        } ?: error("Could not read the selected image file.")

        val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, only the size is read and no pixels are allocated.
        // Unreadable data leaves outWidth and outHeight at or below 0, which the check below
        // rejects.
        android.graphics.BitmapFactory.decodeFile(source.absolutePath, bounds)

        val width = bounds.outWidth
        val height = bounds.outHeight

        if (width <= 0 || height <= 0) error("Unsupported image file.")

        // The original bytes are uploaded untouched only when no rotation is asked for and both
        // edges are within the limit. Anything else is decoded, resized and re-encoded as JPEG.
        val canReuseOriginal = rotateDegrees == 0f &&
            width in 1..MAX_AVATAR_IMAGE_EDGE_PX &&
            height in 1..MAX_AVATAR_IMAGE_EDGE_PX

        if (canReuseOriginal) {
            // The extension comes from the display name, falling back to "jpg" when it has no dot.
            // It only names the temp file and does not affect the declared media type.
            val extension = name.substringAfterLast('.', "jpg").lowercase()
            val out = File.createTempFile("avatar-upload-", ".$extension", context.cacheDir)
            source.copyTo(out, true)

            val body = out.asRequestBody(type.toMediaType())

            // The part keeps the provider's display name and MIME type because the bytes are
            // unchanged.
            return MultipartBody.Part.createFormData("file", name, body) to out
        }

        // Largest power-of-two sample size that keeps both half-dimensions at or above the edge limit.
        val halfWidth = width / 2
        val halfHeight = height / 2
        var sample = 1
        // Doubling stops once both halves divided by the sample fall below the limit. For example,
        // 6000x4000 gives halves 3000 and 2000: sample 1 fails (3000 >= 2400), sample 2 passes
        // (1500, 1000), so the decode is about 3000x2000 and the resize below brings it to
        // 2400x1600.
        while (halfWidth / sample >= MAX_AVATAR_IMAGE_EDGE_PX || halfHeight / sample >= MAX_AVATAR_IMAGE_EDGE_PX) sample *= 2

        val opts = android.graphics.BitmapFactory.Options().apply {
            inSampleSize = sample.coerceAtLeast(1)
            inPreferredConfig = android.graphics.Bitmap.Config.ARGB_8888
        }

        val decoded = android.graphics.BitmapFactory.decodeFile(source.absolutePath, opts)
            ?: error("Could not decode the selected image file.")

        var prepared = decoded

        // A power-of-two sample can still leave an edge above the limit, so an exact resize keeps
        // the aspect ratio and caps the longer edge at MAX_AVATAR_IMAGE_EDGE_PX.
        if (prepared.width > MAX_AVATAR_IMAGE_EDGE_PX || prepared.height > MAX_AVATAR_IMAGE_EDGE_PX) {
            // Taking the smaller ratio fits both edges. For example, 3000x2000 gives min(0.8, 1.2)
            // = 0.8, so the result is 2400x1600.
            val scale = min(MAX_AVATAR_IMAGE_EDGE_PX.toFloat() / prepared.width, MAX_AVATAR_IMAGE_EDGE_PX.toFloat() / prepared.height)
            // Truncation can reach 0 for very thin images, and createScaledBitmap rejects a zero
            // dimension, hence the floor of 1.
            val w = (prepared.width * scale).toInt().coerceAtLeast(1)
            val h = (prepared.height * scale).toInt().coerceAtLeast(1)
            val scaled = android.graphics.Bitmap.createScaledBitmap(prepared, w, h, true)

            // createScaledBitmap may return the same instance when the size is unchanged, so the
            // source is recycled only when a new bitmap was made.
            if (scaled != prepared) prepared.recycle()

            prepared = scaled
        }

        val rotated = rotateBitmap(prepared, rotateDegrees)
        val out = File.createTempFile("avatar-upload-", ".jpg", context.cacheDir)

        try {
            FileOutputStream(out).use { os ->
                if (!rotated.compress(android.graphics.Bitmap.CompressFormat.JPEG, 96, os)) {
                    error("Could not prepare the selected image.")
                }
            }
        } finally {
            // The bitmap is recycled even when compress fails or throws, so a failed attempt does
            // not hold its pixel memory.
            rotated.recycle()
        }

        val body = out.asRequestBody("image/jpeg".toMediaType())

        // The extension is swapped to .jpg to match the re-encoded content, e.g. "photo.png"
        // becomes "photo.jpg". A name without a dot just gets ".jpg" added.
        return MultipartBody.Part.createFormData("file", name.substringBeforeLast('.', name) + ".jpg", body) to out
    } finally {
        source.delete()
    }
}

/**
 * Upper bound, in pixels, for either edge of an uploaded avatar.
 */
private const val MAX_AVATAR_IMAGE_EDGE_PX = 2400

@Composable
fun createEditorState(
    profile: UserProfile,
    subtitle: String,
    onUpdate: (String?, Float, Float, Float) -> Unit,
): AvatarEditorState {
    val posX = remember { mutableStateOf(profile.avatarPosX) }
    val posY = remember { mutableStateOf(profile.avatarPosY) }
    val scaleState = remember { mutableStateOf(profile.avatarScale) }
    // Keyed on the profile URL, so a new URL from the profile resets the local value, while local
    // uploads or clears may overwrite it in between. Blank or whitespace-only URLs become null.
    val currentUrl = remember(profile.avatarUrl) {
        mutableStateOf(profile.avatarUrl?.trim()?.takeUnless { it.isBlank() })
    }
    val status = remember { mutableStateOf<String?>(null) }
    val statusIsError = remember { mutableStateOf(false) }
    val uploading = remember { mutableStateOf(false) }
    val clearing = remember { mutableStateOf(false) }
    val showClearConfirm = remember { mutableStateOf(false) }
    val previewSize = remember { mutableStateOf(IntSize.Zero) }

    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val imgLoader = createAvatarImageLoader()
    val avatarUrl = currentUrl.value

    // Recomputed when the URL or subtitle changes, so the preview follows a newly uploaded or
    // cleared avatar.
    val avatarSource = remember(avatarUrl, subtitle, context) {
        resolveAvatarSource(
            context,
            subtitle,
            currentUrl.value,
        )
    }

    // The source is used as both cache keys, so a changed source never shows a stale cached image.
    // Hardware bitmaps are disabled, which keeps the pixels readable for the graphicsLayer
    // transforms in the preview.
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
        posX.value = profile.avatarPosX
        posY.value = profile.avatarPosY
        scaleState.value = profile.avatarScale
    }

    val pickUri = remember { mutableStateOf<Uri?>(null) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        remember { AvatarPickHandler(uploading, pickUri) },
    )

    val pickedUri = pickUri.value
    // A non-null picked URI is what opens the crop dialog. Clearing it, on dismiss or after
    // upload, closes the dialog.
    if (pickedUri != null) {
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

    // A snapshot of the current state values. It is rebuilt on each recomposition, so readers
    // always see fresh values.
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
