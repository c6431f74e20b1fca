package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import icons.NavigateBackIconProvider

/**
 * Back icon built from the navigate-back provider, with the same "Back" description.
 */
class BackButtonContent4 : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        Icon(imageVector = NavigateBackIconProvider.imageVector(), contentDescription = "Back")
    }
}
