/*
 * Builds the report dialog body inside a scrollable column: the note text, one selectable row per
 * reason, a details text field and, when set, an error message. Reason, isSending, error and
 * details are shared states. Picking a row goes through SelectReasonAction and text edits go
 * through DescriptionChangeHandler. Rows and the field are enabled only while the sending flag
 * reads false. When the low flag bits of the second argument equal 2 and composer.E() returns
 * true, only composer.R() runs and nothing is emitted.
 */
package com.belsavia.smasapp.ui.common

import N.O6_2
import N.q7_2
import N.r7_2
import kotlin.jvm.internal.Lambda

class ReportDialogContent3(
    private val note: String,
    private val reasons: List<p6.f_2>,
    private val reason: R.Z_2,
    private val isSending: R.Z_2,
    private val error: R.Z_2,
    private val details: R.Z_2
) : Lambda(2), D6.e_2 {
    override fun j(o: Any?, o1: Any?): Any? {
        val composer = o as R.o_2
        // Traced: an argument of 2 gives 2 and 0xB equal to 2, so the body is skipped only if
        // composer.E() is also true. An argument of 3 gives 3, so the body is always drawn.
        if (((o1 as Number).toInt() and 0xB) != 2 || !composer.E()) {
            val modifier = d0.n_2.a
            val scrollModifier = Z4.B4_2.c(modifier, Z4.B4_2.b(composer))
            val arrangement = y.l_2.h(4.0f)

            // Column layout
            composer.X(-483455358)
            val measurePolicy = y.w_2.a(arrangement, d0.b_2.I, composer)
            composer.X(-1323940314)
            val keyHash = composer.P
            val localMap = composer.o()
            val nodeFactory = y0.i_2.b
            val content = w0.W_2.i(scrollModifier)
            composer.a0()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.m0()
            }
            R.p_2.Z(y0.i_2.f, composer, measurePolicy)
            R.p_2.Z(y0.i_2.e, composer, localMap)
            val setKeyHash = y0.i_2.i
            if (composer.O || composer.N() != keyHash) {
                e.b_2.w(keyHash, composer, keyHash, setKeyHash)
            }
            e.b_2.x(0, content, R.A0_2(composer), composer, 2058660585)

            O6_2.b(note, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.l(r7_2.a) as q7_2).l,
                composer, 0, 0, 65534)

            // One selectable row per reason
            composer.X(-945125211)
            val empty = R.k_2.a
            // Each entry supplies its key from w and its label from x. The key is what reason
            // stores and compares; the label is only displayed. An empty list draws no rows.
            for (entry in reasons) {
                val key = entry.w as String
                val label = entry.x as String
                val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                // A row is selected only when reason holds exactly its key. A null reason matches
                // no row, and entries sharing a key would all show as selected together.
                val selected = (reason.value as String?) == key
                val enabled = !readSendingFlag(isSending)
                composer.X(1357623962)
                val keyChanged = composer.g(key)
                var onSelect = composer.N()
                // Reason and error are not part of this check, so the stored handler keeps the
                // state objects it was first built with until the key changes.
                if (keyChanged || onSelect === empty) {
                    onSelect = SelectReasonAction(key, reason, error)
                    composer.j0(onSelect)
                }
                composer.s(false)
                val selectableModifier = W4.p3_2.b(rowModifier, selected, enabled, null, onSelect as D6.a_2, 4)
                val alignment = d0.b_2.G

                composer.X(693286680)
                val rowPolicy = y.i0_2.a(y.l_2.a, alignment, composer)
                composer.X(-1323940314)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.o()
                val rowNodeFactory = y0.i_2.b
                val rowContent = w0.W_2.i(selectableModifier)
                composer.a0()
                if (composer.O) {
                    composer.n(rowNodeFactory)
                } else {
                    composer.m0()
                }
                R.p_2.Z(y0.i_2.f, composer, rowPolicy)
                R.p_2.Z(y0.i_2.e, composer, rowLocalMap)
                val rowSetKeyHash = y0.i_2.i
                if (composer.O || composer.N() != rowKeyHash) {
                    e.b_2.w(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                }
                e.b_2.x(0, rowContent, R.A0_2(composer), composer, 2058660585)
                N.N4_2.a((reason.value as String?) == key, null, null, !(isSending.value as Boolean),
                    null, null, composer, 48, 52)
                O6_2.b(label, androidx.compose.foundation.layout.a_2.q(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
                e.b_2.C(composer, false, true, false, false)
            }
            composer.s(false)

            val detailsText = details.value as String?
            val enabled = !readSendingFlag(isSending)
            val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            composer.X(-945103581)
            var onDetailsChange = composer.N()
            // Built once and never rebuilt, since the only check is the empty marker.
            // DescriptionChangeHandler then drops any text longer than 500 characters.
            if (onDetailsChange === empty) {
                onDetailsChange = DescriptionChangeHandler(details)
                composer.j0(onDetailsChange)
            }
            composer.s(false)
            N.x4_2.b(detailsText, onDetailsChange as D6.c_2, fieldModifier, enabled, false, null, ReportDialogSingletons.lambda_4, null, null, null, null, null, null, false, null,
                null, null, false, 4, 2, null, null, null, composer, 1573296, 905969664, 0, 7602096)

            val errorText = error.value as String?
            composer.X(-945093738)
            // A null error shows nothing; SelectReasonAction sets it back to null whenever a
            // reason is chosen.
            if (errorText != null) {
                O6_2.b(errorText, null, (composer.l(N.Y0_2.a) as N.W0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131066)
            }
            e.b_2.C(composer, false, false, true, false)
            composer.s(false)
        } else {
            composer.R()
        }
        return p6.l_2.a
    }
}
