/*
 * Click action that sets the shared tab index to 0, selecting the first tab.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

internal class SelectFirstTabAction(
    private val tab: MutableIntState,
) : Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    override operator fun invoke() {
        tab.intValue = 0
    }
}
