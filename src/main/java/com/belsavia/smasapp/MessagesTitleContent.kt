package com.belsavia.smasapp

import functional.Function2
import icons.MessagesStrings
import androidx.compose.runtime.Composer

internal object MessagesTitleContent : Function2<Composer, Int, Unit> {
        override fun invoke(`$composer`: Composer, `$changed`: Int) {
            // The string passed with the icon names it "Messages".
            Icon(MessagesStrings.getTitle(), "Messages")
        }
    }
