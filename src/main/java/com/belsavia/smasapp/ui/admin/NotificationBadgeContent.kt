package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

public class NotificationBadgeContent : Lambda<Unit>, Function2<R.o_2, Int, Unit> {
    private val `$badge`: String

    private val `$accentColor`: Long

    public constructor(badge: String, accentColor: Long) : super(2)  {
        this.`$badge` = badge
        this.`$accentColor` = accentColor
    }

    public override operator fun invoke(composer: R.o_2, changed: Int): Unit {
        // Skips redrawing when the changed bits say nothing is dirty and the composer allows
        // skipping.
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.R()
        } else {
            // Pads 8 horizontally and 2 vertically around the badge text.
            val modifier: d0.q_2 = androidx.compose.foundation.layout.a_2.n(Modifier, 8f, 2f)
            val style: F0.F_2 = (composer.l(N.r7_2.a) as N.q7_2).o
            val fontWeight: K0.l_2 = FontWeight.Bold
            N.O6_2.b(`$badge`, modifier, `$accentColor`, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196656, 0, 65496)
        }
    }
}
