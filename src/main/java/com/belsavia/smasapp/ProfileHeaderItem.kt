/*
 * Draws a 280dp profile header as a lazy list item. A lavender gradient sits behind either the
 * photo, layered over a blurred and darkened copy of itself, or large initials when there is no
 * image request. A scrim then darkens the top and bottom edges so the controls stay legible: close
 * and change-photo at the top, and the name, the handle and email subtitle, and the edit button at
 * the bottom. The three click callbacks go straight to those controls, and the header keeps no
 * state of its own.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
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
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest

@Composable
internal fun LazyItemScope.ProfileHeaderItem(
    request: ImageRequest?,
    initials: String,
    onClose: () -> Unit,
    onChangePhoto: () -> Unit,
    onEditProfile: () -> Unit,
    displayName: String,
    loginName: String,
    profile: StudentProfile
) {
    // clipToBounds stops the blurred backdrop, enlarged 1.15 times, from drawing outside the 280dp
    // header.
    val contentModifier = Modifier
        .fillMaxWidth()
        .height(280.dp)
        .clipToBounds()
        .background(Brush.linearGradient(listOf(Color(0xFFF3EEFF), Color(0xFFD9CCFF))))
    Box(
        modifier = contentModifier
    ) {
        if (request != null) {
            // Blurred, slightly enlarged copy of the photo fills the header behind the photo itself
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().scale(1.15f).blur(22.dp),
                contentScale = ContentScale.Crop
            )
            // A 28% black veil dims the blurred copy so the sharp photo drawn next stands out
            // against it.
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.28f))
            )
            // Fit rather than Crop shows the whole photo, and any area it leaves uncovered reveals
            // the blurred copy behind it.
            AsyncImage(
                model = request,
                contentDescription = "Your photo",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        } else {
            // The bottom padding lifts the initials up and away from the name block anchored at
            // the bottom edge.
            Text(
                text = initials,
                modifier = Modifier.align(Alignment.Center).padding(bottom = 30.dp),
                color = Color(0xFF5B4AA8),
                fontSize = 56.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // This is drawn after the photo or initials so it lies on top of them: 25% black at the
        // top fades to clear by 35%, stays clear until 60%, then deepens to 80% black at the
        // bottom, behind the white text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Black.copy(alpha = 0.25f),
                        0.35f to Color.Transparent,
                        0.6f to Color.Transparent,
                        1f to Color.Black.copy(alpha = 0.8f)
                    )
                )
        )
        // statusBarsPadding keeps the close and change-photo controls out from under the system
        // status bar.
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.size(36.dp).background(Color.Black.copy(alpha = 0.35f), CircleShape),
                content = LambdaRegistry.lambda_161
            )
            // The weighted spacer takes all free width, pushing the change-photo pill to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            Surface(
                onClick = onChangePhoto,
                shape = RoundedCornerShape(999.dp),
                color = Color.Black.copy(alpha = 0.35f),
                content = LambdaRegistry.lambda_162
            )
        }
        // This row is declared last, so the name block and edit button are drawn above the scrim.
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) gives the text column all the width the edit button leaves, so long names
            // ellipsize instead of pushing the button out.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = displayName,
                    color = Color.White,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                val subtitle = listOfNotNull(
                    loginName.takeUnless { it.isBlank() }?.let { "@$it" },
                    profile.email.trim().takeUnless { it.isBlank() }
                ).joinToString(" · ")
                Text(
                    text = subtitle,
                    color = Color.White.copy(alpha = 0.9f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The edit pill is nearly opaque white so it stands out against the dark bottom of the
            // scrim.
            Surface(
                onClick = onEditProfile,
                shape = RoundedCornerShape(999.dp),
                color = Color.White.copy(alpha = 0.92f),
                content = LambdaRegistry.lambda_163
            )
        }
    }
}
