/*
 * Captures the generic type list of TosDocument so Gson keeps the element type.
 */
package com.belsavia.smasapp.ui.admin.offline;

import com.google.gson.reflect.TypeToken;
import dto.TosDocument;

import java.util.List;

public final class OfflineItemListTypeToken extends TypeToken<List<? extends TosDocument>> {
}
