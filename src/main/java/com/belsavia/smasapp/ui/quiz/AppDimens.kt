/*
 * Composable getters that answer layout questions from LocalConfiguration. Each must be read
 * inside composition, and it is read again when the configuration changes, as on rotation.
 */
package com.belsavia.smasapp.ui.quiz

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Window-size flags and sizes the question hint reads, from the current configuration (compact
 * width below 600dp and compact height below 480dp, as in Material window size classes).
 */
object AppDimens {
    val isCompactWidth: Boolean
        @Composable get() = LocalConfiguration.current.screenWidthDp < 600

    val isCompactHeight: Boolean
        @Composable get() = LocalConfiguration.current.screenHeightDp < 480

    val isPortrait: Boolean
        @Composable get() = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

    /** Height of the expandable hint row: its line height plus its vertical padding. */
    val questionHintHeight: Dp
        /**
         * A landscape phone about 400dp tall counts as compact height and gets 20dp; at 480dp or
         * more the height is 24dp.
         */
        @Composable get() = if (isCompactHeight) 20.dp else 24.dp
}
