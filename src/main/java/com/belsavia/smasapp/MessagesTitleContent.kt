package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import functional.Function2
import icons.MessagesStrings
import androidx.compose.runtime.Composer

internal object MessagesTitleContent : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            // The string passed with the icon names it "Messages".
            Icon(MessagesStrings.getTitle(), "Messages")
        }
    }
