package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Previous arrow label of an outlined button.
object PrevButtonContent : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // This single-character label means previous, with no extra text.
        Text(text = ("‹"))
    }
}
