package com.belsavia.smasapp.ui.student.shell

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.belsavia.smasapp.ui.student.me.StudentMeHeader

/**
 * Lazy list item that only shows StudentMeHeader and ignores its LazyItemScope receiver.
 */
private val StudentMeHeaderItem: @Composable LazyItemScope.() -> Unit =
    {
        StudentMeHeader()
    }
