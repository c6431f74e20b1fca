/*
 * Draws a points stepper as one row node holding a minus box, a numeric text field, a "pt" label
 * and a plus box; each box is built with the same node sequence as the row. The two button
 * handlers and the text handler are kept across calls and rebuilt when their keys change, and all
 * three are built from onPoints. The field shows pointsText while the button handlers capture
 * points, so the typed text and the number the buttons step come from separate parameters.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight

/**
 * A "−  [number] pt  +" stepper row. The number is a numeric text field; "−" is only
 * enabled while [points] is above 1 (a missing value counts as 1).
 */
internal class PointsStepperContent(
    val points: Int?,
    val onPoints: (Int) -> Unit,
    val pointsText: String
) : (R.o_2, Int) -> Unit
{
    override fun invoke(
        composer: R.o_2,
        changed: Int
    )
    {
        // Changed 2 masks with 0xb to 2 and can skip when composer.E() is true; any other masked
        // value redraws.
        if ((changed and 0xb) == 2 && composer.E())
        {
            composer.R()
        }
        else
        {
            // Row node holding the whole stepper.
            composer.X(693286680)
            val modifier = Modifier
            val rowPolicy = y.i0_2.a(Arrangement.Start, Alignment.CenterVertically, composer)
            composer.X(-1323940314)
            val rowHash = composer.P
            val rowLocals = composer.o()
            // createNode, setMeasurePolicy, setLocals and setHash are read once and reused for the
            // row and both boxes.
            val createNode = y0.i_2.b
            val rowContent = w0.W_2.i(modifier)
            composer.a0()
            if (composer.O)
            {
                composer.n(createNode)
            }
            else
            {
                composer.m0()
            }
            val setMeasurePolicy = y0.i_2.f
            R.p_2.Z(setMeasurePolicy, composer, rowPolicy)
            val setLocals = y0.i_2.e
            R.p_2.Z(setLocals, composer, rowLocals)
            val setHash = y0.i_2.i
            // The hash setter runs only when composer.O is true or composer.N() returns something
            // other than rowHash.
            if (composer.O || composer.N() != rowHash)
            {
                e.b_2.w(rowHash, composer, rowHash, setHash)
            }
            // This opening is closed by the last call of the method, after both boxes, the field
            // and the label.
            e.b_2.x(0, rowContent, R.A0_2(composer), composer, 2058660585)

            // "−" button.
            val buttonWidth = 26f
            // Width 26 and height 36 are shared by both buttons so they size alike.
            val buttonHeight = 36f
            val minusSize = androidx.compose.foundation.layout.c_2.p(modifier, buttonWidth, buttonHeight)
            // A null points counts as 1, so null and 1 give false and 2 gives true.
            val canDecrement = (points ?: 1) > 1
            val minusRole = D0.h_2(0)
            composer.X(1975863054)
            // DecrementPointsAction captures both onPoints and points, so a change to either
            // builds a new one; Boolean or runs both checks.
            val minusKeysChanged = composer.g(onPoints) or composer.g(points)
            var decrement = composer.N()
            // The R.k_2.a marker is kept in empty and compared against all three stored handlers.
            val empty = R.k_2.a
            if (minusKeysChanged || decrement == empty)
            {
                decrement = DecrementPointsAction(onPoints, points)
                composer.j0(decrement)
            }
            composer.s(false)
            val minusModifier = D0.m_2.b(
                androidx.compose.foundation.a_2.f(minusSize, canDecrement, null, minusRole, decrement as () -> Unit, 2),
                false,
                MinusButtonSemantics
            )
            val center = Alignment.Center
            composer.X(733328855)
            val minusPolicy = y.q_2.c(center, false, composer)
            composer.X(-1323940314)
            val minusHash = composer.P
            val minusLocals = composer.o()
            val minusContent = w0.W_2.i(minusModifier)
            composer.a0()
            if (composer.O)
            {
                composer.n(createNode)
            }
            else
            {
                composer.m0()
            }
            R.p_2.Z(setMeasurePolicy, composer, minusPolicy)
            R.p_2.Z(setLocals, composer, minusLocals)
            if (composer.O || composer.N() != minusHash)
            {
                e.b_2.w(minusHash, composer, minusHash, setHash)
            }
            e.b_2.x(0, minusContent, R.A0_2(composer), composer, 2058660585)
            val minusFontSize = Y4.q6_2.c(16)
            N.O6_2.b(
                "\u2212", null, EditorInk, minusFontSize, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
            )
            // Closes the minus box, so the field and the "pt" label that follow sit directly in
            // the row.
            e.b_2.C(composer, false, true, false, false)

            // Numeric points field.
            val fieldFontSize = Y4.q6_2.c(13)
            val fieldWeight = FontWeight.Bold
            val inkColor = EditorInk
            // Field text is EditorInk, bold, at size 13, between the glyphs' 16 and the unit
            // label's 12.
            val fieldStyle = F0.F_2(inkColor, fieldFontSize, fieldWeight, null, 0L, null, 3, 0L, 16744440)
            val cursorBrush = j0.O_2(QuizEditorComponents.getCursorColor())
            val keyboardOptions = G.h0_2(0, 3, 0, 27)
            val fieldModifier = D0.m_2.b(
                modifier.width(28.dp),
                false,
                PointsFieldSemantics
            )
            composer.X(1975875747)
            // PointsTextChangeHandler captures only onPoints, so a change to points needs no
            // rebuild here.
            val fieldKeyChanged = composer.g(onPoints)
            var onTextChange = composer.N()
            if (fieldKeyChanged || onTextChange == empty)
            {
                onTextChange = PointsTextChangeHandler(onPoints)
                composer.j0(onTextChange)
            }
            composer.s(false)
            // The field displays pointsText rather than points, so the caller's text is shown even
            // when it differs from the number.
            G.e0_2.d(
                pointsText, onTextChange as (String) -> Unit, fieldModifier, false, false, fieldStyle, keyboardOptions,
                null, true, 0, 0, null, null, null, cursorBrush, null, composer, 102236160, 24576, 48792
            )
            val unitFontSize = Y4.q6_2.c(12)
            N.O6_2.b(
                "pt", null, EditorMuted, unitFontSize, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
            )

            // "+" button.
            val plusSize = androidx.compose.foundation.layout.c_2.p(modifier, buttonWidth, buttonHeight)
            val plusRole = D0.h_2(0)
            composer.X(1975903695)
            // Uses the same keys as the minus handler because IncrementPointsAction also captures
            // points.
            val plusKeysChanged = composer.g(onPoints) or composer.g(points)
            var increment = composer.N()
            if (plusKeysChanged || increment == empty)
            {
                increment = IncrementPointsAction(onPoints, points)
                composer.j0(increment)
            }
            composer.s(false)
            val plusModifier = D0.m_2.b(
                androidx.compose.foundation.a_2.f(plusSize, false, null, plusRole, increment as () -> Unit, 3),
                false,
                PlusButtonSemantics
            )
            composer.X(733328855)
            val plusPolicy = y.q_2.c(center, false, composer)
            composer.X(-1323940314)
            val plusHash = composer.P
            val plusLocals = composer.o()
            val plusContent = w0.W_2.i(plusModifier)
            composer.a0()
            if (composer.O)
            {
                composer.n(createNode)
            }
            else
            {
                composer.m0()
            }
            R.p_2.Z(setMeasurePolicy, composer, plusPolicy)
            R.p_2.Z(setLocals, composer, plusLocals)
            if (composer.O || composer.N() != plusHash)
            {
                e.b_2.w(plusHash, composer, plusHash, setHash)
            }
            e.b_2.x(0, plusContent, R.A0_2(composer), composer, 2058660585)
            val plusFontSize = Y4.q6_2.c(16)
            N.O6_2.b(
                "+", null, EditorInk, plusFontSize, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
            )
            e.b_2.C(composer, false, true, false, false)
            // The line before closes the plus box; this one closes the row opened at the top.
            e.b_2.C(composer, false, true, false, false)
        }
    }
}
