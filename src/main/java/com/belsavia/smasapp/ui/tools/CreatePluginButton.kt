package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Holds no state, so one shared instance renders the same label every time.
 */
object CreatePluginButton : Lambda(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        Text(
            text = "Create a plugin",
            fontWeight = K0.l_2.B,
        )
    }
}
