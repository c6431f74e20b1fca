package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Label of the shuffle groups button.
object ShuffleButtonContent : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The escaped pair is a single emoji, and two spaces separate it from the label.
        Text(text = ("\uD83E\uDDE9  Shuffle groups"))
    }
}
