package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

object OpenButtonContent : Function3<RowScope, Composer?, Int?, Unit> {
    override fun invoke(
        p1: RowScope,
        p2: Composer?,
        p3: Int?
    ) {
        // The row scope and composer arguments go unused; the content is a fixed label.
        Text("Open")
    }
}
