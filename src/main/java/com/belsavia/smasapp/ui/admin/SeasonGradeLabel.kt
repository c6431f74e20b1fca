/*
 * Shows "One <label> grade", taking the label from GradebookDialogsKt.localizedLabel for
 * seasonKey; when changed masked with 11 equals 2 and E() is true, only R() runs instead.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

class SeasonGradeLabel(private val seasonKey: String) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {

    override operator fun invoke(composer: R.o_2, changed: Int) {
        val composer2 = composer
        if ((changed and 11) != 2 || !composer2.E()) {
            val str = "One " + GradebookDialogsKt.localizedLabel(seasonKey, composer2) + " grade"
            N.O6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070)
        } else {
            composer2.R()
        }
    }
}
