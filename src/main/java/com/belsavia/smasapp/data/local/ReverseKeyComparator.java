package com.belsavia.smasapp.data.local;

import app.avatar.CollatorUtils;
import app.dto.AdminQuizListItem;

import java.util.Comparator;

// Orders quiz list items by their sort key, highest first.
public final class ReverseKeyComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The arguments are swapped, giving descending order by sort key.
        return CollatorUtils.compareValues(((AdminQuizListItem) second).getSortKey(), ((AdminQuizListItem) first).getSortKey());
    }
}
