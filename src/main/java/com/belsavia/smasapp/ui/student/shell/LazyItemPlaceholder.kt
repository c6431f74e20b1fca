package com.belsavia.smasapp.ui.student.shell

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.avatar.MeHeader

/** Content of the "title" item of the Me list. */
val LazyItemPlaceholder: @Composable LazyItemScope.() -> Unit = {
    MeHeader()
}
