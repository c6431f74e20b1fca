package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/**
 * Back arrow icon content; the "Back" description lets screen readers announce the button.
 */
object BackIconContent3 : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        Icon(
            W4.J4_2.a(),
            contentDescription = "Back",
        )
    }
}
