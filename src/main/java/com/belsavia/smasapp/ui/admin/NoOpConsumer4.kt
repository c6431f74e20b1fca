package com.belsavia.smasapp.ui.admin

import model.StudentEntry

/**
 * Callback that ignores the entry it receives.
 */
object NoOpConsumer4 : (StudentEntry) -> Unit {
    /**
     * Every entry is discarded, so passing this means no reaction to the resolution.
     */
    override fun invoke(resolution: StudentEntry) = Unit
}
