/*
 * A no-argument callback that forwards each call to the wrapped onOpenMenu function.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.Function0

internal class MenuOpenAction(private val onOpenMenu: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        onOpenMenu.invoke()
    }
}
