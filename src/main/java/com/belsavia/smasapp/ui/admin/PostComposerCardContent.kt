/*
 * Renders the card an admin uses to write a class post: a text field, background and font choices,
 * a text-size stepper, image and video attachments, and a Post button. It keeps no state of its
 * own. Every value lives in the MutableState holders passed in, so controls write straight into
 * them and the caller sees each change. The isPosting flag disables every control while a
 * submission runs. Pressing Post hands all the holders to submitClassPost, which can then update
 * the text, media, notices, the post list and the composer's visibility.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import android.content.Context
import android.graphics.Color as AndroidColor
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.common.ImagesContent
import com.belsavia.smasapp.ui.common.MediaItem
import com.belsavia.smasapp.ui.common.PendingMediaPreview
import com.belsavia.smasapp.ui.common.canSubmitPost
import kotlinx.coroutines.CoroutineScope
import app.dto.ClassInfo
import model.ClassPost

/**
 * All parameters are hoisted state or launchers owned by the caller. The image and video pickers
 * are only launched from here, so whatever they return must be written into pendingPostMedia
 * elsewhere for it to show up in this card.
 */
@Composable
internal fun PostComposerCardContent(
    postText: MutableState<String>,
    errorMessage: MutableState<String?>,
    postMediaNotice: MutableState<String?>,
    pendingPostMedia: MutableState<MediaItem>,
    isPosting: MutableState<Boolean>,
    showPostComposer: MutableState<Boolean>,
    postBackgrounds: List<String>,
    postBackground: MutableState<String>,
    postFonts: List<String>,
    postFontFamily: MutableState<String>,
    postFontSize: MutableIntState,
    adminPostImagePicker: ActivityResultLauncher<String>,
    adminPostVideoPicker: ActivityResultLauncher<String>,
    classInfo: ClassInfo,
    scope: CoroutineScope,
    postAttempt: MutableState<String?>,
    context: Context,
    posts: MutableState<List<ClassPost>>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                shape = CircleShape,
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)
            ) {
                Icon(
                    Icons.Default.Edit,
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    "Create a post",
                    color = primaryTextColor(),
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    "Share an announcement, image, or video with this class.",
                    color = secondaryTextColor(),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Closing is blocked twice: the button is disabled while posting, and the click
            // handler checks isPosting again before hiding the composer.
            IconButton(
                onClick = { if (!isPosting.value) showPostComposer.value = false },
                enabled = !isPosting.value
            ) {
                Icon(Icons.Default.Close, contentDescription = "Close")
            }
        }

        // An edit that would push the text past 5000 characters is dropped whole rather than cut
        // short. Pasting into 4990 characters so that the result is 5003 leaves the old text
        // unchanged. Any accepted edit also clears errorMessage, so a stale error disappears once
        // the user types.
        TextField(
            value = postText.value,
            onValueChange = {
                if (it.length <= 5000) {
                    postText.value = it
                    errorMessage.value = null
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isPosting.value,
            placeholder = { Text("Write an announcement...") },
            singleLine = false,
            maxLines = 6,
            minLines = 3,
            shape = RoundedCornerShape(12.dp)
        )

        // Background picker
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(
                "Background",
                color = primaryTextColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each swatch is a circle filled with the parsed colour. Selection is plain string
                // equality, so the raw string from postBackgrounds is what gets stored in
                // postBackground. A colour listed twice would show both swatches as selected.
                postBackgrounds.forEach { colour ->
                    val selected = postBackground.value == colour
                    // Colours that cannot be parsed fall back to a neutral swatch
                    val previewColor = runCatching { Color(AndroidColor.parseColor(colour)) }.getOrElse { Color.Gray }
                    // The selected swatch gets a 3 dp primary border and the others a 1 dp
                    // outline, so the choice stays visible even on a gray fallback swatch.
                    Surface(
                        modifier = Modifier
                            .size(34.dp)
                            .clickable(enabled = !isPosting.value) { postBackground.value = colour },
                        shape = CircleShape,
                        color = previewColor,
                        border = BorderStroke(
                            if (selected) 3.dp else 1.dp,
                            if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
                        )
                    ) {}
                }
            }
        }

        // Font picker
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(
                "Font",
                color = primaryTextColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium
            )
            // This row scrolls sideways so that a long font list stays reachable. The background
            // row does not scroll, so it relies on having only a few swatches.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(7.dp)
            ) {
                postFonts.forEach { font ->
                    val selected = postFontFamily.value == font
                    // The selected font is marked by a primary border and bold label. Clicking a
                    // font stores its name as given in postFonts.
                    OutlinedButton(
                        onClick = { postFontFamily.value = font },
                        enabled = !isPosting.value,
                        border = BorderStroke(
                            1.dp,
                            if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
                        ),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp)
                    ) {
                        Text(font, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
        }

        // Font size stepper, limited to 14..28 sp
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Text size",
                modifier = Modifier.weight(1f),
                color = primaryTextColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium
            )
            // The range is kept only by disabling the buttons at the ends, not by clamping the
            // value. At 15 the minus button is enabled and one tap gives 14, which then disables
            // it. The plus button works the same way at 27 and 28.
            OutlinedButton(
                onClick = { postFontSize.intValue -= 1 },
                enabled = !isPosting.value && postFontSize.intValue > 14,
                contentPadding = PaddingValues(horizontal = 10.dp)
            ) {
                Text("-")
            }
            Text(
                "${postFontSize.intValue}sp",
                modifier = Modifier.width(54.dp),
                color = primaryTextColor(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge
            )
            OutlinedButton(
                onClick = { postFontSize.intValue += 1 },
                enabled = !isPosting.value && postFontSize.intValue < 28,
                contentPadding = PaddingValues(horizontal = 10.dp)
            ) {
                Text("+")
            }
        }

        // Media attachment section
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The media is read once per recomposition so that the smart cast to ImagesContent
            // below is valid for this snapshot.
            val pendingMedia = pendingPostMedia.value
            // At most 10 images can be attached to one post
            val canAddImage = !isPosting.value &&
                (pendingMedia !is ImagesContent || pendingMedia.images.size < 10)
            OutlinedButton(
                onClick = { adminPostImagePicker.launch("image/*") },
                modifier = Modifier.weight(1f),
                enabled = canAddImage
            ) {
                Text("Add image")
            }
            OutlinedButton(
                onClick = { adminPostVideoPicker.launch("video/*") },
                modifier = Modifier.weight(1f),
                enabled = !isPosting.value
            ) {
                Text("Add video")
            }
        }

        // Removing one image or clearing all media also clears postMediaNotice, so a notice about
        // the previous selection does not linger.
        PendingMediaPreview(
            media = pendingPostMedia.value,
            enabled = !isPosting.value,
            onRemove = { index ->
                postMediaNotice.value = null
                pendingPostMedia.value = pendingPostMedia.value.removeImageAt(index)
            },
            onClear = {
                postMediaNotice.value = null
                pendingPostMedia.value = MediaItem.None
            },
            textColor = secondaryTextColor()
        )

        // The notice line only appears while a notice is set.
        postMediaNotice.value?.let { notice ->
            Text(notice, color = secondaryTextColor(), style = MaterialTheme.typography.bodySmall)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The counter switches to the primary colour from 4800 characters on as a warning near
            // the cap. For example, 4799 / 5000 stays secondary while 4800 / 5000 is highlighted.
            Text(
                text = "${postText.value.length} / 5000",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = if (postText.value.length >= 4800) {
                    MaterialTheme.colorScheme.primary
                } else {
                    secondaryTextColor()
                }
            )
            // Post is enabled only when canSubmitPost accepts the current media and text and no
            // submission is running. That check stops a second tap from starting a duplicate
            // submission while the first is in flight.
            Button(
                onClick = {
                    submitClassPost(
                        classInfo,
                        scope,
                        postText,
                        pendingPostMedia,
                        isPosting,
                        postAttempt,
                        postBackground,
                        postFontFamily,
                        postFontSize,
                        context,
                        errorMessage,
                        postMediaNotice,
                        showPostComposer,
                        posts
                    )
                },
                modifier = Modifier.height(40.dp),
                enabled = canSubmitPost(pendingPostMedia.value, postText.value) && !isPosting.value,
                shape = RoundedCornerShape(10.dp)
            ) {
                // While posting, a small spinner replaces the label, and the button keeps its 40
                // dp height so the layout does not jump.
                if (isPosting.value) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Text("Post")
                }
            }
        }
    }
}
