/*
 * A zero-argument click handler bound to one theme, which it passes to the selection callback when
 * invoked.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.Theme
import kotlin.jvm.internal.Lambda

class ThemeSelectAction(
    private val onSelectTheme: (Theme) -> Unit,
    private val theme: Theme,
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        onSelectTheme(theme)
    }
}
