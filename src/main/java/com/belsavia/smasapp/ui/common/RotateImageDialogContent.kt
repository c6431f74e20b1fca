/*
 * Shows a card for rotating a photo before upload, with a square preview, a degree readout with
 * Reset, a slider, and Cancel/Confirm buttons. rotationDegrees is hoisted state, so every slider
 * move updates the caller's value at once. Confirm passes the current angle to onConfirm, and
 * Cancel only calls onCancel. Closing the dialog and changing the image itself are left to the
 * caller.
 */
package com.belsavia.smasapp.ui.common

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlin.math.roundToInt

@Composable
fun RotateImageDialogContent(
    title: String,
    rotationDegrees: MutableFloatState,
    imageUri: Uri?,
    onCancel: () -> Unit,
    onConfirm: (Float) -> Unit,
) {
    Card(
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = "Rotate before uploading. Crop and zoom framing can still be adjusted afterward.",
                modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            // The clip applies to the drawing of the children, so a rotated image's corners that
            // spread past the square are cut off. At 45°, for example, a square photo's corners
            // would otherwise overflow.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.Black.copy(alpha = 0.06f)),
                contentAlignment = Alignment.Center,
            ) {
                AsyncImage(
                    model = imageUri,
                    contentDescription = "Photo preview",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .graphicsLayer {
                            // Rotating in the graphics layer turns only what is drawn; the
                            // measured size and the image data stay unchanged.
                            rotationZ = rotationDegrees.floatValue
                        },
                    contentScale = ContentScale.Fit,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Rounded for display, so 12.6 reads "13°" and -0.4 reads "0°".
                Text(
                    text = "Rotation: ${rotationDegrees.floatValue.roundToInt()}°",
                    modifier = Modifier.weight(1f, fill = true),
                    style = MaterialTheme.typography.bodySmall,
                )
                // Reset is enabled unless the value is exactly zero, so at 0.2 the label shows
                // "0°" yet Reset stays enabled.
                TextButton(
                    onClick = {
                        rotationDegrees.value = 0f
                    },
                    enabled = rotationDegrees.floatValue != 0f,
                ) {
                    Text(
                        text = "Reset",
                    )
                }
            }
            // steps = 0 makes the slider continuous. The ±180 range covers a full turn, so any
            // angle can be reached by the shorter direction.
            Slider(
                value = rotationDegrees.floatValue,
                onValueChange = {
                    rotationDegrees.value = it
                },
                valueRange = -180f..180f,
                steps = 0,
                colors = SliderDefaults.colors(
                    thumbColor = MaterialTheme.colorScheme.primary,
                    activeTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.60f),
                ),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                TextButton(
                    onClick = onCancel,
                ) {
                    Text(
                        text = "Cancel",
                    )
                }
                // Reads the angle at click time, so onConfirm gets the value currently shown,
                // including one just reset to 0.
                Button(
                    onClick = {
                        onConfirm(rotationDegrees.floatValue)
                    },
                    modifier = Modifier.padding(start = 8.dp),
                ) {
                    Text(
                        text = "Confirm",
                    )
                }
            }
        }
    }
}
