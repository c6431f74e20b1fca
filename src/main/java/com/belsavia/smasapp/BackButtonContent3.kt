package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import icons.BackIconProvider

/**
 * Back icon slot content; the "Back" description is what accessibility services announce.
 */
class BackButtonContent3 : (Composer?, Int) -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = BackIconProvider.imageVector(), contentDescription = "Back")
    }
}
