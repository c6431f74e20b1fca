/*
 * Gives Gson the full generic type List<? extends ErrorMessages> for deserialization.
 */
package com.belsavia.smasapp.ui.tools;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class ToolItemListToken extends TypeToken<List<? extends ErrorMessages>> {
}
