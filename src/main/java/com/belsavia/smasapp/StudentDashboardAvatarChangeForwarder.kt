/*
 * Wraps a callback as a Function4, passing the avatar URL, x and y position, and scale through
 * unchanged.
 */
package com.belsavia.smasapp

internal class StudentDashboardAvatarChangeForwarder(
    private val onAvatarChanged: (String, Float, Float, Float) -> Unit
) : Function4<String, Float, Float, Float, Unit> {
    override fun invoke(avatarUrl: String, posX: Float, posY: Float, scale: Float) = onAvatarChanged(avatarUrl, posX, posY, scale)
}
