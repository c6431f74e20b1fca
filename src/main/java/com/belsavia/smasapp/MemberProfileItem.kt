/*
 * Draws the top of a member profile sheet as a 270dp box whose layers stack in call order: the
 * photo or initials, a dark edge gradient, a dismiss button at the top-left and a name row at the
 * bottom. A null image request selects the initials fallback. The message button appears only when
 * the member has a non-blank username, and preview mode shows it dimmed and disabled rather than
 * hiding it.
 */
package com.belsavia.smasapp

import app.dto.StudentClassMember
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import insets.topInsetPadding

@Composable
fun MemberProfileSheetContent(
    request: ImageRequest?,
    displayName: String,
    initials: String,
    onClose: () -> Unit,
    member: StudentClassMember,
    onMessage: () -> Unit,
    previewMode: Boolean,
) {
    // clipToBounds stops the hero's scaled and blurred image from drawing outside the 270dp box.
    // The lavender gradient shows wherever nothing covers it, as around the initials.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(270.dp)
                .clipToBounds()
                .background(
                    brush =
                        Brush.linearGradient(
                            listOf(
                                Color(0xFFF3EEFF),
                                Color(0xFFD9CCFF),
                            ),
                        ),
                ),
    ) {
        // In a Box, later children draw on top. The hero has to come first, or it would cover the
        // gradient, the button and the name row.
        MemberProfileSheetHero(
            request = request,
            displayName = displayName,
            initials = initials,
        )
        // Darkens the top and bottom edges so the overlaid controls stay readable.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        brush =
                            Brush.verticalGradient(
                                0f to Color.Black.copy(alpha = 0.22f),
                                0.35f to Color.Transparent,
                                0.6f to Color.Transparent,
                                1f to Color.Black.copy(alpha = 0.78f),
                            ),
                    ),
        )
        MemberProfileSheetDismissButton(onClose = onClose)
        MemberProfileSheetIdentityBlock(
            member = member,
            previewMode = previewMode,
            displayName = displayName,
            onMessage = onMessage,
        )
    }
}

@Composable
private fun BoxScope.MemberProfileSheetHero(
    request: ImageRequest?,
    displayName: String,
    initials: String,
) {
    if (request != null) {
        // Blurred, enlarged copy of the photo fills the background behind the sharp one.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxSize()
                    .scale(1.15f)
                    .blur(22.dp),
            contentScale = ContentScale.Crop,
        )
        // A 28% black scrim dims the blurred layer so the sharp photo above it stands out.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.28f), RectangleShape),
        )
        // Fit keeps the whole photo visible without cropping. Any leftover space shows the blurred
        // Crop copy underneath, not empty background.
        AsyncImage(
            model = request,
            contentDescription = "Photo of $displayName",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    } else {
        // The 30dp bottom padding is part of the box that gets centered, so the initials end up
        // 15dp above the true center, away from the name row.
        Text(
            text = initials,
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(bottom = 30.dp),
            color = Color(0xFF5B4AA8),
            fontSize = 56.sp,
            fontWeight = FontWeight.ExtraBold,
        )
    }
}

@Composable
private fun BoxScope.MemberProfileSheetDismissButton(onClose: () -> Unit) {
    // The inset and the 8dp padding come before size and background. The dark circle is therefore
    // drawn only on the 36dp area inside them, not under the padding.
    IconButton(
        onClick = onClose,
        modifier =
            Modifier
                .align(Alignment.TopStart)
                .topInsetPadding()
                .padding(8.dp)
                .size(36.dp)
                .background(Color.Black.copy(alpha = 0.35f), CircleShape),
    ) {
        InfoButtonLeftIcon(
            tint = Color.White,
            modifier =
                Modifier
                    .size(12.dp)
                    .rotate(degrees = 90f),
        )
    }
}

@Composable
private fun BoxScope.MemberProfileSheetIdentityBlock(
    member: StudentClassMember,
    previewMode: Boolean,
    displayName: String,
    onMessage: () -> Unit,
) {
    // Aligned to the bottom-left with bottom alignment, so a two-line name grows upward and the
    // button stays level with the bottom of the text column.
    Row(
        modifier =
            Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        NameStatusColumn(
            member = member,
            displayName = displayName,
        )
        // Uses the same isBlank test as the meta line, so a blank username removes both the button
        // and the @handle.
        if (!member.username.isBlank()) {
            MessageButton(
                previewMode = previewMode,
                onMessage = onMessage,
            )
        }
    }
}

@Composable
private fun RowScope.NameStatusColumn(
    member: StudentClassMember,
    displayName: String,
) {
    // weight(1f) gives the column all the width the button leaves free. A long name then
    // ellipsizes instead of pushing the button out of the row.
    Column(
        modifier = Modifier.weight(1f),
    ) {
        Text(
            text = displayName,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = Color(0xFFFFFFFF),
            fontSize = 21.sp,
            fontWeight = FontWeight.ExtraBold,
        )
        // Joins the non-blank parts with a middle dot: username "user1" with details " Year 2 "
        // gives "@user1 · Year 2". If both are blank, the text is empty.
        val meta =
            listOfNotNull(
                "@${member.username}".takeIf { !member.username.isBlank() },
                member.details.trim().takeUnless { it.isBlank() },
            ).joinToString(" · ")
        Text(
            text = meta,
            color = Color.White.copy(alpha = 0.9f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
private fun MessageButton(
    previewMode: Boolean,
    onMessage: () -> Unit,
) {
    // In preview mode, enabled = false blocks clicks and the 0.55 alpha shows that state;
    // otherwise the pill is nearly opaque at 0.92. The 999dp corner radius exceeds half the
    // height, so both ends are fully round.
    Surface(
        onClick = onMessage,
        enabled = !previewMode,
        shape = RoundedCornerShape(999.dp),
        color = Color.White.copy(alpha = if (previewMode) 0.55f else 0.92f),
    ) {
        Text(
            text = "Send Message",
            modifier =
                Modifier.padding(
                    horizontal = 12.dp,
                    vertical = 8.dp,
                ),
            color = Color(0xFF14305C),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
