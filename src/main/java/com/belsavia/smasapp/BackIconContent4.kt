package com.belsavia.smasapp

import W4.N3_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

object BackIconContent4 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Unspecified tint draws the vector with its own colours; the "Back" description is what
        // accessibility services announce.
        Icon(
            imageVector = N3_2.a(),
            contentDescription = "Back",
            tint = Color.Unspecified,
        )
    }
}
