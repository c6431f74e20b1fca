/*
 * Orders TosTopicItem values by getTopicOrder through Z4.s4.b; an argument of any other type makes
 * the cast throw ClassCastException.
 */
package com.belsavia.smasapp.ui.admin.tos;

import app.dto.TosTopicItem;
import java.util.Comparator;

public final class ItemValueComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return Z4.s4.b(((TosTopicItem)a).getTopicOrder(), ((TosTopicItem)b).getTopicOrder());
   }
}
