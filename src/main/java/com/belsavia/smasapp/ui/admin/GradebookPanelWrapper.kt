package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes AdminColors with the same modifier and the caller's change flags.
class GradebookPanel(
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int?, Unit> {
    override operator fun invoke(composer: Composer, i: Int?) {
        // Setting bit 1 of the caller's flags forces the recomposition, whatever flags were passed
        // in.
        AdminColors(modifier, composer, updateChangedFlags(changed or 1))
    }
}
