/*
 * Singleton route value for the calculator tool: every CalculatorTool equals every other, all
 * share one fixed hash code, and each prints as Calculator.
 */
package com.belsavia.smasapp.ui.tools;

public final class CalculatorTool implements Route {
   public static final int $stable = 0;
   public static final CalculatorTool INSTANCE = new CalculatorTool();

   private CalculatorTool() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CalculatorTool)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A constant hash agrees with equals, because any two CalculatorTool objects compare equal.
      return -1793900159;
   }

   @Override
   public final String toString() {
      return "Calculator";
   }
}
