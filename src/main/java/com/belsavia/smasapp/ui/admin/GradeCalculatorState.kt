/*
 * Holds an editable, Compose-observable draft of a grading config and turns it back into a config
 * with toConfig. Numbers are kept as text so fields can hold partial input. The weights and labels
 * lists run parallel to GRADING_COMPONENTS by index. The sum getters and validate reread the
 * current text on each call. toConfig does not call validate, so it saves whatever the draft holds
 * and falls back to defaults for bad numbers.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import app.dto.GradingSystemConfig
import app.dto.GradingTerm
import kotlin.math.abs

/** Editable draft of a [GradingSystemConfig]. */
internal class GradeCalculatorState(config: GradingSystemConfig) {
    /**
     * neverEqualPolicy makes every assignment notify observers, even when the new value equals the
     * old one; the fields below use the same policy.
     */
    var preset by mutableStateOf(config.preset, neverEqualPolicy())
        private set
    val terms = mutableStateListOf<WeightedCategory>()     // term key/name/weight %
    val weights = mutableStateListOf<String>()             // component weight % (GRADING_COMPONENTS order)
    val labels = mutableStateListOf<String>()              // component label text (same order)
    var psBase by mutableStateOf(config.psBase.fmt(), neverEqualPolicy())
    var transmute by mutableStateOf(config.transmute, neverEqualPolicy())
    var roundFinal by mutableStateOf(config.roundFinal, neverEqualPolicy())

    init {
        config.terms.forEach {
            terms.add(
                WeightedCategory(
                    key = it.key,
                    name = it.name,
                    weight = it.weight.fmt()
                )
            )
        }
        // Missing components get weight 0 here and an empty label below, so after init both lists
        // match GRADING_COMPONENTS in length.
        GRADING_COMPONENTS.forEach { weights.add((config.weights[it] ?: 0.0).fmt()) }
        GRADING_COMPONENTS.forEach { labels.add(config.labels[it] ?: "") }
    }

    /**
     * Unparseable weights count as 0, e.g. "40", "abc", "60" sums to 100.0.
     */
    val termWeightSum: Double get() = terms.sumOf { it.weight.toDoubleOrNull() ?: 0.0 }
    val componentWeightSum: Double get() = weights.sumOf { it.toDoubleOrNull() ?: 0.0 }
    /**
     * Null when psBase is not a number or lies outside 0..99.
     */
    val validPsBase: Double? get() = psBase.toDoubleOrNull()?.takeIf { it in 0.0..99.0 }

    /** Human-readable problem, or null when the draft is valid. */
    fun validate(): String? = when {
        // Checks run in order and only the first failure is returned, so a draft with several
        // problems reports them one at a time.
        terms.isEmpty() -> "Add at least one term."
        terms.any { it.name.isBlank() } -> "Every term needs a name."
        // A non-numeric weight maps to -1.0 so it fails the range check.
        terms.any { (it.weight.toDoubleOrNull() ?: -1.0) !in 0.0..100.0 } -> "Term weights must be numbers from 0 to 100."
        // The 0.01 tolerance absorbs floating-point drift, e.g. 33.33 + 33.33 + 33.34 passes.
        abs(termWeightSum - 100.0) > 0.01 ->
            "Term weights add up to ${termWeightSum.fmt()}%, not 100%."
        weights.any { (it.toDoubleOrNull() ?: -1.0) !in 0.0..100.0 } -> "Component weights must be numbers from 0 to 100."
        abs(componentWeightSum - 100.0) > 0.01 ->
            "Component weights add up to ${componentWeightSum.fmt()}%, not 100%."
        validPsBase == null -> "The Percentage Score for a score of 0 must be from 0 to 99."
        else -> null
    }

    /** Marks the draft as a custom preset. */
    fun markPresetCustom() {
        preset = "custom"
    }

    /**
     * Reads weights and labels by position in GRADING_COMPONENTS, so a shorter list throws;
     * non-numeric weights become 0.0 and an invalid psBase becomes 50.0.
     */
    fun toConfig(): GradingSystemConfig = GradingSystemConfig(
        preset = preset,
        terms = terms.map { GradingTerm(it.key, it.name.trim(), it.weight.toDoubleOrNull() ?: 0.0) },
        weights = GRADING_COMPONENTS.mapIndexed { i, c -> c to (weights[i].toDoubleOrNull() ?: 0.0) }.toMap(),
        labels = GRADING_COMPONENTS.mapIndexed { i, c -> c to labels[i].trim() }.toMap(),
        psBase = validPsBase ?: 50.0,
        transmute = transmute, roundFinal = roundFinal
    )
}
