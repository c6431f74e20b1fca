/*
 * Maps a JSON element to its string form through Gson's asString.
 */
package com.belsavia.smasapp.ui.tools

import com.google.gson.JsonElement
import kotlin.jvm.functions.Function1

object GetAsStringMapper : Function1<JsonElement, String> {
    override fun invoke(element: JsonElement): String = element.asString
}
