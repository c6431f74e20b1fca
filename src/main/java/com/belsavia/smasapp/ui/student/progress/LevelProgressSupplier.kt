/*
 * Supplies a fixed, possibly null level progress value when invoked.
 */
package com.belsavia.smasapp.ui.student.progress

private class LevelProgressSupplier(
    private val levelProgress: Float?
) : Function0<Float?> {
    override fun invoke(): Float? {
        return levelProgress
    }
}
