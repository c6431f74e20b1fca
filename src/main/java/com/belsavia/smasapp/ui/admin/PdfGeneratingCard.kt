package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight

class PdfGeneratingCard : kotlin.jvm.internal.l_2(3), D6.f_2 {
    override fun i(cardScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as R.o_2
        val changed = (changedArg as Number).toInt()
        // Skips the card body when the scope is unchanged and skipping is allowed.
        if ((changed and 81) == 16 && composer.E()) {
            composer.R()
        } else {
            // Applies 28 horizontal and 24 vertical padding around the column.
            val modifier = androidx.compose.foundation.layout.a_2.n(Modifier, 28f, 24f)
            val horizontalAlignment = Alignment.CenterHorizontally
            // Spaces the indicator and both texts 14 apart.
            val verticalArrangement = Arrangement.spacedBy(14.dp)
            // Inlined column layout: progress indicator followed by the title and hint texts.
            composer.X(-483455358)
            val measurePolicy = y.w_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.X(-1323940314)
            val compoundKeyHash = composer.P
            val localMap = composer.o()
            val constructor = y0.i_2.b
            val content = w0.W_2.i(modifier)
            composer.a0()
            // Creates the layout node when inserting for the first time, otherwise reuses the
            // existing one.
            if (composer.O) {
                composer.n(constructor)
            } else {
                composer.m0()
            }
            R.p_2.Z(y0.i_2.f, composer, measurePolicy)
            R.p_2.Z(y0.i_2.e, composer, localMap)
            val setCompositeKeyHash = y0.i_2.i
            // Writes the compound key only when inserting or when the stored key differs, so an
            // unchanged node is left untouched.
            if (composer.O || composer.N() != compoundKeyHash) {
                e.b_2.w(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            e.b_2.x(0, content, R.A0_2(composer), composer, 2058660585)
            val colorSchemeLocal = N.Y0_2.a
            // Indeterminate progress indicator in the scheme's first colour with a stroke width of
            // 4.
            N.K4_2.a(null, (composer.l(colorSchemeLocal) as N.W0_2).a, 4f, 0L, 0, composer, 384, 25)
            val typographyLocal = N.r7_2.a
            val titleStyle = (composer.l(typographyLocal) as N.q7_2).i
            val fontWeight = FontWeight.Bold
            N.O6_2.b("Generating PDF...", null, (composer.l(colorSchemeLocal) as N.W0_2).q, 0L, null, fontWeight, null, 0L, null, Q0.i_2(3), 0L,
                0, false, 0, 0, null, titleStyle, composer, 196614, 0, 64986)
            val bodyStyle = (composer.l(typographyLocal) as N.q7_2).l
            // The hint uses the title colour at 72 percent alpha so it reads as secondary text.
            N.O6_2.b("Please wait while the result PDF is being prepared.", null, j0.s_2.c((composer.l(colorSchemeLocal) as N.W0_2).q, 0.72f),
                0L, null, null, null, 0L, null, Q0.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65018)
            // Closes the groups opened for the column layout; the open and close calls must stay
            // balanced.
            e.b_2.C(composer, false, true, false, false)
        }
        return p6.l_2.a
    }

    companion object {
        @JvmField
        val INSTANCE = PdfGeneratingCard()
    }
}
