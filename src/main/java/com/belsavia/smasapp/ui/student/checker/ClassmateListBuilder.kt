/*
 * Fills a lazy list with one card per entry in the grant's roster. Item keys come from
 * ClassmateIdSelector applied to each entry. Every item gets the same null content type through
 * NoKeyFunction, and each one renders through ClassmateItemContent with the shared marks and dirty
 * state.
 */
package com.belsavia.smasapp.ui.student.checker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.dto.CheckerGrant

internal class ClassmateListBuilder(
    private val grant: CheckerGrant,
    private val marks: MutableState<Map<String, String>>,
    private val dirty: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val classmates = grant.roster
        // Compose rejects duplicate keys within one lazy list, so the selector must give each
        // roster entry a distinct key.
        scope.items(
            count = classmates.size,
            key = ItemKeyFunction(@Suppress("UNCHECKED_CAST") (ClassmateIdSelector as (Any?) -> Any), classmates),
            contentType = ItemContentTypeFunction(NoKeyFunction, classmates),
            // Compose calls its item content as a composable lambda, so the item class is invoked from one.
            itemContent = { index ->
                ClassmateItemContent(
                    items = classmates,
                    marks = marks,
                    dirty = dirty,
                )(this, index)
            },
        )
    }
}
