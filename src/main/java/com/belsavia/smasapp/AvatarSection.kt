/*
 * Draws the profile settings panel inside a full-width padded box. It passes the panel the student
 * profile held in the dashboard state, and it wraps the four-argument avatar callback in an
 * adapter before handing it over.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AvatarSection(
    private val state: DashboardState,
    private val username: String,
    private val onAvatarChanged: (String, Float, Float, Float) -> Unit
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxWidth(1.0f).padding(20.dp)
        ) {
            // The adapter is remembered with onAvatarChanged as its key, so recomposition reuses
            // one wrapper until the callback itself changes.
            ProfileSettings(
                studentProfile = state.getStudentProfile(),
                username = username,
                onAvatarChanged = remember(onAvatarChanged) { AvatarChangeAdapter(onAvatarChanged) }
            )
        }
    }
}
