package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Nav bar icon: close when `close` is set, back otherwise.
class NavIconContent2(
    private val close: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The icon and its content description are switched together, so screen readers always
        // match the icon that is shown.
        Icon(if (close) W4.J4_2.a() else W4.N3_2.a(), if (close) "Close" else "Back")
    }
}
