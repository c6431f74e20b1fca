package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Fixed label with no captured state, so a single shared instance is used.
 */
object AllowTextButton : Lambda(3), Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer?, changed: Int) {
        Text(text = "Allow")
    }
}
