/*
 * Builds the body of an avatar crop editor: a square, circular preview that the user drags and
 * pinches, a Reset button, a rotation slider and Cancel / Use Photo buttons. The caller owns all
 * editing state (scale, posX, posY, rotation, preview size) and passes it in as mutable state
 * holders, which this function only reads and writes. The preview stores its measured pixel size
 * in previewSize, and the gesture handler needs that size to turn pixel pans into percentage
 * positions. Confirm passes the current values back to the caller.
 */
package com.belsavia.smasapp.ui.common

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.util.Locale
import kotlin.math.roundToInt

/**
 * posX and posY are percentages of the preview, kept in 0..100 by the gesture code; scale is kept
 * inside scaleRange by the gesture code.
 */
@Composable
internal fun ColumnScope.AvatarUploadEditorColumnContent(
    title: String,
    imageUri: Uri,
    scale: MutableFloatState,
    scaleRange: ClosedFloatingPointRange<Float>,
    posX: MutableFloatState,
    posY: MutableFloatState,
    rotationDegrees: MutableFloatState,
    previewSize: MutableState<IntSize>,
    onCancel: () -> Unit,
    onConfirm: (
        rotation: Float,
        scale: Float,
        posX: Float,
        posY: Float
    ) -> Unit
) {
    // The height cap combined with verticalScroll lets the editor scroll when its content is
    // taller than 640dp.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .heightIn(max = 640.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(
            text = "Drag to reposition, pinch to zoom. This preview matches how your avatar will look.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(top = 2.dp, bottom = 10.dp)
        )
        // aspectRatio(1f) makes the preview square, and onSizeChanged runs before clip, so
        // previewSize receives the full box size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .onSizeChanged { previewSize.value = it }
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.06f))
                .border(1.dp, MaterialTheme.colorScheme.outlineVariant, CircleShape)
                .pointerInput(imageUri) {
                    // Centroid and gesture rotation are ignored, so rotation changes only through
                    // the slider. Because pointerInput is keyed on imageUri, the handler restarts
                    // when a different image is shown.
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale.floatValue = (scale.floatValue * zoom).coerceIn(scaleRange)
                        val size = previewSize.value
                        // Before the first layout the size is zero; panning is skipped there to
                        // avoid dividing by zero, but zoom still applies.
                        if (size.width > 0 && size.height > 0) {
                            // Pan is converted to a percentage of the preview, damped by the zoom level
                            posX.floatValue = (posX.floatValue - pan.x / size.width * 100f / scale.floatValue)
                                .coerceIn(0f, 100f)
                            // Example: a 50px drag on a 500px preview at scale 2 gives
                            // 50/500*100/2 = 5, so the position drops 5 points. The new scale set
                            // above is used, and the subtraction moves the focal point against the
                            // drag direction.
                            posY.floatValue = (posY.floatValue - pan.y / size.height * 100f / scale.floatValue)
                                .coerceIn(0f, 100f)
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = imageUri,
                contentDescription = "Photo preview",
                alignment = avatarCropAlignment(posX.floatValue, posY.floatValue),
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // Clamped again because Reset or the caller can write scale without
                        // checking the range, for example 1f when scaleRange starts above 1.
                        val currentScale = scale.floatValue.coerceIn(scaleRange)
                        scaleX = currentScale
                        scaleY = currentScale
                        rotationZ = rotationDegrees.floatValue
                        // Zoom around the chosen focal point instead of the centre
                        transformOrigin = TransformOrigin(posX.floatValue / 100f, posY.floatValue / 100f)
                    },
                contentScale = ContentScale.Crop
            )
            // Locale.US keeps the decimal separator a dot, so 2.04 shows as "2.0x". The label
            // shows the stored scale, not the clamped one.
            Text(
                text = "${"%.1f".format(Locale.US, scale.floatValue)}x",
                color = Color.White,
                style = MaterialTheme.typography.labelSmall,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 10.dp)
                    .background(
                        color = Color.Black.copy(alpha = 0.45f),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 3.dp)
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reset centres the position at 50/50 and sets scale to 1 but leaves rotation alone.
            // The button is enabled only when one of those three values differs from its reset
            // value.
            TextButton(
                onClick = {
                    posX.floatValue = 50f
                    posY.floatValue = 50f
                    scale.floatValue = 1f
                },
                enabled = posX.floatValue != 50f || posY.floatValue != 50f || scale.floatValue != 1f
            ) { Text("Reset") }
        }
        // Rotation can be set from -180 to 180 degrees, and the label shows the value rounded to
        // whole degrees.
        AvatarEditorSliderRow(
            "Rotation: ${rotationDegrees.floatValue.roundToInt()}°",
            rotationDegrees.floatValue,
            { rotationDegrees.floatValue = it },
            -180f..180f,
            0f
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Cancel only calls the callback and leaves the edited state as it is.
            TextButton(onClick = onCancel) { Text("Cancel") }
            // Passes values in the order rotation, scale, posX, posY, taken straight from state at
            // click time.
            Button(
                modifier = Modifier.padding(start = 8.dp),
                onClick = {
                    onConfirm(rotationDegrees.floatValue, scale.floatValue, posX.floatValue, posY.floatValue)
                }
            ) { Text("Use Photo") }
        }
    }
}
