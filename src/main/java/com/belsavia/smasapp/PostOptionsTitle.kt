package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Icon for the post options menu, tinted with the palette accent.
 */
internal class PostOptionsTitle(
    private val visuals: AppPalette,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        Icon(
          imageVector = Y4.c0_2.a(),
          contentDescription = "Post options",
          modifier = androidx.compose.foundation.layout.c_2.o(Modifier, 20f),
          tint = visuals.accent,
        )
    }
}
