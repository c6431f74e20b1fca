/*
 * Function object shaped like composable content that draws nothing, ignoring both the composer
 * and the change flags.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer

object EmptyContent2 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
