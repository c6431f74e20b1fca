/*
 * Parses a JSON string into a ClassEntity with the activity's Gson, returning null for blank input
 * instead of parsing it.
 */
package com.belsavia.smasapp

import app.dto.ClassEntity

class ResolveClassFromName(private val activity: MainActivity) :
    Function1<String, ClassEntity?> {
    override fun invoke(it: String): ClassEntity? {
        return if (it.isBlank()) null else activity.gson.fromJson(it, ClassEntity::class.java)
    }
}
