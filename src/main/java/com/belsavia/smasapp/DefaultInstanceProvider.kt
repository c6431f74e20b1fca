package com.belsavia.smasapp

import com.google.gson.JsonArray

/**
 * Supplies a new JsonArray on every call, never a shared instance.
 */
object DefaultInstanceProvider : Function0<JsonArray> {
    override fun invoke(): JsonArray {
        return JsonArray()
    }
}
