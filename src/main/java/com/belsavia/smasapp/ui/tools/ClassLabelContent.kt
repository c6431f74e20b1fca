package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

internal object ClassLabelContent : (Composer, Int) -> Unit {
    /**
     * Fixed label text for the class field.
     */
    override fun invoke(composer: Composer, changed: Int) = run {
        Text("Class")
    }
}
