package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

private class CloseButtonContent5 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the changed bits show nothing new; "Close" is the accessibility label since
        // the icon has no text.
        if (changed and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(
                imageVector = W4.J4_2.a(),
                contentDescription = "Close",
            )
        }
    }
}
