/*
 * Renders the body of a dialog for repositioning a home banner image: a cropped preview with a
 * shaded overlay and title, two sliders for horizontal and vertical focus, and Cancel and Save
 * buttons. The caller owns the focus and saving states and passes them in as mutable Compose
 * state. Slider moves therefore redraw the preview at once, and the caller can read the chosen
 * values. Save sets the saving flag, which disables every control, then hands both focus
 * percentages to onSave with a callback that clears the flag.
 */
package com.belsavia.smasapp.ui.student.settings

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.belsavia.smasapp.ui.student.theme.StudentColorTokens
import com.belsavia.smasapp.ui.student.theme.StudentTokens

/**
 * The embedded newline makes the preview title render on two lines.
 */
private const val BANNER_TITLE = "Learn Today\nBuild Tomorrow"
/**
 * Width divided by height for the preview box, so its height follows the dialog's width.
 */
private const val BANNER_ASPECT = 2.2222223f
/**
 * Upper end of both slider ranges; the preview divides by half of this to get a bias between -1
 * and 1.
 */
private const val FULL_RANGE_PERCENT = 100f

private const val HORIZONTAL_POSITION_LABEL = "Horizontal position"
private const val VERTICAL_POSITION_LABEL = "Vertical position"

/**
 * The shade fades from this alpha at the left edge to SHADE_END_ALPHA at the right, so it is
 * darkest behind the start-aligned title.
 */
private const val SHADE_START_ALPHA = 0.88f
private const val SHADE_END_ALPHA = 0.55f

/** Card content of the banner adjust dialog. */
internal class BannerAdjustDialogContent(
    private val tokens: StudentTokens,
    private val colors: StudentColorTokens,
    private val focusX: MutableFloatState,
    private val focusY: MutableFloatState,
    private val uri: Uri,
    private val saving: MutableState<Boolean>,
    private val onCancel: () -> Unit,
    private val onSave: (Float, Float, () -> Unit) -> Unit,
) {

    @Suppress("LongMethod")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val modifier = Modifier.padding(tokens.spacing.lg)
        val vertical = Arrangement.spacedBy(tokens.spacing.md)
        val horizontal = Alignment.Start
        Column(modifier = modifier, verticalArrangement = vertical, horizontalAlignment = horizontal) {
            Text("Adjust banner", color = colors.textPrimary, style = tokens.type.sectionTitle)
            // Children stack in declaration order: the image, then the shade, then the title on
            // top. With ContentScale.Crop, a focusX of 0 gives bias -1 and pins the image's left
            // edge, 50 gives 0 and centers it, and 100 gives 1 and pins the right edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(BANNER_ASPECT)
                    .clip(tokens.shapes.hero)
                    .background(colors.heroNavy),
            ) {
                // Focus percentages (0..100) map to bias values (-1..1).
                AsyncImage(
                    model = uri,
                    contentDescription = "Banner preview",
                    modifier = Modifier.fillMaxSize(),
                    alignment = BiasAlignment(
                        focusX.floatValue / 50f - 1f,
                        focusY.floatValue / 50f - 1f,
                    ),
                    contentScale = ContentScale.Crop,
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    colors.heroNavy.copy(alpha = SHADE_START_ALPHA),
                                    colors.heroNavy.copy(alpha = SHADE_END_ALPHA),
                                ),
                            ),
                        ),
                )
                // The title is drawn after the shade, so the white text sits on the darkened layer
                // rather than directly on the photo.
                Text(
                    BANNER_TITLE,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = tokens.spacing.lg),
                    color = Color.White,
                    style = tokens.type.cardTitle,
                )
            }
            Text(HORIZONTAL_POSITION_LABEL, color = colors.textSecondary, style = tokens.type.meta)
            // The slider writes straight into the caller's focusX state, which recomposes the
            // preview alignment above. It is disabled while saving so the value cannot change
            // after it has been handed to onSave.
            Slider(
                value = focusX.floatValue,
                onValueChange = { focusX.floatValue = it },
                enabled = !saving.value,
                valueRange = 0f..FULL_RANGE_PERCENT,
            )
            Text(VERTICAL_POSITION_LABEL, color = colors.textSecondary, style = tokens.type.meta)
            Slider(
                value = focusY.floatValue,
                onValueChange = { focusY.floatValue = it },
                enabled = !saving.value,
                valueRange = 0f..FULL_RANGE_PERCENT,
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Cancel is also blocked during a save, so the dialog cannot be dismissed while
                // onSave is still running.
                TextButton(onClick = onCancel, enabled = !saving.value) {
                    Text("Cancel")
                }
                Spacer(Modifier.width(tokens.spacing.sm))
                // The flag is set before onSave runs, which disables all controls for the whole
                // save. onSave must invoke the trailing callback to clear it, otherwise the
                // sliders and buttons stay disabled.
                Button(
                    onClick = {
                        saving.value = true
                        onSave(focusX.floatValue, focusY.floatValue) { saving.value = false }
                    },
                    enabled = !saving.value,
                    shape = tokens.shapes.pill,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.primary,
                        contentColor = colors.onPrimary,
                    ),
                ) {
                    // The label reads "Saving…" for as long as the flag stays true.
                    Text(
                        if (saving.value) "Saving\u2026" else "Save",
                        color = colors.onPrimary,
                        style = tokens.type.meta,
                    )
                }
            }
        }
    }
}
