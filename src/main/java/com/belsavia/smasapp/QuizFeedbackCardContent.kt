/*
 * Renders the feedback card shown after a practice question is answered. It lays out a column with
 * a heading saying whether the answer was right and a line taken from the question. For a wrong
 * answer only, it adds the correct answer formatted from the question and the feedback. It ends
 * with any explanation text the feedback carries. The column node is created on first composition
 * and reused afterwards, with its measure policy, locals and key hash set on each pass.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.auth.AuthPalette

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.StudentPracticeAnswerResponse
import app.dto.StudentPracticeQuestion
import kotlin.jvm.internal.Lambda

/**
 * Lambda helper class that renders the quiz feedback card content.
 */
class QuizFeedbackCardContent(
    private val isCorrect: Boolean,
    private val palette: AuthPalette,
    private val question: StudentPracticeQuestion,
    private val feedback: StudentPracticeAnswerResponse,
) : @Composable (CardScope) -> Unit {
    @Composable
    override fun invoke(scope: CardScope) {
        // Outer modifier puts 20 units of padding around the whole card.
        val outerModifier = padding(Modifier, 20)
        // Children are stacked start-aligned with 8 units between each.
        val spacing = Arrangement3.spacedBy(8)
        val alignment = Alignment.Start2
        val visualsLocal = this.palette
        val questionLocal = this.question
        val feedbackLocal = this.feedback
        // Outer group for the column; it is closed by the last endReplaceableGroup, so every start
        // below needs a matching end on every path.
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnKt.columnPolicy(spacing, alignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val groupKey = composer.compoundKeyHash
        val applier = composer.currentCompositionLocalMap
        val compose = ComposeNodeKt.Constructor
        val measureModifier = LayoutKt.materialize(outerModifier)
        composer.startNode()
        // A new node is built only while inserting; on recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(compose)
        } else {
            composer.useNode()
        }
        ComposerKt.setValue(ComposeNodeKt.SetMeasurePolicy, composer, columnPolicy)
        ComposerKt.setValue(ComposeNodeKt.SetDensity, composer, applier)
        val updater = ComposeNodeKt.SetCompositeKeyHash
        // The key hash is written again only for a new node or when the remembered value differs,
        // so an unchanged hash causes no update.
        if (composer.inserting || composer.rememberedValue() != groupKey) {
            HashCombiner.updateNode(groupKey, composer, groupKey, updater)
        }
        val measureContent = ComposerScope(composer)
        val materialized = 2058660585
        // Hands the materialized modifier and a scope over the composer to the node before any
        // children are emitted.
        HashCombiner.setContent(0, measureModifier, measureContent, composer, materialized)
        // The heading depends only on isCorrect; the feedback object plays no part in it.
        val heading = if (isCorrect) "Correct" else "Not quite"
        val longTextStyle = (composer.consume(LocalTypography) as Typography).h
        val weightBold = FontWeight2.Bold
        // The heading is the only bold text in the card, using a palette colour and a typography
        // style read from the current composition.
        TextKt.Text(heading, null, visualsLocal.e(), 0L, null, weightBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, longTextStyle, composer, 196608, 0, 65498)
        TextKt.Text(
            text = questionLocal.f(),
            modifier = null,
            color = visualsLocal.a(),
            fontSize = 0L,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = (composer.consume(LocalTypography) as Typography).k,
            composer = composer,
            i2 = 0,
            i3 = 0,
            i4 = 65530
        )
        // The group is opened and closed whether or not the line is drawn, so the siblings after
        // it keep the same slots.
        composer.startReplaceableGroup(423777825)
        if (!isCorrect) {
            val correctAnswer = AssignmentScreensKt.formatAnswer(questionLocal, feedbackLocal.a())
            // A blank formatted answer shows nothing, even for a wrong answer.
            if (!STR.isBlank(correctAnswer)) {
                // For example, a formatted answer of "B" yields "Correct answer: B".
                val text = "Correct answer: ".plus(correctAnswer)
                val style = (composer.consume(LocalTypography) as Typography).k
                val color = visualsLocal.d()
                TextKt.Text(
                    text = text,
                    modifier = null,
                    color = color,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = style,
                    composer = composer,
                    i2 = 0,
                    i3 = 0,
                    i4 = 65530
                )
            }
        }
        composer.endReplaceableGroup()
        // The explanation may be null; both a null and a blank value skip the line.
        val explanationText = feedbackLocal.b()
        // Own replaceable group, for the same slot-stability reason as the correct-answer block.
        composer.startReplaceableGroup(423795202)
        if (explanationText != null && !STR.isBlank(explanationText)) {
            val style = (composer.consume(LocalTypography) as Typography).l
            val color = visualsLocal.d()
            TextKt.Text(
                text = explanationText,
                modifier = null,
                color = color,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = style,
                composer = composer,
                i2 = 0,
                i3 = 0,
                i4 = 65530
            )
        }
        composer.endReplaceableGroup()
        // Ends the column's content and node section before the outer group opened at the start is
        // closed.
        HashCombiner.endSection(composer, false, false, true, false)
        composer.endReplaceableGroup()
    }
}
