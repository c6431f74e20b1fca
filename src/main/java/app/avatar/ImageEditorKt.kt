/*
 * Wraps two image-editing dialog contents in a full-width ContentScaffold and adds a labeled
 * slider row with a reset button. ImageAdjustDialog and ImageConfirmDialog own the editing state
 * as remembered Compose state holders. They pass the holders themselves, not their values, to the
 * content composables, so edits made there survive recomposition here. Confirm and cancel go
 * straight through to the caller's callbacks, and LabeledSlider keeps no state of its own.
 */
package app.avatar

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.encoders.ContentScaffold
import com.belsavia.smasapp.ui.common.AvatarCropDialogContent
import com.belsavia.smasapp.ui.common.RotateImageDialogContent

@Composable
fun ImageAdjustDialog(
    imageUri: Uri,
    text: String = "Adjust photo",
    brightness: Float = 50f,
    contrast: Float = 50f,
    initialZoom: Float = 1f,
    zoomRange: ClosedFloatingPointRange<Float> = 1f..3f,
    onCancel: () -> Unit,
    onConfirm: (Float, Offset, Float, Float) -> Unit
) {
    // Keyed on imageUri, so choosing another image resets rotation, brightness, contrast and zoom
    // to their starting values; rotation always starts at 0.
    val rotation = remember(imageUri) { mutableFloatStateOf(0f) }
    // Starting values are clamped into 0..100, so a brightness of 120 starts at 100 and -5 starts
    // at 0.
    val brightnessState = remember(imageUri) { mutableFloatStateOf(brightness.coerceIn(0f, 100f)) }
    val contrastState = remember(imageUri) { mutableFloatStateOf(contrast.coerceIn(0f, 100f)) }
    // Clamped into zoomRange, so initialZoom 5 with the default 1..3 starts at 3; coerceIn throws
    // IllegalArgumentException if zoomRange is empty.
    val zoom = remember(imageUri) { mutableFloatStateOf(initialZoom.coerceIn(zoomRange)) }
    val offset = remember { mutableStateOf(IntOffset.Zero) }
    // usePlatformDefaultWidth = false lifts the platform's default dialog width limit.
    ContentScaffold (onCancel, DialogProperties(usePlatformDefaultWidth = false)
    ) {
        AvatarCropDialogContent(
           text,
            imageUri,
            zoom,
            zoomRange,
            brightnessState,
            contrastState,
            rotation,
            offset,
            onCancel,
            onConfirm
        )
    }
}
@Composable
fun ImageConfirmDialog(
    imageUri: Uri,
    text: String = "Adjust photo",
    onCancel: () -> Unit,
    onConfirm: (Float) -> Unit
) {
    val rotation = remember(imageUri) { mutableFloatStateOf(0f) }
    ContentScaffold (onCancel, DialogProperties(usePlatformDefaultWidth = false)) {
        RotateImageDialogContent(
            text,
            rotation,
            imageUri,
            onCancel,
            onConfirm
        )
    }
}
/**
 * Emits a Row followed by a Slider with no enclosing column, so the caller's layout decides how
 * the two are arranged.
 */
@Composable
fun LabeledSlider(
    label: String,
    value: Float,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    defaultValue: Float
) {
    Row(modifier = Modifier.fillMaxWidth().padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = label,
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.weight(1f)
        )
        // Enabled only while value differs from defaultValue by exact float comparison; a click
        // reports defaultValue through the same onValueChange the slider uses.
        TextButton(
            onClick = { onValueChange(defaultValue) },
            modifier = Modifier.heightIn(min = 28.dp),
            enabled = value != defaultValue,
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
        ) {
            Text("Reset")
        }
    }
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.heightIn(min = 36.dp),
        valueRange = valueRange,
        colors = SliderDefaults.colors(
            thumbColor = MaterialTheme.colorScheme.primary,
            inactiveTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.6f)
        )
    )
}

