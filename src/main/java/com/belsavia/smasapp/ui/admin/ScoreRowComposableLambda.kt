/*
 * Restart block that draws one score row again from the captured number, name, term values,
 * average, rate, remarks and header flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ScoreRowComposableLambda(
    private val number: String,
    private val name: String,
    private val termValues: List<String>,
    private val avg: String,
    private val rate: String,
    private val remarks: String,
    private val header: Boolean,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; the lowest bit of the captured mask is set, so the row
        // runs again.
        ScoreRow(
            number, name, termValues, avg, rate, remarks, header, composer,
            updateChangedFlags(changed or 1), default
        )
    }
}
