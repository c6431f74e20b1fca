package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer

/**
 * Static text block shown when no class exists yet, telling the admin to create one under Manage
 * Classes first.
 */
private object NoClassWarningContent : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // Text with every optional argument left at its default; the last three are the changed flags and default mask.
        N.O6_2.b(
            "You need to create a class before you can pick a subject here. Go to Manage Classes to create one first.",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
        )
    }
}
