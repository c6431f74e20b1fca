/*
 * Lays out the avatar editing block as a column: a preview of the current avatar, a row with
 * upload and clear buttons, and a hint line. The preview gets the position and scale passed into
 * the constructor and only displays them. Upload calls onUpload directly. Clear does not remove
 * the photo itself; it passes the caller's showClearConfirmation state to a ShowClearConfirmation
 * click handler. The caller owns that state and whatever reacts to it.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AvatarEditor(
    private val avatarUrl: String,
    private val displayName: String,
    private val avatarPosX: Float,
    private val avatarPosY: Float,
    private val avatarScale: Float,
    private val onUpload: () -> Unit,
    private val showClearConfirmation: MutableState<Boolean>,
) {
    @Composable
    fun invoke() {
        Column(
            modifier = Z4.B4_2.c(Modifier, Z4.B4_2.b()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = d0.b_2.J,
        ) {
            // The preview is 150dp and uses the stored posX, posY and scale, so it matches the
            // framing saved with the last upload.
            AdminAvatar(
                avatarUrl = avatarUrl,
                displayName = displayName,
                posX = avatarPosX,
                posY = avatarPosY,
                scale = avatarScale,
                modifier = androidx.compose.foundation.layout.c_2.o(Modifier, 150.dp),
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = d0.b_2.F,
            ) {
                // Uploading is delegated entirely to the caller's onUpload callback.
                N.j2_2.a(onClick = onUpload) { Text(text = "Upload New Photo") }
                N.j2_2.n(
                    onClick =
                        remember {
                            // remember has no keys, so this handler is built once and reused
                            // across recompositions. It keeps the showClearConfirmation state
                            // object it received the first time.
                            ShowClearConfirmation(showClearConfirmation)
                        },
                ) {
                    Text(text = "Clear Photo")
                }
            }
            // The hint tells the user that framing can only be changed through a new upload, since
            // this block has no position controls.
            Text(
                text = "Position, zoom, and rotation are set when you upload a new photo.",
                color = mutedTextColor(),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
