/*
 * Groups the avatar callbacks for upload, clearing and three-value framing updates.
 */
package com.belsavia.smasapp.ui.admin

data class AdminProfileState(
    val onUploadAvatar: () -> Unit,
    val onClearAvatar: () -> Unit,
    val onUpdateAvatarFraming: (Float, Float, Float) -> Unit
)
