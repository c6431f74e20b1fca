/*
 * Wraps a question map as a function that returns null for absent keys.
 */
package com.belsavia.smasapp.ui.quiz

import app.dto.Question

class MapLookupFunction(private val questions: Map<Int, Question>) : (Int) -> Question? {
    override fun invoke(key: Int): Question? = questions[key]
}
