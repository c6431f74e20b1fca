/*
 * Takes an avatar URL, position and scale and ignores all four values.
 */
package com.belsavia.smasapp.ui.settings

internal class PersonalInfoTabCallback4 : (String, Float, Float, Float) -> Unit {
    override fun invoke(avatarUrl: String, posX: Float, posY: Float, scale: Float) {
        // no-op
    }
}
