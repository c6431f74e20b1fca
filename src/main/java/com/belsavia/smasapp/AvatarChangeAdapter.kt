/*
 * Forwards an avatar URL with its x and y position and scale unchanged to the wrapped callback.
 */
package com.belsavia.smasapp

class AvatarChangeAdapter(
    private val onAvatarChanged: (String, Float, Float, Float) -> Unit
) : (String, Float, Float, Float) -> Unit {
    override fun invoke(avatarUrl: String, posX: Float, posY: Float, scale: Float) {
        this.onAvatarChanged.invoke(avatarUrl, posX, posY, scale)
    }
}
