package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.size
import androidx.compose.ui.text.font.FontWeight
import app.dto.FinalizeCheckResponse

/**
 * Body of the class finalizing check: [classLabel], then a progress row while both
 * [check] and [error] are null, else the error, else the check's result (students with
 * missing grades and columns not marked Done encoding), then a note on what finalizing does.
 */
internal class GradeCheckStatusContent(
                    val classLabel: String,
                    val check: R.Z_2,
                    val error: R.Z_2
) : (R.o_2, Int) -> Unit
{
    override fun invoke(
        composer: R.o_2,
        changed: Int
    )
    {
        // Skips when nothing changed; otherwise the column is drawn again from the current check
        // and error values.
        if ((changed and 0xb) == 2 && composer.E())
        {
            composer.R()
        }
        else
        {
            // Scrollable column, at most 440 high.
            val modifier = Modifier
            // The column height is capped at 440 and it scrolls, so a long list of students does
            // not grow the dialog.
            val columnModifier = Z4.B4_2.c(
                androidx.compose.foundation.layout.c_2.i(modifier, 0f, 440f, 1),
                Z4.B4_2.b(composer)
            )
            val spacing = 8f
            val arrangement = y.l_2.h(spacing)
            composer.X(-483455358)
            val columnPolicy = y.w_2.a(arrangement, Alignment.Start, composer)
            composer.X(-1323940314)
            val columnHash = composer.P
            val columnLocals = composer.o()
            val createNode = y0.i_2.b
            val columnContent = w0.W_2.i(columnModifier)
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
            R.p_2.Z(setMeasurePolicy, composer, columnPolicy)
            val setLocals = y0.i_2.e
            R.p_2.Z(setLocals, composer, columnLocals)
            val setHash = y0.i_2.i
            if (composer.O || composer.N() != columnHash)
            {
                e.b_2.w(columnHash, composer, columnHash, setHash)
            }
            e.b_2.x(0, columnContent, R.A0_2(composer), composer, 2058660585)
            val headingWeight = FontWeight.SemiBold
            N.O6_2.b(
                classLabel, null, 0L, 0L, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 196608, 0, 131038
            )
            val result = check.value as FinalizeCheckResponse?
            if (result == null && error.value as String? == null)
            {
                // Still checking: spinner and label in a row.
                composer.X(-750789274)
                val rowPolicy = Y4.S_2.t(spacing, composer, 693286680, Alignment.CenterVertically, composer)
                composer.X(-1323940314)
                val rowHash = composer.P
                val rowLocals = composer.o()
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
                R.p_2.Z(setMeasurePolicy, composer, rowPolicy)
                R.p_2.Z(setLocals, composer, rowLocals)
                if (composer.O || composer.N() != rowHash)
                {
                    e.b_2.w(rowHash, composer, rowHash, setHash)
                }
                e.b_2.x(0, rowContent, R.A0_2(composer), composer, 2058660585)
                N.K4_2.a(
                    modifier.size(18.dp), 0L, 2f, 0L, 0, composer, 390, 26
                )
                N.O6_2.b(
                    "Checking the grades\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070
                )
                e.b_2.C(composer, false, true, false, false)
                composer.s(false)
            }
            else if (result == null)
            {
                composer.X(945622058)
                val message = error.value as String?
                N.O6_2.b(
                    message ?: "", null, (composer.l(N.Y0_2.a) as N.W0_2).w, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                )
                composer.s(false)
            }
            else if (result.isComplete)
            {
                composer.X(945625273)
                // Example: with studentCount 30 this reads "All 30 students have a grade in every
                // term, ...".
                val summary = "All " + result.studentCount +
                        " students have a grade in every term, and every column is marked Done encoding."
                N.O6_2.b(
                    summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070
                )
                composer.s(false)
            }
            else
            {
                composer.X(-750223865)
                composer.X(945631028)
                // The heading picks singular or plural, e.g. "Missing grades (1 student):" or "(3
                // students):".
                if (result.missingStudents.isNotEmpty())
                {
                    N.O6_2.b(
                        "Missing grades (" + result.missingStudents.size + ' ' +
                                (if (result.missingStudents.size == 1) "student" else "students") + "):",
                        null, 0L, 0L, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 196608, 0, 131038
                    )
                    // At most 8 students are listed by name.
                    composer.X(945640638)
                    // Only the first 8 are named, each with a comma-separated list of missing
                    // terms.
                    for (student in result.missingStudents.take(8))
                    {
                        val line = "\u2022 " + student.name + " \u2014 " + student.missingTerms.joinToString(", ")
                        val lineStyle = (composer.l(N.r7_2.a) as N.q7_2).l
                        N.O6_2.b(
                            line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            lineStyle, composer, 0, 0, 65534
                        )
                    }
                    composer.s(false)
                    // The rest are counted: 11 missing students list 8 names then "…and 3 more".
                    if (result.missingStudents.size > 8)
                    {
                        N.O6_2.b(
                            "\u2026and " + (result.missingStudents.size - 8) + " more", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.l(N.r7_2.a) as N.q7_2).l, composer, 0, 0, 65534
                        )
                    }
                }
                composer.s(false)
                // Pending columns are joined into one comma-separated line.
                if (result.pendingColumns.isNotEmpty())
                {
                    N.O6_2.b(
                        "Columns not marked Done encoding:", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038
                    )
                    N.O6_2.b(
                        result.pendingColumns.joinToString(", "), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, (composer.l(N.r7_2.a) as N.q7_2).l, composer, 0, 0, 65534
                    )
                }
                composer.s(false)
            }
            val noteStyle = (composer.l(N.r7_2.a) as N.q7_2).l
            val noteColor = AdminComposables.secondaryTextColor(composer)
            // This note is shown in every state, including while checking and on error.
            N.O6_2.b(
                "After finalizing: this class's grades and attendance are locked, students see their final grades, and printouts show Passed / Failed. You can reopen the class later.",
                null, noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle,
                composer, 6, 0, 65530
            )
            // Closes the column opened at the top.
            e.b_2.C(composer, false, true, false, false)
        }
    }
}
