/*
 * Holds one compiled Regex for an unsigned integer or decimal, such as 12 or 3.50 but not .5 or
 * -1. It is exposed both statically and through Companion, which delegates to the static getter.
 */
package com.cytevik.customer.utils;

import kotlin.text.Regex;

public final class NumberPatternsKt {
   public static final Companion Companion = new Companion();
   // Unsigned integer or decimal number
   private static final Regex decimalPattern = new Regex("\\d+(\\.\\d+)?");

   public static final Regex getDecimalPattern() {
      return decimalPattern;
   }

   public static final class Companion {
      public final Regex getDecimalPattern() {
         return NumberPatternsKt.getDecimalPattern();
      }

      private Companion() {
      }

   }
}
