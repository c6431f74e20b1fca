/*
 * Draws a full-screen post composer and keeps no state of its own: shown values arrive as
 * parameters and edits leave through callbacks. The exceptions are pickerOpen, mediaNotice and
 * openPanel, which it writes directly. From top to bottom the layout has a header with close and
 * submit, and a scrolling body with the author row, class chip, styled text field, media preview
 * and messages. Below that come an optional colour or font panel chosen by openPanel, then a
 * toolbar that toggles those panels and launches the photo and video pickers. While isPosting is
 * true most controls are disabled, so the draft cannot change mid-submission.
 */
package com.belsavia.smasapp

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.ClassSummary
import com.belsavia.smasapp.ui.common.CLASS_POST_MAX_IMAGES
import com.belsavia.smasapp.ui.common.ImagesContent
import com.belsavia.smasapp.ui.common.MediaItem
import com.belsavia.smasapp.ui.common.PendingMediaPreview
import com.belsavia.smasapp.ui.common.PhotoMedia
import com.belsavia.smasapp.util.displayLabel
import com.belsavia.smasapp.util.pickerLabel

/**
 * The opt-ins cover FlowRow, which both style panels use, and the experimental Material 3 APIs
 * used here.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun CreatePostContent(
    visuals: AppPalette,
    onClose: () -> Unit,
    isPosting: Boolean,
    onSubmit: () -> Unit,
    canPost: Boolean,
    backgroundColor: String,
    pendingMedia: MediaItem?,
    onMediaChanged: (MediaItem?) -> Unit,
    errorMessage: String?,
    currentStudentUsername: String,
    currentStudentFullName: String,
    currentStudentAvatarUrl: String,
    classes: List<ClassSummary>,
    target: ClassSummary?,
    classFixed: Boolean,
    pickerOpen: MutableState<Boolean>,
    onSelectedClassChanged: (ClassSummary?) -> Unit,
    darkBackground: Boolean,
    fontSize: Int,
    fontFamily: String,
    text: String,
    onTextChanged: (String) -> Unit,
    mediaNotice: MutableState<String?>,
    openPanel: MutableState<String?>,
    backgrounds: List<String>,
    onBackgroundChanged: (String) -> Unit,
    fonts: List<String>,
    onFontFamilyChanged: (String) -> Unit,
    onFontSizeChanged: (Int) -> Unit,
    photoPicker: ActivityResultLauncher<String>,
    videoPicker: ActivityResultLauncher<String>
    ) {
    // statusBarsPadding keeps the header clear of the status bar, and imePadding lifts the bottom
    // toolbar above the on-screen keyboard.
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().imePadding()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Close is disabled while posting, so the composer cannot be dismissed during a
            // submission.
            IconButton(onClick = onClose, enabled = !isPosting) {
                Icon(Icons.Default.Close, contentDescription = "Close", tint = visuals.textPrimary)
            }
            Text(
                "Create post",
                modifier = Modifier.weight(1f),
                color = visuals.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            // The enabled state rests only on canPost, and this function adds no isPosting check
            // of its own here.
            Button(
                onClick = onSubmit,
                enabled = canPost,
                shape = RoundedCornerShape(999.dp),
                contentPadding = PaddingValues(horizontal = 18.dp, vertical = 6.dp),
            ) {
                // While posting, a small spinner replaces the label, so the pill keeps roughly its
                // text height.
                if (isPosting) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                } else {
                    Text("Post")
                }
            }
        }
        HorizontalDivider(color = visuals.outline)

        // weight(1f) gives the body all the height left between the header and the panel plus
        // toolbar, so those stay pinned while only the body scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A blank full name, whether empty or whitespace only, falls back to the username,
                // so "  " shows the username instead of an empty avatar label.
                val displayName = currentStudentFullName.ifBlank { currentStudentUsername }
                ImagesContent(
                    currentStudentUsername,
                    displayName,
                    currentStudentAvatarUrl,
                    Modifier.size(42.dp),
                    visuals.accent.copy(alpha = 0.16f),
                    visuals.accent,
                    visuals.outline,
                )
                Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    Text(
                        currentStudentFullName.ifBlank { currentStudentUsername },
                        color = visuals.textPrimary,
                        fontWeight = FontWeight.Bold,
                    )
                    // The Box anchors the dropdown to the chip. The chip is amber-tinted while no
                    // class is chosen and blue once a target is set.
                    Box {
                        // Branch order matters because an empty class list wins even when a target
                        // is set. For example, with 3 classes, a chosen target and classFixed
                        // false, the chip shows pickerLabel with an arrow. With a fixed class or
                        // exactly one class, it shows displayLabel with no arrow, which matches
                        // the disabled chip.
                        val targetLabel = when {
                            classes.isEmpty() -> "Join a class first"
                            target == null -> "Posting to: Choose a class ▾"
                            !classFixed && classes.size != 1 -> "Posting to ${target.pickerLabel()} ▾"
                            else -> "Posting to ${target.displayLabel()}"
                        }
                        // The class chip only opens the picker when there is more than one class to choose from.
                        Surface(
                            onClick = { if (!classFixed && classes.size > 1) pickerOpen.value = true },
                            enabled = !isPosting && !classFixed && classes.size > 1,
                            shape = RoundedCornerShape(999.dp),
                            color = Color(if (target == null) 0xFFFFF4DC else 0xFFEEF3FF),
                            border = BorderStroke(1.dp, Color(if (target == null) 0xFFE8C98A else 0xFFC9D6F5)),
                        ) {
                            Text(
                                targetLabel,
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                            )
                        }
                        // The expanded state lives in the shared pickerOpen, and both dismissing
                        // the menu and picking an item reset it to false.
                        DropdownMenu(
                            expanded = pickerOpen.value,
                            onDismissRequest = { pickerOpen.value = false },
                        ) {
                            // Every class is listed, and picking one hands it to
                            // onSelectedClassChanged. Picking the already-selected class still
                            // fires the callback.
                            classes.forEach { option ->
                                DropdownMenuItem(
                                    text = { Text(option.pickerLabel()) },
                                    onClick = {
                                        onSelectedClassChanged(option)
                                        pickerOpen.value = false
                                    },
                                )
                            }
                        }
                    }
                }
            }
            // The same backgroundColor string is parsed for the card and for all three container
            // states of the field below, so the field blends into its card whether focused,
            // unfocused or disabled.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = parseColor(backgroundColor),
            ) {
                // Typing is blocked while posting or when the user has no classes. The text colour
                // comes from the darkBackground flag, not from backgroundColor, so the caller
                // keeps the two consistent.
                TextField(
                    value = text,
                    onValueChange = onTextChanged,
                    enabled = !isPosting && classes.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        color = if (darkBackground) Color.White else Color.Black,
                        fontSize = fontSize.sp,
                        fontFamily = classPostFontFamily(fontFamily),
                    ),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = parseColor(backgroundColor),
                        unfocusedContainerColor = parseColor(backgroundColor),
                        disabledContainerColor = parseColor(backgroundColor),
                        cursorColor = visuals.accent,
                    ),
                )
            }
            // Per-index removal applies only to PhotoMedia. Removing index 1 from [a, b, c] leaves
            // [a, c], and removing the last photo yields null instead of an empty PhotoMedia. Any
            // other media type also yields null on removal. Both removal paths clear mediaNotice.
            PendingMediaPreview(
                media = pendingMedia,
                enabled = !isPosting,
                onRemove = { index: Int ->
                    val remaining = (pendingMedia as? PhotoMedia)?.uris
                        ?.filterIndexed { i, _ -> i != index }
                        .orEmpty()
                    onMediaChanged(if (remaining.isEmpty()) null else PhotoMedia(remaining))
                    mediaNotice.value = null
                },
                onClear = {
                    onMediaChanged(null)
                    mediaNotice.value = null
                },
                textColor = visuals.textSecondary,
            )
            // The notice stays on screen until a removal or clear above resets it to null.
            mediaNotice.value?.let {
                Text(
                    it,
                    color = visuals.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Blank error strings are treated as no error.
            errorMessage?.takeIf { it.isNotBlank() }?.let {
                Text(
                    it,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }

        // The keys "colour" and "font" must match the strings the toolbar toggles write. Null or
        // any other value shows no panel. The panel sits outside the scrolling body, just above
        // the toolbar.
        when (openPanel.value) {
            "colour" -> FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The swatch whose string exactly equals backgroundColor gets a 3dp accent border.
                // Strings that differ only in spelling, such as letter case, do not count as
                // selected.
                backgrounds.forEach { bg ->
                    Surface(
                        onClick = { onBackgroundChanged(bg) },
                        modifier = Modifier.size(34.dp),
                        shape = CircleShape,
                        color = parseColor(bg),
                        border = BorderStroke(
                            if (bg == backgroundColor) 3.dp else 1.dp,
                            if (bg == backgroundColor) visuals.accent else visuals.outline,
                        ),
                    ) {}
                }
            }

            "font" -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp, vertical = 6.dp),
            ) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // The selected font is found by exact string equality with fontFamily and
                    // drawn with a translucent accent fill.
                    fonts.forEach { family ->
                        TextButton(
                            onClick = { onFontFamilyChanged(family) },
                            colors = ButtonDefaults.textButtonColors(
                                containerColor = if (family == fontFamily) visuals.accent.copy(alpha = 0.16f)
                                else Color.Transparent,
                                contentColor = if (family == fontFamily) visuals.accent else visuals.textPrimary,
                            ),
                        ) { Text(family) }
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Size", modifier = Modifier.weight(1f), color = visuals.textSecondary)
                    // Each tap moves the size by 2 with no bounds here: 18 becomes 16 or 20. Any
                    // clamping is left to onFontSizeChanged.
                    TextButton(onClick = { onFontSizeChanged(fontSize - 2) }) { Text("-") }
                    Text(
                        "$fontSize",
                        color = visuals.textPrimary,
                        fontWeight = FontWeight.SemiBold,
                    )
                    TextButton(onClick = { onFontSizeChanged(fontSize + 2) }) { Text("+") }
                }
            }
        }

        HorizontalDivider(color = visuals.outline)
        // The photo button stays enabled when the current media is not PhotoMedia, for example
        // nothing or a video, or when it holds fewer than CLASS_POST_MAX_IMAGES URIs. The smart
        // cast to PhotoMedia works because pendingMedia is a parameter.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // At most 10 photos can be attached to one post.
            TextButton(
                onClick = { photoPicker.launch("image/*") },
                enabled = !isPosting && classes.isNotEmpty() &&
                    (pendingMedia !is PhotoMedia || pendingMedia.uris.size < CLASS_POST_MAX_IMAGES),
            ) { Text("Photo", maxLines = 1) }
            // The video button has no count check, only the posting and no-class guards.
            TextButton(
                onClick = { videoPicker.launch("video/*") },
                enabled = !isPosting && classes.isNotEmpty(),
            ) { Text("Video", maxLines = 1) }
            // Tapping Colour closes it when it is open. Tapping it while Font is open switches
            // straight to Colour, because openPanel holds a single key.
            TextButton(
                onClick = {
                    openPanel.value =
                        if (openPanel.value == "colour") null else "colour"
                }
            ) {
                // The label turns to the accent colour while its panel is open.
                Text(
                    "Colour",
                    maxLines = 1,
                    color = if (openPanel.value == "colour") visuals.accent else visuals.textPrimary,
                )
            }
            // This mirrors the Colour toggle, using the "font" key.
            TextButton(
                onClick = {
                    openPanel.value =
                        if (openPanel.value == "font") null else "font"
                }
            ) {
                // The label is highlighted while the font panel is open.
                Text(
                    "Font",
                    maxLines = 1,
                    color = if (openPanel.value == "font") visuals.accent else visuals.textPrimary,
                )
            }
        }
    }
}
