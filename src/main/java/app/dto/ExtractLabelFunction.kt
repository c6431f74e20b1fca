/*
 * Wraps an adapter as a plain function value, so callers needing a (JsonElement) -> String? can
 * use its extractLabel.
 */
package app.dto

import com.belsavia.smasapp.data.model.FlexibleStringListAdapter
import com.google.gson.JsonElement

/** Bound reference to [FlexibleStringListAdapter.extractLabel]. */
internal class ExtractLabelFunction(
    private val adapter: FlexibleStringListAdapter
) : (JsonElement) -> String? {
    /**
     * Forwards the element unchanged and returns the adapter's result as is, null included.
     */
    override fun invoke(element: JsonElement): String? {
        return adapter.extractLabel(element)
    }
}
