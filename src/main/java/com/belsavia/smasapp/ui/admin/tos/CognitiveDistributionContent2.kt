/*
 * Renders the cognitive distribution card for one TosDocument2. The card shows a bold heading, a
 * DistributionPlot with one percent per Bloom level and a flow of level cards. When the document
 * has topics, it adds a divider, a second heading and one row per topic with its weight label.
 * Every part reads the same current document, and TosBloomLevels sets the level order for both the
 * plot and the cards. The column, flow and row nodes are each opened with the same composer
 * sequence and closed with e.b_2.C.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.ui.admin.AdminColors
import kotlin.jvm.internal.Lambda
import model.TosDocument2

/**
 * Lambda class representing cognitive distribution content in a card surface.
 * Displays a distribution plot, one card per Bloom level and the topic list with weights.
 */
class CognitiveDistributionContent2(
    private val current: TosDocument2
) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {
    override fun invoke(composer: R.o_2, changed: Int) {
        // When the masked changed bits equal 2 and composer.E() returns true, only composer.R()
        // runs and nothing below is emitted; any other flags, for example changed 0 (0 and 0xb
        // gives 0), build the whole card.
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.R()
        } else {
            val modifier = d0.n_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.m(modifier, 16f)
            // spacing sets both the column gaps and the level card shape passed to F.e_2.b, so
            // changing it changes both.
            val spacing = 10f
            val columnArrangement = y.l_2.h(spacing)

            // Column layout node
            composer.X(-483455358)
            val columnPolicy = y.w_2.a(columnArrangement, d0.b_2.I, composer)
            composer.X(-1323940314)
            val columnHash = composer.P
            val columnLocals = composer.o()
            val columnFactory = y0.i_2.b
            val columnContent = w0.W_2.i(columnModifier)
            composer.a0()
            // composer.O chooses between composer.n with the factory and composer.m0(); in either
            // case the policy and locals are then applied through R.p_2.Z.
            if (composer.O) {
                composer.n(columnFactory)
            } else {
                composer.m0()
            }
            R.p_2.Z(y0.i_2.f, composer, columnPolicy)
            R.p_2.Z(y0.i_2.e, composer, columnLocals)
            val columnSetHash = y0.i_2.i
            // e.b_2.w runs when composer.O is true or composer.N() differs from the hash read from
            // composer.P above; the flow and row nodes repeat this check with their own hashes.
            if (composer.O || composer.N() != columnHash) {
                e.b_2.w(columnHash, composer, columnHash, columnSetHash)
            }
            e.b_2.x(0, columnContent, R.A0_2(composer), composer, 2058660585)

            // The cast throws ClassCastException if the value read through N.r7_2.a is not an
            // N.q7_2; field i styles both headings, while topic titles use field k.
            val titleStyle = (composer.l(N.r7_2.a) as N.q7_2).i
            val fontWeight = FontWeight.Bold
            N.O6_2.b(
                "Cognitive distribution", null, AdminColors.text(composer), 0L, null, fontWeight, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65498
            )

            // Percents keep the order of TosBloomLevels, so the plot and the cards below list the
            // levels in the same sequence.
            val percents = TosBloomLevels.map { level -> current.cognitivePercentForLevel(level.key) }
            DistributionPlot(percents, null, composer, 8, 2)

            // Bloom level cards in a flow layout
            val flowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val flowSpacing = 6f
            // flowSpacing is passed both directly and through y.l_2.h, so one edit keeps both 6f
            // uses equal.
            val flowPolicy = Y4.S_2.v(flowSpacing, composer, 1098475987, y.l_2.h(flowSpacing), composer)
            composer.X(-1323940314)
            val flowHash = composer.P
            val flowLocals = composer.o()
            val flowFactory = y0.i_2.b
            val flowContent = w0.W_2.i(flowModifier)
            composer.a0()
            if (composer.O) {
                composer.n(flowFactory)
            } else {
                composer.m0()
            }
            R.p_2.Z(y0.i_2.f, composer, flowPolicy)
            R.p_2.Z(y0.i_2.e, composer, flowLocals)
            val flowSetHash = y0.i_2.i
            if (composer.O || composer.N() != flowHash) {
                e.b_2.w(flowHash, composer, flowHash, flowSetHash)
            }
            e.b_2.x(0, flowContent, R.A0_2(composer), composer, 2058660585)
            composer.X(1932010352)
            // Draws one card per entry of TosBloomLevels, each with content QuizItemContent(level,
            // current), so the card count always equals the level count: six levels give six
            // cards.
            for (level in TosBloomLevels) {
                N.Q5_2.a(
                    null,
                    F.e_2.b(spacing),
                    AdminColors.card(composer),
                    0L,
                    0.0f,
                    0.0f,
                    Z4.w4_2.a(AdminColors.surface(composer), 1f),
                    Z.f_2.b(composer, -1243981273, true, QuizItemContent(level, current)),
                    composer,
                    12582912,
                    57
                )
            }
            e.b_2.C(composer, false, false, true, false)
            composer.s(false)

            composer.X(450829302)
            // With an empty topic list the divider, the Topics heading and all rows are skipped,
            // and only the column close below runs.
            if (!current.topics.isEmpty()) {
                val dividerColor = AdminColors.surface(composer)
                N.j2_2.h(
                    androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 2f, 1),
                    0.0f,
                    dividerColor,
                    composer,
                    6,
                    2
                )

                val topicsStyle = (composer.l(N.r7_2.a) as N.q7_2).i
                val topicsWeight = FontWeight.Bold
                N.O6_2.b(
                    "Topics", null, AdminColors.text(composer), 0L, null, topicsWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, topicsStyle, composer, 196614, 0, 65498
                )

                // sortedWith returns a new list and leaves current.topics in its stored order;
                // TopicComparator alone decides the row order.
                for (topic in current.topics.sortedWith(TopicComparator())) {
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val rowArrangement = y.l_2.h(8f)
                    val rowAlignment = d0.b_2.G

                    // Row layout node
                    composer.X(693286680)
                    val rowPolicy = y.i0_2.a(rowArrangement, rowAlignment, composer)
                    composer.X(-1323940314)
                    val rowHash = composer.P
                    val rowLocals = composer.o()
                    val rowFactory = y0.i_2.b
                    val rowContent = w0.W_2.i(rowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.n(rowFactory)
                    } else {
                        composer.m0()
                    }
                    R.p_2.Z(y0.i_2.f, composer, rowPolicy)
                    R.p_2.Z(y0.i_2.e, composer, rowLocals)
                    val rowSetHash = y0.i_2.i
                    if (composer.O || composer.N() != rowHash) {
                        e.b_2.w(rowHash, composer, rowHash, rowSetHash)
                    }
                    e.b_2.x(0, rowContent, R.A0_2(composer), composer, 2058660585)

                    val rowScope = y.J_2.c
                    val title = topic.title
                    val bodyStyle = (composer.l(N.r7_2.a) as N.q7_2).k
                    val textColor = AdminColors.text(composer)
                    // The title gets rowScope.b(modifier, 1.0f, true) and is emitted before the
                    // weight label, so it stays on the left of each row.
                    N.O6_2.b(
                        title, rowScope.b(modifier, 1.0f, true), textColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65528
                    )

                    // levelPercentLabel turns topic.weight into the text for LabeledText, and
                    // e.b_2.C right after it ends the row.
                    LabeledText(levelPercentLabel(topic.weight), null, false, composer, 0, 6)
                    e.b_2.C(composer, false, true, false, false)
                }
            }
            e.b_2.C(composer, false, false, true, false)
            composer.s(false)
        }
    }
}
