/*
 * Subclasses Gson's TypeToken so the full type List<? extends ScheduleItem> stays readable at run
 * time for deserialization.
 */
package com.belsavia.smasapp.ui.schedule;

import app.dto.ScheduleItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ScheduleItemListTypeToken extends TypeToken<List<? extends ScheduleItem>> {
    public ScheduleItemListTypeToken() {
        super();
    }
}
