package com.belsavia.smasapp.ui.quiz

import app.dto.Question

class MapLookupFunction(private val receiver: Map<Int, Question>) : (Int) -> Question? {
    /**
     * Returns null when no question exists for the given key.
     */
    override fun invoke(key: Int): Question? = receiver[key]
}
