/*
 * Restart lambda that recomposes AdminColors.AdminScreenContent with the captured changed flags,
 * with bit 1 forced on through updateChangedFlags.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class AdminScreenContent2(private val changed: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, value: Int) {
        AdminColors.AdminScreenContent(updateChangedFlags(changed or 1), composer)
    }
}
