package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

private object LoginClickAction : Function2<Composer?, Int, Unit> {
    /**
     * Dialog body text that warns the deletion is permanent and removes collected data.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        Text("It disappears for everyone, and anything collected with it is deleted too. This can't be undone.")
    }
}
