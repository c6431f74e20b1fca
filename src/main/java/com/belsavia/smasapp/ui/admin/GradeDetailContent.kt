/*
 * Builds the lazy-list items for a student's grade detail view in a fixed order. The order is a
 * hero item for the ranked entry, term results, per-term components, a breakdown title and an
 * empty message, then a header and assessment rows for each term group. Term results and
 * components are added only when they have data, and the empty message only when assessmentCount
 * is zero. Every item gets an explicit key so the list can track items across recompositions.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.GradebookTermResult
import app.dto.GradingSystemConfig
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color

private class GradeDetailContent(
    private val termResults: List<GradebookTermResult>,
    private val assessmentCount: Int,
    private val assessmentsByTerm: List<Pair<String, List<AdminSubjectGradebookAssessmentItem>>>,
    private val entry: AdminTopPerformerEntry,
    private val rank: Int?,
    private val subtitle: String?,
    private val onDismiss: () -> Unit,
    private val termLabels: List<String>,
    private val grading: GradingSystemConfig,
    private val row: AdminSubjectGradebookStudentRow?
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val lazyScopeList = p1

        lazyScopeList.item(key = "hero") {
            RankedEntryItem(entry, rank, subtitle, onDismiss = onDismiss)
        }

        if (termResults.isNotEmpty()) {
            lazyScopeList.item(key = "terms") {
                TermResultsContent(termResults, termLabels)
            }
        }

        // The original term index is kept with each result after filtering. A term stays if at
        // least one of performance, exam or written is non-null.
        val componentTerms = termResults.withIndex().filter { indexedTr ->
            val (_, tr) = indexedTr
            listOf(tr.performance, tr.exam, tr.written).any { it != null }
        }
        if (componentTerms.isNotEmpty()) {
            lazyScopeList.item(key = "components") {
                ComponentsContent(componentTerms, grading, termLabels)
            }
        }

        lazyScopeList.item(key = "breakdown-title") {
            AssessmentBreakdownItem(assessmentCount)
        }

        // This is driven by assessmentCount, not by the contents of assessmentsByTerm.
        if (assessmentCount == 0) {
            lazyScopeList.item(key = "empty") {
                Text("No assessments yet.")
            }
        }

        assessmentsByTerm.forEachIndexed { maxScoreTermIndex, maxScoreTermPair ->
            val (maxScoreTermKey, maxScoreTermGroup) = maxScoreTermPair
            // The term key is matched case-insensitively against grading.terms. For example, with
            // three TermColors, a key matching the config at index 4 gets TermColors[4 % 3], which
            // is TermColors[1]. An unmatched key gives null and falls back to the fixed colour
            // below.
            val termConfigIndex = grading.terms
                .indexOfFirst { it.key.equals(maxScoreTermKey, ignoreCase = true) }
                .takeIf { it >= 0 }
            val termCaptionAccent: Color = termConfigIndex?.let { termConfigIndex ->
                TermColors[termConfigIndex % TermColors.size]
            }
                ?: Color(0xFF64748B)

            // The header key uses the group's position rather than its term key, so repeated term
            // keys in assessmentsByTerm still give distinct header keys.
            lazyScopeList.item(key = "term-$maxScoreTermIndex") {
                TermHeaderItem(termCaptionAccent, grading, maxScoreTermKey, maxScoreTermGroup)
            }

            // Assessments without an id are keyed by group and position, so item keys stay unique
            // within the list.
            lazyScopeList.itemsIndexed(maxScoreTermGroup, { asmIndex, (asmId) -> asmId ?: "asm-$maxScoreTermIndex-$asmIndex" }) { _, assessment ->
                AssessmentRowItemContent(assessment, row, grading)
            }
        }
    }
}
