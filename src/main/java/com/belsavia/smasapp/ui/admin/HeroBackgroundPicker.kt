/*
 * Renders and edits a hero banner background that can be a palette gradient, a stored photo or a
 * random image. BackgroundPreview paints a gradient layer inside the parent box and, when an image
 * applies, draws that image with a dark scrim over it. BackgroundPickerDialog shows a bottom sheet
 * holding BackgroundPickerContent. Picking a photo opens the system content chooser, then a crop
 * dialog, then importHeroPhoto, and only a successful import reports a new background through
 * onChange. ToggleChip is a bordered option tile whose look follows its selected and enabled
 * flags.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.belsavia.smasapp.ui.common.BannerColors
import java.io.File
import kotlinx.coroutines.launch
import util.PhotoCropDialog
import util.rememberRandomBackgroundFile

/**
 * Layers are drawn in order inside the caller's Box: the gradient first, then the image and scrim
 * on top, each sized by matchParentSize, so the caller sets the size.
 */
@Composable
fun BoxScope.BackgroundPreview(
    background: HeroBackground,
    owner: String,
    timeOfDay: List<Color>
) {
    // Every mode except Color uses the time-of-day colors as its base layer, which shows under an
    // image that is still loading or when no image applies.
    val colors = if (background.mode == BackgroundMode.Color) {
        // colorIndex must lie within HeroColorChoices or the lookup throws
        // IndexOutOfBoundsException; second takes the colors from the name and colors pair.
        HeroColorChoices[background.colorIndex].second
    } else {
        timeOfDay
    }
    Box(Modifier.matchParentSize().background(Brush.linearGradient(colors)))

    val image = when (background.mode) {
        // A null photoPath yields no file, so photo mode without a stored path shows only the
        // gradient.
        BackgroundMode.Photo -> background.photoPath?.let(::File)
        // The random image is chosen from the owner and randomShuffle values passed here.
        BackgroundMode.Random -> rememberRandomBackgroundFile(owner, background.randomShuffle)
        // Color mode and any other mode draw no image, so they get no scrim either.
        BackgroundMode.Color -> null
        else -> null
    }
    // The scrim is drawn only when there is an image.
    if (image != null) {
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        // Darkening scrim so text stays readable over the photo.
        Box(
            Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Black.copy(alpha = 0.35f), Color.Black.copy(alpha = 0.62f))
                    )
                )
        )
    }
}

/**
 * The opt-in is needed because ModalBottomSheet is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackgroundPickerDialog(
    owner: String,
    current: HeroBackground,
    timeOfDay: List<Color>,
    onChange: (HeroBackground) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // saving and saveError are local to this dialog and start fresh each time it enters
    // composition; the sheet content receives them to show progress and the last import failure.
    var saving by remember { mutableStateOf(false) }
    var saveError by remember { mutableStateOf<String?>(null) }
    // While this holds a URI the crop dialog stays on screen; clearing it closes the crop step.
    var pickedUri by remember { mutableStateOf<Uri?>(null) }
    // GetContent gives null when the user backs out of the chooser, which leaves pickedUri null
    // and shows no crop dialog.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) {
        pickedUri = it
    }
    val pickPhoto = { photoPicker.launch("image/*") }

    // The second argument clears the URI to drop the crop step, and the trailing callback starts
    // the import.
    pickedUri?.let { uri ->
        PhotoCropDialog(
            uri,
            { pickedUri = null }
        ) {
            // rememberCoroutineScope lets the import suspend without blocking the UI and cancels
            // the coroutine if the dialog leaves composition.
            scope.launch {
                saving = true
                // Clearing the previous error first means a retry that succeeds leaves no stale
                // message.
                saveError = null
                // runCatching turns any thrown exception into a failure, so a bad import stores
                // its message, which may be null, instead of crashing.
                runCatching { importHeroPhoto(context, owner, uri) }
                    .onSuccess { path ->
                        pickedUri = null
                        // withPhoto applies the imported path to the current background. On
                        // failure pickedUri stays set, so the crop dialog stays open for another
                        // try.
                        onChange(current.withPhoto(path))
                    }
                    .onFailure { saveError = it.message }
                // Reset after either outcome so the progress state does not stay on.
                saving = false
            }
        }
    }

    // Dismissing the sheet only calls onDismiss, and the caller decides whether to stop showing
    // it. Choices made in the content go straight to onChange, while photos pass through cropping
    // and import first.
    ModalBottomSheet(
        onDismissRequest = onDismiss
    ) {
        BackgroundPickerContent(
            currentBackground = current,
            onBackgroundSelected = onChange,
            onPickPhoto = pickPhoto,
            saving = saving,
            context = context,
            owner = owner,
            saveError = saveError,
            fallbackColors = timeOfDay
        )
    }
}

/**
 * Selected chips get a faint primary fill, a 2 dp primary border and a primary icon; unselected
 * chips get no fill and a 1 dp outline. enabled defaults to false, changes only the icon tint and
 * is not passed to Surface, so clicks work either way.
 */
@Composable
internal fun ToggleChip(
    icon: Painter,
    label: String,
    contentDescription: String,
    selected: Boolean,
    enabled: Boolean = false,
    onClick: () -> Unit
) {
    val containerColor = if (selected) {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.08f)
    } else {
        Color.Unspecified
    }
    val borderWidth = if (selected) 2.dp else 1.dp
    val borderColor = if (selected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.outlineVariant
    }
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(16),
        color = containerColor,
        border = BorderStroke(borderWidth, borderColor)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = icon,
                contentDescription = contentDescription,
                modifier = Modifier.size(18.dp),
                tint = if (selected || enabled) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurface
                }
            )
            // Long labels are limited to one line instead of wrapping.
            Text(
                label,
                maxLines = 1
            )
        }
    }
}

/**
 * Palette of name and color list pairs; the preview indexes it by colorIndex and uses only the
 * colors.
 */
private val HeroColorChoices: List<Pair<String, List<Color>>> = BannerColors.bannerColorChoices
