/*
 * Stores the arguments of one AvatarPreview call so that Compose can run that same call again when
 * it recomposes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restarts AvatarPreview with the flags it was first composed with.
class AvatarPreviewContent(
    private val avatarUrl: String,
    private val displayName: String,
    private val avatarPosX: Float,
    private val avatarPosY: Float,
    private val avatarScale: Float,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is unused. The stored flags are passed through
        // updateChangedFlags with the lowest bit set, and defaultFlags are passed as they are.
        AvatarPreview(avatarUrl, displayName, avatarPosX, avatarPosY, avatarScale, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
