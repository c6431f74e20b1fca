package com.belsavia.smasapp.ui.admin.reports

import com.belsavia.smasapp.ui.admin.formatScore

/**
 * Lets score formatting be passed where a plain function is expected.
 */
object ScoreFormatter : (Double) -> String {
    /**
     * @param score raw score value to format
     */
    override fun invoke(score: Double) = formatScore(score)
}
