package com.belsavia.smasapp.ui.settings

import F6.a_2
import N.K4_2
import N.O6_2
import N.V2_2
import N.W0_2
import N.Y0_2
import N.q7_2
import N.r7_2
import R.o_2
import W4.h4_2
import androidx.compose.foundation.layout.c_2
import d0.n_2
import kotlin.jvm.internal.Lambda
import y.j0_2

internal class PhotoButtonContent(private val editor: AvatarEditorState) : Lambda<Unit>(3), (j0_2, o_2, Int) -> Unit {
    override fun invoke(scope: j0_2, composer: o_2, changed: Int) {
        // Skips the body when the composer reports it can skip and the changed flags mark the
        // inputs unchanged.
        if ((changed and 0x51) == 0x10 && composer.E()) {
            composer.R()
        } else {
            val modifier = n_2.a
            if (editor.isUploading) {
                // Each branch opens its own group with a distinct key so swapping the spinner and
                // the icon keeps state apart.
                composer.X(1480372132)
                K4_2.a(c_2.o(modifier, 16f), (composer.l(Y0_2.a) as W0_2).b, 2f, 0L, 0, composer, 390, 24)
                composer.s(false)
            } else {
                composer.X(1480652496)
                V2_2.a(h4_2.a(), null, c_2.o(modifier, 16f), 0L, composer, 432, 8)
                composer.s(false)
            }
            // A 4-unit gap separates the 16-unit indicator from the label.
            a_2.b(composer, c_2.r(modifier, 4f))
            O6_2.b(if (editor.isUploading) "Uploading..." else "Change photo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.l(r7_2.a) as q7_2).o, composer, 0, 0, 65534)
        }
    }
}
