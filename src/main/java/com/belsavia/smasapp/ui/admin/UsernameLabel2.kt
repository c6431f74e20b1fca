/*
 * When invoked with a Composer, re-runs UsernameLabel with the captured username and passes the
 * stored changed flags, with the lowest bit set, through updateChangedFlags.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class UsernameLabel2(private val username: String, private val changed: Int) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        UsernameLabel(username, composer, updateChangedFlags(changed or 1))
    }
}
