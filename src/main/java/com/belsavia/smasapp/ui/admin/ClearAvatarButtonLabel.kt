package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Label for the button that clears an avatar.
 */
object ClearAvatarButtonLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
Text(
    text = "Clear Avatar"
)
    }
}
