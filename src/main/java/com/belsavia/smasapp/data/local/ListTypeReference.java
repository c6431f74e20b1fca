/*
 * Captures the generic List<? extends AdminClassScheduleItem> type at runtime for Gson, which
 * erasure would otherwise lose.
 */
package com.belsavia.smasapp.data.local;

import com.belsavia.smasapp.data.model.AdminClassScheduleItem;

import java.util.List;

public final class ListTypeReference extends com.google.gson.reflect.TypeToken<List<? extends AdminClassScheduleItem>> {
}
