package com.belsavia.smasapp.ui.settings

import F6.a_2
import N.K4_2
import N.O6_2
import N.V2_2
import N.q7_2
import N.r7_2
import R.o_2
import W4.J4_2
import androidx.compose.foundation.layout.c_2
import d0.n_2
import kotlin.jvm.internal.Lambda
import y.j0_2

internal class RemovePhotoButtonContent(private val editor: AvatarEditorState) : Lambda<Unit>(3), (j0_2, o_2, Int) -> Unit {
    override fun invoke(scope: j0_2, composer: o_2, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.E()) {
            composer.R()
        } else {
            val modifier = n_2.a
            // Shows a spinner while removal runs; unlike the upload button it passes no explicit
            // colour.
            if (editor.isClearing) {
                composer.X(1481425791)
                K4_2.a(c_2.o(modifier, 16f), 0L, 2f, 0L, 0, composer, 390, 26)
                composer.s(false)
            } else {
                composer.X(1481556952)
                V2_2.a(J4_2.a(), null, c_2.o(modifier, 16f), 0L, composer, 432, 8)
                composer.s(false)
            }
            // A 4-unit gap separates the 16-unit indicator from the label.
            a_2.b(composer, c_2.r(modifier, 4f))
            O6_2.b(if (editor.isClearing) "Removing..." else "Remove photo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.l(r7_2.a) as q7_2).o, composer, 0, 0, 65534)
        }
    }
}
