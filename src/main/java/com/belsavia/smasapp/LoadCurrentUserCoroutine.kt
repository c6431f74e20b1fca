/*
 * Loads classwork items for a class, with empty execution context and no quiz filter.
 */
package com.belsavia.smasapp

import app.dto.ClassSummary

class LoadCurrentUserCoroutine {
    suspend operator fun invoke(it: ClassSummary): Any? {
        return loadClassworkItems(classId = it, executionContext = "", quizId = null) }
}
