/*
 * Renders the body of an options dialog for one quiz as a composable lambda. It builds a box
 * holding an offset depth layer and a bordered card. Inside the card are a header with an accent
 * bar, a fixed label and the quiz title, then a status hint chosen from the quiz flags, then a
 * column of buttons. One button is built per entry of availableActions, and a dismiss button that
 * calls onDismiss always comes last. Six nested layouts are opened with the same sequence and
 * closed by six e.b_2.C calls, innermost first, so opens and closes must stay paired when a layout
 * is added or removed.
 */
package com.belsavia.smasapp

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

/**
 * Each availableActions entry holds a button's label, its click handler and a pair of colour
 * values passed on in first, second order; list order is the on-screen order.
 */
class AssessmentOptionsDialogContent(
    private val dialogAlpha: R.T0,
    private val dialogScale: R.T0,
    private val dialogShape: F.d_2,
    private val dialogDepthColor: Long,
    private val dialogBackground: j0.o_2,
    private val dialogBorder: Long,
    private val dialogAccent: Long,
    private val actionOffset: R.T0,
    private val quiz: Quiz,
    private val dialogText: Long,
    private val dialogSubtext: Long,
    private val availableActions: List<Triple<String, () -> Unit, Pair<j0.s_2, j0.s_2>>>,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    /**
     * scaleBlock and offsetBlock are read back untyped and cast to (Any?) -> Unit below, which
     * needs this suppression.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        val modifier = d0.n_2.a
        val dialogModifier = androidx.compose.foundation.layout.c_2.e(modifier, 0.88f)
        composer.X(1342857156)
        // `or` evaluates both checks on every run, unlike ||, so the check on dialogScale is never
        // skipped when the one on dialogAlpha is already true.
        val scaleInvalid = composer.g(dialogAlpha) or composer.g(dialogScale)
        var scaleBlock = composer.N()
        val empty = R.k_2.a
        // The block is rebuilt when either check is true or the slot still holds the empty marker;
        // otherwise the stored block is reused, so unchanged alpha and scale keep the same object.
        if (scaleInvalid || scaleBlock === empty) {
            scaleBlock = GraphicsLayerBlockFactory(dialogAlpha, dialogScale)
            composer.j0(scaleBlock)
        }
        composer.s(false)
        val scaledModifier = androidx.compose.ui.graphics.a_2.a(dialogModifier, scaleBlock as (Any?) -> Unit)
        val outerModifier = androidx.compose.foundation.layout.a_2.p(scaledModifier, 2f, 6f, 2f, 10f)

        // Outer box holding the depth layer and the dialog card
        composer.X(733328855)
        val topStart = d0.b_2.w
        val boxPolicy = y.q_2.c(topStart, false, composer)
        // Every nested layout below repeats this order: key, hash, locals, content from its
        // modifier, a0, then n(nodeFactory) or m0() by composer.O, then policy, locals and hash
        // are set and the content is run; keep each copy in this order.
        composer.X(-1323940314)
        val boxHash = composer.P
        val boxLocals = composer.o()
        val nodeFactory = y0.i_2.b
        val boxContent = w0.W_2.i(outerModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = y0.i_2.f
        R.p_2.Z(setMeasurePolicy, composer, boxPolicy)
        val setLocals = y0.i_2.e
        R.p_2.Z(setLocals, composer, boxLocals)
        val setHash = y0.i_2.i
        if (composer.O || composer.N() != boxHash) {
            e.b_2.w(boxHash, composer, boxHash, setHash)
        }
        // This box is closed by the last of the three e.b_2.C calls at the end, after the card.
        e.b_2.x(0, boxContent, R.A0_2(composer), composer, 2058660585)

        // Offset layer drawn behind the card
        val depthModifier = androidx.compose.foundation.layout.b_2.a.a(modifier)
        // depthModifier starts from modifier, not outerModifier, so the scale block and outer
        // values are not applied a second time to this layer; it shares dialogShape with the card,
        // and its 4f and 8f values give the offset.
        y.q_2.a(androidx.compose.foundation.a_2.b(Z4.L2_2.a(androidx.compose.foundation.layout.a_2.j(depthModifier, 4f, 8f),
                dialogShape), dialogDepthColor, j0.G_2.a), composer, 0)

        val surfaceModifier = androidx.compose.foundation.a_2.a(Z4.L2_2.a(modifier, dialogShape), dialogBackground, null, 6)
        // The chain grows outward from surfaceModifier: dialogBackground and dialogShape first,
        // then 1f with dialogBorder, then DrawBlockObject, then 22f and 20f last.
        val cardModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.draw.a_2.a(Z4.v4_2.a(surfaceModifier, 1f,
                dialogBorder, dialogShape), DrawBlockObject), 22f, 20f)
        // The 14f gap separates the card's three children: the header row, the hint box and the
        // actions column.
        val cardSpacing = y.l_2.h(14f)
        composer.X(-483455358)
        val startAlignment = d0.b_2.I
        val cardPolicy = y.w_2.a(cardSpacing, startAlignment, composer)
        composer.X(-1323940314)
        val cardHash = composer.P
        val cardLocals = composer.o()
        val cardContent = w0.W_2.i(cardModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, cardPolicy)
        R.p_2.Z(setLocals, composer, cardLocals)
        if (composer.O || composer.N() != cardHash) {
            e.b_2.w(cardHash, composer, cardHash, setHash)
        }
        // The card column is closed by the second of the final three e.b_2.C calls.
        e.b_2.x(0, cardContent, R.A0_2(composer), composer, 2058660585)

        // Header row: accent bar and titles
        val headerPolicy = Y4.S_2.t(10f, composer, 693286680, d0.b_2.G, composer)
        composer.X(-1323940314)
        val headerHash = composer.P
        val headerLocals = composer.o()
        val headerContent = w0.W_2.i(modifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, headerPolicy)
        R.p_2.Z(setLocals, composer, headerLocals)
        if (composer.O || composer.N() != headerHash) {
            e.b_2.w(headerHash, composer, headerHash, setHash)
        }
        e.b_2.x(0, headerContent, R.A0_2(composer), composer, 2058660585)
        val barModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.r(modifier, 4f), 34f)
        val accent = dialogAccent
        // The gradient runs from dialogAccent itself to a variant made from it with factor 0.28f;
        // the bar is emitted before the titles, so it comes first in the row.
        val gradientColors = arrayOf(j0.s_2(accent), j0.s_2(j0.s_2.c(accent, 0.28f)))
        y.q_2.a(androidx.compose.foundation.a_2.a(barModifier, X4.s_2.G(q6.n_2.g(gradientColors)), F.e_2.b(99), 4), composer, 0)
        val titleSpacing = y.l_2.h(2f)
        composer.X(-483455358)
        val titlePolicy = y.w_2.a(titleSpacing, startAlignment, composer)
        composer.X(-1323940314)
        val titleHash = composer.P
        val titleLocals = composer.o()
        val titleContent = w0.W_2.i(modifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, titlePolicy)
        R.p_2.Z(setLocals, composer, titleLocals)
        if (composer.O || composer.N() != titleHash) {
            e.b_2.w(titleHash, composer, titleHash, setHash)
        }
        // The title column is closed by the first of the two e.b_2.C calls after the texts, and
        // the header row by the second.
        e.b_2.x(0, titleContent, R.A0_2(composer), composer, 2058660585)
        val typography = N.r7_2.a
        val labelStyle = (composer.l(typography) as N.q7_2).o
        val letterSpacing = Y4.q6_2.b(1.2)
        val bold = FontWeight.Bold
        // The fixed label uses the accent colour, bold weight and 1.2 letter spacing on the o
        // style from typography.
        N.O6_2.b("ASSESSMENT OPTIONS", null, accent, 0L, null, bold, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                composer, 12779526, 0, 65370)
        // quiz.title is shown bold in dialogText with the i style from typography.
        N.O6_2.b(quiz.title, null, dialogText, 0L, null, bold, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                (composer.l(typography) as N.q7_2).i, composer, 196608, 3120, 55258)
        e.b_2.C(composer, false, true, false, false)
        e.b_2.C(composer, false, true, false, false)

        // Status hint box
        val hintModifier = androidx.compose.foundation.layout.a_2.n(Z4.v4_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(modifier,
                1.0f), j0.s_2.c(accent, 0.08f), F.e_2.b(14f)), 1f, j0.s_2.c(accent, 0.14f), F.e_2.b(14f)), 14f, 12f)
        composer.X(733328855)
        val hintPolicy = y.q_2.c(topStart, false, composer)
        composer.X(-1323940314)
        val hintHash = composer.P
        val hintLocals = composer.o()
        val hintContent = w0.W_2.i(hintModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, hintPolicy)
        R.p_2.Z(setLocals, composer, hintLocals)
        if (composer.O || composer.N() != hintHash) {
            e.b_2.w(hintHash, composer, hintHash, setHash)
        }
        e.b_2.x(0, hintContent, R.A0_2(composer), composer, 2058660585)
        // A pending retake is checked before completion. A quiz with both isRetakePending and
        // isCompleted true shows the pending message, and with both false it shows the ready
        // message.
        N.O6_2.b(if (quiz.isRetakePending) "Retake request is pending instructor approval."
                else if (quiz.isCompleted) "Choose your next action for this completed assessment."
                else "Take the exam when you are ready.", null, dialogSubtext, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, (composer.l(typography) as N.q7_2).l, composer, 0, 0, 65530)
        e.b_2.C(composer, false, true, false, false)

        // Action buttons, faded and offset together with the dialog
        composer.X(826612940)
        // This follows the scale block's pattern in a separate slot. A change to actionOffset
        // rebuilds only offsetBlock, and a change to dialogScale leaves it alone.
        val offsetInvalid = composer.g(dialogAlpha) or composer.g(actionOffset)
        var offsetBlock = composer.N()
        if (offsetInvalid || offsetBlock === empty) {
            offsetBlock = GraphicsLayerBlockFactory2(dialogAlpha, actionOffset)
            composer.j0(offsetBlock)
        }
        composer.s(false)
        // The actions column starts from modifier, so only the offset block is added here; the
        // outer scale block still reaches it through the enclosing box.
        val actionsModifier = androidx.compose.ui.graphics.a_2.a(modifier, offsetBlock as (Any?) -> Unit)
        val actionsPolicy = Y4.S_2.s(10f, composer, -483455358, startAlignment, composer)
        composer.X(-1323940314)
        val actionsHash = composer.P
        val actionsLocals = composer.o()
        val actionsContent = w0.W_2.i(actionsModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, actionsPolicy)
        R.p_2.Z(setLocals, composer, actionsLocals)
        if (composer.O || composer.N() != actionsHash) {
            e.b_2.w(actionsHash, composer, actionsHash, setHash)
        }
        e.b_2.x(0, actionsContent, R.A0_2(composer), composer, 2058660585)
        // Paired with composer.s(false) right after the loop.
        composer.X(857213083)
        // An empty availableActions leaves only the dismiss button; with two entries, three
        // buttons appear and the last is dismiss.
        for (action in availableActions) {
            val label = action.first
            val onClick = action.second
            val colors = action.third
            val buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0f), 46f)
            val buttonShape = F.e_2.b(14f)
            // colors.first.a and colors.second.a go to N.h0_2.a in that order, each button gets
            // the value 46f, and its label is ActionButtonLabel(label).
            N.j2_2.a(onClick, buttonModifier, false, buttonShape, N.h0_2.a(colors.first.a, colors.second.a, 0L, 0L, composer, 12), null,
                    null, null, null, Z.f_2.b(composer, 409145129, true, ActionButtonLabel(label)), composer, 805306416, 484)
        }
        composer.s(false)
        // The dismiss button gets 42f against the action buttons' 46f; its label is coloured with
        // dialogSubtext.
        N.j2_2.q(onDismiss,
                androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 42f),
                false, null, null, null, null, null, null, Z.f_2.b(composer, 2029740153, true, DismissButtonLabel(dialogSubtext)), composer, 805306416,
                508)
        // These three close the actions column, the card and the outer box, in that order.
        e.b_2.C(composer, false, true, false, false)
        e.b_2.C(composer, false, true, false, false)
        e.b_2.C(composer, false, true, false, false)
    }
}
