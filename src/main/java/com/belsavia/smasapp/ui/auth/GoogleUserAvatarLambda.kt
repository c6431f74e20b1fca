/*
 * Shows the account's photo in a 42 dp circle, or a 22 dp accent-tinted default icon.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import icons.DefaultAvatarIcon
import kotlin.jvm.internal.Lambda
import app.dto.GoogleUser

internal class GoogleUserAvatarLambda(
    private val googleUser: GoogleUser,
    private val accentColor: Color,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        Box(contentAlignment = Alignment.Center) {
            // A null, empty or whitespace-only photo URL all fall through to the icon. Both images
            // have no content description, so they are treated as decorative.
            if (!googleUser.photoUrl.isNullOrBlank()) {
                AsyncImage(
                    model = googleUser.photoUrl,
                    contentDescription = null,
                    modifier = Modifier.size(42.dp).clip(CircleShape),
                )
            } else {
                // Fallback when the account has no photo
                Icon(
                    imageVector = DefaultAvatarIcon,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = accentColor,
                )
            }
        }
    }
}
