/*
 * Holds a lazy-list item lambda that draws only MeHeader, with no arguments.
 */
package com.belsavia.smasapp.ui.student.shell

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.avatar.MeHeader

private val StudentMeHeaderItem: @Composable LazyItemScope.() -> Unit =
    {
        MeHeader()
    }
