/*
 * Builds the column content of a student avatar editor: a round preview of the student's image,
 * upload and remove buttons, a status line, and three sliders for horizontal position, vertical
 * position and zoom. The position, zoom and status values live in MutableState objects owned by
 * the caller. The sliders write to them, and the preview and labels read them, so moving a slider
 * redraws the preview immediately. Removing only raises a confirmation flag, and uploading hands
 * the student to a callback. Any slider change clears the status text back to the default hint.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Button
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.belsavia.smasapp.activeStatusColor
import com.belsavia.smasapp.idleStatusColor
import com.belsavia.smasapp.ui.common.percentToAlignment
import com.belsavia.smasapp.ui.common.resolveAvatarUri
import app.dto.Student
import java.util.Locale

/**
 * Captures state holders shared with the caller: avatarPosX, avatarPosY, avatarScale, avatarStatus
 * and showClearConfirmation are written here, while fullName is only read. isSaving is a plain
 * Boolean fixed at construction, so a new instance is needed before the buttons can reflect a
 * changed saving flag. The arity of three matches the ColumnScope, Composer and Int content-lambda
 * signature.
 */
class StudentAvatarEditor(
    private val seed: Student,
    private val avatarPosX: MutableFloatState,
    private val avatarStatus: MutableState<String?>,
    private val avatarPosY: MutableFloatState,
    private val avatarScale: MutableFloatState,
    private val fullName: MutableState<String>,
    private val isSaving: Boolean,
    private val showClearConfirmation: MutableState<Boolean>,
    private val onUploadStudentAvatar: (Student) -> Unit,
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    /**
     * The ColumnScope receiver is not used; everything is emitted into its own Column through the
     * parent composer.
     */
    @Composable
    override fun invoke(
        item: ColumnScope,
        parent: Composer,
        `$changed`: Int,
    ) {
        // Infix and and xor group left to right, so this masks $changed with 0b1010001 and then
        // XORs the result with 0b0010000. The body is skipped only when the masked bits equal
        // exactly 0b0010000 and the composer is skipping. For example, 0b0010000 gives 0 and may
        // skip, while 0 gives 16 and a force bit of 1 gives 17, and both of those run the body.
        if ((`$changed` and 0b01010001 xor 0b00010000) != 0 || !parent.skipping) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 124dp circle clips the image, and its light background shows wherever the
                // scaled or shifted image leaves gaps.
                Box(
                    modifier =
                        Modifier
                            .size(124.dp)
                            .clip(CircleShape)
                            .background(Color(0xFFEAF0F8))
                            .border(1.dp, avatarBorderColor(parent), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    val context = parent.consume<Context>(LocalContext)
                    // The image source is derived from the saved student's username and email, not
                    // from any edited name, so renaming in the form does not change which avatar
                    // loads.
                    val avatarPath = resolveAvatarUri(context, seed.username, seed.email)
                    // Falls back in order: the edited name if not blank, then the student's stored
                    // full name, then the username. For example, an edited name of "  " with a
                    // stored name of "" yields the username.
                    val avatarLabel = fullName.value.takeIf { it.isNotBlank() } ?: seed.fullName.ifBlank { seed.username }
                    // Crop fills the circle, and the image's alignment comes from the two position
                    // percentages, so the sliders choose which part of the image stays visible.
                    AsyncImage(
                        model = avatarPath,
                        contentDescription = avatarLabel,
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .graphicsLayer(
                                    remember<GraphicsLayerScope.() -> Unit>(avatarScale) {
                                        {
                                            // The layer block is remembered per state object and
                                            // reads floatValue each time it runs, so zoom changes
                                            // update the scale without building a new block.
                                            scaleX = avatarScale.floatValue
                                            scaleY = avatarScale.floatValue
                                        }
                                    },
                                ),
                        alignment = percentToAlignment(avatarPosX.floatValue, avatarPosY.floatValue),
                        contentScale = ContentScale.Crop,
                        parent = parent,
                        `$changed` = 0x180000,
                        `$default` = 0x398,
                    )
                }
                // Only the student's course is shown as a subtitle; a blank course becomes null.
                val subtitle =
                    seed.course.takeIf {
                        it.isNotBlank()
                    }
                // When the course is blank, the subtitle Text is left out entirely instead of
                // rendering an empty line.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = subtitleTextColor(parent),
                        style = parent.consume<Typography>(LocalTypography).bodySmall,
                        composer = parent,
                        `$changed` = 0,
                        `$changed1` = 0,
                        `$default` = 65530,
                    )
                }
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Upload passes the original seed Student, not a copy carrying the edited
                    // name. The button is disabled while isSaving is true.
                    Button(
                        onClick = {
                            onUploadStudentAvatar(
                                seed,
                            )
                        },
                        modifier = Modifier,
                        enabled = !isSaving,
                        content = ComposableSingletons.lambda_265,
                        composer = parent,
                        `$changed` = 805306368,
                        `$default` = 506,
                    )
                    // The handler is remembered per state holder; it only raises the confirmation
                    // flag, and the actual clearing happens wherever that flag is observed.
                    val onRemoveAvatar =
                        remember(showClearConfirmation) {
                            {
                                showClearConfirmation.value = true
                            }
                        }
                    // Removal also stays disabled during a save, so neither action can start while
                    // one is in progress.
                    TextButton(
                        onClick = onRemoveAvatar,
                        modifier = Modifier,
                        enabled = !isSaving,
                        content = ComposableSingletons.lambda_266,
                        composer = parent,
                        `$changed` = 805306368,
                        `$default` = 506,
                    )
                }
                // Only a null status falls back to the hint. A non-null empty string is shown as
                // an empty line.
                val status = avatarStatus.value ?: "Adjust the avatar just like the student settings screen."
                val style = parent.consume<Typography>(LocalTypography).bodySmall
                // Colour follows blankness rather than nullness, so "" shows empty text in the
                // idle colour, while any non-blank message uses the active colour.
                val color =
                    if (!avatarStatus.value.isNullOrBlank()) {
                        activeStatusColor(
                            parent,
                            1482660263,
                            parent,
                            false,
                        )
                    } else {
                        idleStatusColor(parent, 1482659529, parent, false)
                    }
                Text(
                    text =
                        status,
                    color = color,
                    style = style,
                    composer = parent,
                    `$changed` = 0,
                    `$changed1` = 0,
                    `$default` = 65530,
                )
                // toInt truncates, so a value of 37.9 is labelled "37%".
                Text(
                    "Horizontal Position: ${avatarPosX.floatValue.toInt()}%",
                    color = labelTextColor(parent),
                    style = parent.consume<Typography>(LocalTypography).bodySmall,
                    composer = parent,
                    `$changed` = 0,
                    `$changed1` = 0,
                    `$default` = 65530,
                )
                // The range is 0 to 100, matching the percentage units passed to the alignment
                // helper.
                Slider(
                    value = avatarPosX.floatValue,
                    onValueChange =
                        remember(avatarPosX, avatarStatus) {
                            { value: Float ->
                                avatarPosX.floatValue = value
                                // Clearing the status on every drag makes the line below the
                                // buttons return to the default hint in the idle colour once the
                                // user adjusts anything.
                                avatarStatus.value = null
                            }
                        },
                    valueRange = 0f..100f,
                    composer = parent,
                    `$changed` = 0,
                    `$default` = 492,
                )
                Text(
                    "Vertical Position: ${avatarPosY.floatValue.toInt()}%",
                    color = labelTextColor(parent),
                    style = parent.consume<Typography>(LocalTypography).bodySmall,
                    composer = parent,
                    `$changed` = 0,
                    `$changed1` = 0,
                    `$default` = 65530,
                )
                // Works the same as the horizontal slider, but drives the vertical percentage.
                Slider(
                    value = avatarPosY.floatValue,
                    onValueChange =
                        remember(avatarPosY, avatarStatus) {
                            { value: Float ->
                                avatarPosY.floatValue = value
                                avatarStatus.value = null
                            }
                        },
                    valueRange = 0f..100f,
                    composer = parent,
                    `$changed` = 0,
                    `$default` = 492,
                )
                // Locale.US fixes the decimal separator, so 1.5 always reads "1.50x" whatever the
                // device locale.
                Text(
                    "Zoom Scale: ${String.format(Locale.US, "%.2fx", avatarScale.floatValue)}",
                    color = labelTextColor(parent),
                    style = parent.consume<Typography>(LocalTypography).bodySmall,
                    composer = parent,
                    `$changed` = 0,
                    `$changed1` = 0,
                    `$default` = 65530,
                )
                // Zoom spans 0.6 to 3.0. Values below 1 shrink the image inside the circle and
                // expose its background colour, while higher values enlarge it within the crop.
                Slider(
                    value = avatarScale.floatValue,
                    onValueChange =
                        remember(avatarScale, avatarStatus) {
                            { value: Float ->
                                avatarScale.floatValue = value
                                // Like the position sliders, zooming clears any status message.
                                avatarStatus.value = null
                            }
                        },
                    valueRange = 0.6f..3f,
                    composer = parent,
                    `$changed` = 0,
                    `$default` = 492,
                )
            }
        } else {
            // When skipping, the composer keeps the previously emitted UI for this group
            // unchanged.
            parent.skipToGroupEnd()
        }
    }
}
