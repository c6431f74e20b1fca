/*
 * Renders the banner editor inside a column slot: a live preview of the chosen image, two sliders
 * that move its focus point, and cancel and save buttons. focusX and focusY are caller-owned state
 * objects read by both the preview alignment and the sliders, so a slider change recomposes the
 * preview. The saving flag is shared the same way: while it is true, sliders and buttons are
 * disabled, and SaveSettingsLambda raises it before calling onSave.
 */
package com.belsavia.smasapp.ui.student.settings

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

/**
 * Holds no state of its own; focus and saving live in caller-owned state objects, so rebuilding
 * this object on recomposition loses nothing.
 */
class BannerAdjustCardContent(
    private val tokens: StudentTokens,
    private val colors: ThemeColors,
    private val focusX: MutableFloatState,
    private val focusY: MutableFloatState,
    private val uri: Uri,
    private val saving: MutableState<Boolean>,
    private val onCancel: () -> Unit,
    private val onSave: (Float, Float, () -> Unit) -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val modifier = Modifier
        // Column holding the whole editor
        Column(
            modifier.padding(tokens.spacing.contentPadding),
            verticalArrangement = Arrangement.spacedBy(tokens.spacing.itemSpacing),
        ) {
            Text("Adjust banner", color = colors.textPrimary, style = tokens.typography.title)

            // 2.2222223 is about 20/9, so a 360 dp wide banner is 162 dp tall; clipping keeps the
            // cropped image and overlay inside the banner shape.
            val bannerModifier = modifier.fillMaxWidth(1.0f).aspectRatio(2.2222223f)
                .clip(tokens.shapes.banner)
                .background(colors.bannerBackground, RectangleShape)

            // Box with the banner preview and its overlay
            Box(bannerModifier) {
                // Maps the 0..100 focus values to a -1..1 alignment bias
                val imageAlignment = BiasAlignment(focusX.floatValue / 50.0f - 1.0f, focusY.floatValue / 50.0f - 1.0f)
                // With ContentScale.Crop the image fills the box and the bias picks which part
                // stays visible: focusX 25 gives 25/50 - 1 = -0.5, halfway between the left edge
                // and the center, while 50 centers it.
                AsyncImage(
                    model = uri,
                    contentDescription = "Banner preview",
                    modifier = Modifier.fillMaxSize(),
                    alignment = imageAlignment,
                    contentScale = ContentScale.Crop,
                )
                // verticalGradient runs top to bottom, so the tint fades from 88% opacity at the
                // top to 55% at the bottom.
                val gradientColors = listOf(
                    colors.bannerBackground.copy(alpha = 0.88f),
                    colors.bannerBackground.copy(alpha = 0.55f)
                )
                // Box stacks children in order, so this tint sits above the photo and below the
                // text that follows.
                Box(Modifier.fillMaxSize().background(Brush.verticalGradient(gradientColors)))
                // Fixed two-line text pinned bottom-left and padded only at the start, so the
                // preview shows how text sits over the chosen focus.
                Text(
                    "Learn Today\nBuild Tomorrow",
                    modifier.align(Alignment.BottomStart).padding(start = tokens.spacing.contentPadding),
                    color = Color.White,
                    style = tokens.typography.headline,
                )
            }

            Text("Horizontal position", color = colors.textSecondary, style = tokens.typography.label)
            // The update lambda is remembered and rebuilt only when focusX changes.
            val onFocusXChange = remember(focusX) { BannerAdjustFocusXChange(focusX) }
            // The 0..100 range matches the /50 - 1 mapping, so the slider ends give biases -1 and
            // 1. The slider is disabled while saving, so the values cannot move during a save.
            Slider(
                value = focusX.floatValue,
                onValueChange = onFocusXChange,
                enabled = !saving.value,
                valueRange = 0.0f..100.0f,
            )

            Text("Vertical position", color = colors.textSecondary, style = tokens.typography.label)
            // As with focusX, a new handler is built only when the focusY state object is
            // replaced, not on every value change.
            val onFocusYChange = remember(focusY) { BannerAdjustFocusYChange(focusY) }
            Slider(
                value = focusY.floatValue,
                onValueChange = onFocusYChange,
                enabled = !saving.value,
                valueRange = 0.0f..100.0f,
            )

            // Row with the cancel and save buttons
            Row(modifier.fillMaxWidth(1.0f), horizontalArrangement = Arrangement.End) {
                // Disabled while saving, so onCancel cannot run during a save in progress.
                TextButton(onClick = onCancel, enabled = !saving.value) { CancelTextButton() }
                Spacer(modifier.width(tokens.spacing.inlineSpacing))
                // Keyed on every object the lambda captures. The lambda reads focusX and focusY
                // when clicked, not when built, so it always saves the current slider positions.
                val onSaveClick = remember(saving, onSave, focusX, focusY) {
                    SaveSettingsLambda(onSave, saving, focusX, focusY)
                }
                Button(
                    onClick = onSaveClick,
                    enabled = !saving.value,
                    shape = tokens.shapes.button,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.primary,
                        contentColor = colors.onPrimary,
                    ),
                    content = SaveButtonContent2(colors, tokens, saving),
                )
            }
        }
    }
}
