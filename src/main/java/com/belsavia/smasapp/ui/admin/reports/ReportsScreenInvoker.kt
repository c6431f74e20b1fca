/*
 * Restart lambda that calls ReportsScreen again with the saved changed flags, low bit set, through
 * updateChangedFlags; its Int argument is unused.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ReportsScreenInvoker(private val changed: Int) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(solverSafe: Composer?, mixed: Int) { ReportsScreen(updateChangedFlags(changed or 1), solverSafe) }
}
