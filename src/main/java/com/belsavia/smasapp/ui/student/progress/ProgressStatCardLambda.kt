/*
 * Holds every argument of a StatCard call and replays it when invoked with a composer, passing
 * changed with its lowest bit set and defaultMask unchanged.
 */
package com.belsavia.smasapp.ui.student.progress

import app.avatar.StatCard
import kotlin.jvm.internal.Lambda

class ProgressStatCardLambda(
    private val icon: n0.f_2,
    private val value: String?,
    private val label: String,
    private val accent: Long,
    private val accentSoft: Long,
    private val modifier: d0.q_2,
    private val levelProgress: Float?,
    private val levelProgressLabel: String?,
    val changed: Int,
    val defaultMask: Int,
) : Lambda<Unit>(2), (R.o_2, Int) -> Unit {

    override fun invoke(
        composer: R.o_2,
        updateFlags: Int,
    ) {
        StatCard(icon, value, label, accent, accentSoft, modifier, levelProgress, levelProgressLabel, composer,
            R.p_2.b0(changed or 1), defaultMask)
    }
}
