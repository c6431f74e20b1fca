/*
 * Draws the content of a tool card from a ToolSummary. An outer column holds the title and then a
 * row with the status chip and a type label. After the row come an optional review notice and an
 * optional quoted note. The column and row are each set up by the same sequence of composer calls
 * and reuse one factory and the same setter values. If the flag check fails, the whole body is
 * skipped and cv.R() is called instead.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import app.dto.ToolSummary

class ToolCardContent(private val tool: ToolSummary) : (R.o_2, Int) -> Unit {
    override fun invoke(cv: R.o_2, ci: Int) {
        // The body runs unless the masked flags equal 2 and cv.E() returns true. With ci = 3, 3
        // and 0xb gives 3, so the body runs. With ci = 2, the result is 2, and the outcome depends
        // on cv.E().
        if ((ci and 0xb) != 2 || !cv.E()) {
            val modifier = d0.n_2.a
            val padded = androidx.compose.foundation.layout.a_2.m(modifier, 12)
            val columnSpacing = y.l_2.h(6)
            // Column
            cv.X(-483455358)
            val columnPolicy = y.w_2.a(columnSpacing, d0.b_2.I, cv)
            cv.X(-1323940314)
            val columnHash = cv.P
            val columnLocals = cv.o()
            val factory = y0.i_2.b
            val columnContent = w0.W_2.i(padded)
            cv.a0()
            if (cv.O) {
                cv.n(factory)
            } else {
                cv.m0()
            }
            val setMeasurePolicy = y0.i_2.f
            R.p_2.Z(setMeasurePolicy, cv, columnPolicy)
            val setLocals = y0.i_2.e
            R.p_2.Z(setLocals, cv, columnLocals)
            val setHash = y0.i_2.i
            // The hash setter runs when cv.O is true or when cv.N() differs from the hash read
            // before setup.
            if (cv.O || cv.N() != columnHash) {
                e.b_2.w(columnHash, cv, columnHash, setHash)
            }
            e.b_2.x(0, columnContent, R.A0_2(cv), cv, 2058660585)
            val typography = N.r7_2.a
            Text(tool.title /*TODO FontWeight.Bold, (cv.l(typography) as N.q7_2).h, cv, 196608, 65502*/)
            // Row
            val rowSpacing = y.l_2.h(8)
            val rowAlignment = d0.b_2.G
            cv.X(693286680)
            val rowPolicy = y.i0_2.a(rowSpacing, rowAlignment, cv)
            cv.X(-1323940314)
            val rowHash = cv.P
            val rowLocals = cv.o()
            val rowContent = w0.W_2.i(modifier)
            cv.a0()
            if (cv.O) {
                cv.n(factory)
            } else {
                cv.m0()
            }
            R.p_2.Z(setMeasurePolicy, cv, rowPolicy)
            R.p_2.Z(setLocals, cv, rowLocals)
            // This is the same hash check as in the column, using the hash read for the row.
            if (cv.O || cv.N() != rowHash) {
                e.b_2.w(rowHash, cv, rowHash, setHash)
            }
            e.b_2.x(0, rowContent, R.A0_2(cv), cv, 2058660585)
            StatusChip(tool.status, tool, cv, 0, 0)
            // The use count is added only for published tools whose kind is not "form". For
            // example, a published tool with use_count 5 gets typeLabel() followed by " · used 5
            // times".
            val label = tool.kind.typeLabel() + (if (tool.published && tool.kind != "form") " \u00b7 used ${tool.use_count} times" else "")
            val labelStyle = (cv.l(typography) as N.q7_2).l
            val contentColor = N.Y0_2.a
            Text(label /*TODO (cv.l(contentColor) as N.W0_2).s, labelStyle, cv, 65530*/)
            // This call closes the row, so the chip and label are inside it while the review text
            // and the note that follow are not.
            e.b_2.C(cv, false, true, false, false)
            cv.X(-469758777)
            // The review notice appears only when the status is exactly "in_review".
            if (tool.status == "in_review") {
                val reviewStyle = (cv.l(typography) as N.q7_2).l
                Text("Super Admin checks it before others can use it." /*TODO (cv.l(contentColor) as N.W0_2).s, reviewStyle, cv, 65530*/)
            }
            cv.s(false)
            // A null or blank note gives null, so no quote is drawn. Otherwise the note is wrapped
            // in curly quotes.
            val note = tool.note?.takeIf { !it.isBlank() }
            cv.X(-469750672)
            if (note != null) {
                QuoteText(48, 4, quoteStyle(), cv, null, "“$note”")
            }
            // This call closes the outer column, using a different flag pattern from the call that
            // closed the row.
            e.b_2.C(cv, false, false, true, false)
            cv.s(false)
        } else cv.R()
    }
}
