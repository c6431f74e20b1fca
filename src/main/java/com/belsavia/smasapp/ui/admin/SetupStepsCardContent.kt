/*
 * Draws the body of a setup checklist card from a list of steps and a done count supplied by the
 * caller. Inside a padded column it lays out a header row, then a progress indicator, then one row
 * per step. The header holds the "Get set up" title, an "N of M steps done" line and a button that
 * calls onDismiss. Each step row shows a check icon, the label and, for pending steps only, a
 * chevron, and gets a StepClickAction built from onStepClick and that step. doneCount is never
 * recomputed from step.done, so the caller must keep the two in agreement.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import app.dto.AdminSetupChecklistStep
import com.belsavia.smasapp.ComposeColorOutlines
import kotlin.jvm.internal.Lambda

/**
 * steps fixes both the row order and the M in the progress text, while doneCount supplies the N.
 */
class SetupStepsCardContent(
    private val steps: List<AdminSetupChecklistStep>,
    private val onDismiss: () -> Unit,
    private val doneCount: Int,
    private val onStepClick: (AdminSetupChecklistStep) -> Unit
) : Lambda<Unit>(3), Function3<y.x_2, R.o_2, Int, Unit> {

    override operator fun invoke(cardScope: y.x_2, composer: R.o_2, changed: Int) {
        val composer2 = composer
        // Drawing runs unless changed masked with 81 equals 16 and E() is true; for changed 18, 18
        // and 81 is 16, so with E() true only R() runs.
        if ((changed and 81) != 16 || !composer2.E()) {
            val modifierCompanion = d0.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 16f)
            // This gap sets the outer column's arrangement and is passed again to each step row's
            // policy, so changing it moves both.
            val spacing = 10f
            val columnArrangement = y.l_2.h(spacing)
            // Each nested layout below repeats this sequence: X with a key, then read P and o(),
            // then a0(). Next comes n(nodeConstructor) when O is true, or m0() otherwise. Z then
            // sets the policy and the local map, and w runs for the key when O is true or N()
            // differs from it.
            composer2.X(-483455358)
            val centerHorizontally = d0.b_2.I
            val columnPolicy = y.w_2.a(columnArrangement, centerHorizontally, composer2)
            composer2.X(-1323940314)
            val compoundKey = composer2.P
            val localMap = composer2.o()
            val nodeConstructor = y0.i_2.b
            val columnContent = w0.W_2.i(paddedModifier)
            composer2.a0()
            if (composer2.O) {
                composer2.n(nodeConstructor)
            } else {
                composer2.m0()
            }
            val setMeasurePolicy = y0.i_2.f
            R.p_2.Z(setMeasurePolicy, composer2, columnPolicy)
            val setLocalMap = y0.i_2.e
            R.p_2.Z(setLocalMap, composer2, localMap)
            val setCompoundKey = y0.i_2.i
            if (composer2.O || composer2.N() != compoundKey) {
                e.b_2.w(compoundKey, composer2, compoundKey, setCompoundKey)
            }
            // The outer column passes its content and key 2058660585 to e.b_2.x; the header row
            // and title column do the same.
            e.b_2.x(0, columnContent, R.A0_2(composer2), composer2, 2058660585)

            // Header row: title, progress text and dismiss button
            val headerModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
            val headerArrangement = y.l_2.g
            val centerVertically = d0.b_2.G
            composer2.X(693286680)
            val rowPolicy = y.i0_2.a(headerArrangement, centerVertically, composer2)
            composer2.X(-1323940314)
            val rowKey = composer2.P
            val rowLocalMap = composer2.o()
            val rowContent = w0.W_2.i(headerModifier)
            composer2.a0()
            if (composer2.O) {
                composer2.n(nodeConstructor)
            } else {
                composer2.m0()
            }
            R.p_2.Z(setMeasurePolicy, composer2, rowPolicy)
            R.p_2.Z(setLocalMap, composer2, rowLocalMap)
            if (composer2.O || composer2.N() != rowKey) {
                e.b_2.w(rowKey, composer2, rowKey, setCompoundKey)
            }
            e.b_2.x(0, rowContent, R.A0_2(composer2), composer2, 2058660585)

            val rowScope = y.J_2.c
            val titleModifier = rowScope.b(modifierCompanion, 1.0f, true)
            composer2.X(-483455358)
            val titlePolicy = y.w_2.a(y.l_2.c, centerHorizontally, composer2)
            composer2.X(-1323940314)
            val titleKey = composer2.P
            val titleLocalMap = composer2.o()
            val titleContent = w0.W_2.i(titleModifier)
            composer2.a0()
            if (composer2.O) {
                composer2.n(nodeConstructor)
            } else {
                composer2.m0()
            }
            R.p_2.Z(setMeasurePolicy, composer2, titlePolicy)
            R.p_2.Z(setLocalMap, composer2, titleLocalMap)
            if (composer2.O || composer2.N() != titleKey) {
                e.b_2.w(titleKey, composer2, titleKey, setCompoundKey)
            }
            e.b_2.x(0, titleContent, R.A0_2(composer2), composer2, 2058660585)

            val typography = N.r7_2.a
            N.O6_2.b("Get set up", null, AdminComposablesKt.primaryTextColor(composer2), 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer2.l(typography) as N.q7_2).h, composer2, 196614, 0, 65498)
            // For example, doneCount 2 with five steps reads "2 of 5 steps done", and an empty
            // list with doneCount 0 reads "0 of 0 steps done".
            N.O6_2.b("$doneCount of ${steps.size} steps done", null, AdminComposablesKt.secondaryTextColor(composer2), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer2.l(typography) as N.q7_2).l, composer2, 0, 0, 65530)
            e.b_2.C(composer2, false, true, false, false)
            // A click calls onDismiss as given, with no wrapper; the button content comes from
            // SetupChecklistSingletons.lambda_3.
            N.j2_2.i(onDismiss, null, false, null, null, SetupChecklistSingletons.lambda_3, composer2, 196608, 30)
            // After the C call above, these four s calls (false, true, false, false) are all that
            // comes between the dismiss button and the progress bar; keep them in step with the X
            // calls made for the header row and title column when that nesting changes.
            composer2.s(false)
            composer2.s(true)
            composer2.s(false)
            composer2.s(false)

            // This smaller gap goes to the progress bar's modifier and to each step row's
            // modifier.
            val smallSpacing = 6f
            val progressModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
            // StepProgressFraction receives the same steps and doneCount as the count text, so the
            // bar and the text agree only while doneCount matches the steps.
            N.K4_2.d(StepProgressFraction(steps, doneCount), Z4.L2_2.a(androidx.compose.foundation.layout.c_2.g(progressModifier, smallSpacing), F.e_2.b(3)), 0L, 0L, 0, composer2, 0, 28)
            composer2.X(-1943732350)
            // The loop emits one row per step in list order; an empty list leaves just the header
            // and the progress bar.
            for (step in steps) {
                val rowWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                // Finished steps are no longer clickable
                val clickable = !step.done
                composer2.X(822229535)
                // A new StepClickAction is built and passed to j0 when g reports a change for
                // onStepClick or for the step, or when N() returns R.k_2.a; otherwise the value
                // from N() becomes the click handler.
                val changedInputs = composer2.g(onStepClick) or composer2.g(step)
                var remembered = composer2.N()
                if (changedInputs || remembered == R.k_2.a) {
                    remembered = StepClickAction(onStepClick, step)
                    composer2.j0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer2.s(false)
                // Done steps still get a StepClickAction; only the clickable flag passed next to
                // it differs.
                val stepModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.f(rowWidth, clickable, null, null, onClick, 6), 0.0f, smallSpacing, 1)
                // Step rows reuse the same spacing value and the 693286680 key that the header row
                // passes to X.
                val stepRowPolicy = Y4.S_2.t(spacing, composer2, 693286680, centerVertically, composer2)
                composer2.X(-1323940314)
                val stepKey = composer2.P
                val stepLocalMap = composer2.o()
                val stepContent = w0.W_2.i(stepModifier)
                composer2.a0()
                if (composer2.O) {
                    composer2.n(y0.i_2.b)
                } else {
                    composer2.m0()
                }
                R.p_2.Z(y0.i_2.f, composer2, stepRowPolicy)
                R.p_2.Z(y0.i_2.e, composer2, stepLocalMap)
                if (composer2.O || composer2.N() != stepKey) {
                    e.b_2.w(stepKey, composer2, stepKey, y0.i_2.i)
                }
                // Where the outer layouts hand their content and key 2058660585 to e.b_2.x, step
                // rows make both calls inline: stepContent.i, then X with that key.
                stepContent.i(R.A0_2(composer2), composer2, 0)
                composer2.X(2058660585)
                val stepIcon = Icons.Default.CheckCircle
                composer2.X(-1049997740)
                // Done steps get a fixed tint, while pending ones derive theirs from
                // secondaryTextColor and 0.35f, so they follow that text colour.
                val iconTint = if (step.done) j0.G_2.c(4281236786L) else j0.s_2.c(AdminComposablesKt.secondaryTextColor(composer2), 0.35f)
                composer2.s(false)
                N.V2_2.a(stepIcon, null, null, iconTint, composer2, 48, 4)
                val label = step.label
                val labelStyle = (composer2.l(N.r7_2.a) as N.q7_2).k
                // The label colour and the value passed with it (Q0.j.d or Q0.j.b) both switch on
                // step.done, and each colour branch comes from its own ComposeColorOutlines call
                // with its own key.
                val labelColor = if (step.done) ComposeColorOutlines.doneStepColor(composer2, -1049988966, composer2, false) else ComposeColorOutlines.pendingStepColor(composer2, -1049988232, composer2, false)
                N.O6_2.b(label, rowScope.b(modifierCompanion, 1.0f, true), labelColor, 0L, null, null, null, 0L, if (step.done) Q0.j.d else Q0.j.b, null, 0L, 0, false, 0, 0, null, labelStyle, composer2, 0, 0, 65272)
                composer2.X(-1049980962)
                // Only pending steps get the trailing ChevronRight icon, passed "Go" as its second
                // argument; done rows end at the label.
                if (!step.done) {
                    N.V2_2.a(Icons.Default.ChevronRight, "Go", null, AdminComposablesKt.secondaryTextColor(composer2), composer2, 48, 4)
                }
                e.b_2.C(composer2, false, false, true, false)
                composer2.s(false)
            }
            // After the loop, the same C call and s(false) that end each step row are issued once
            // more for the outer column.
            e.b_2.C(composer2, false, false, true, false)
            composer2.s(false)
        } else {
            composer2.R()
        }
    }
}
