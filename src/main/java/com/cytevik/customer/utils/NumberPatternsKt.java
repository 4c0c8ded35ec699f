package com.cytevik.customer.utils;

public final class NumberPatternsKt {
   public static final Companion Companion = new Companion();
   // Unsigned integer or decimal number
   private static final d.l.k decimalPattern = new d.l.k("\\d+(\\.\\d+)?");

   public static final d.l.k getDecimalPattern() {
      return decimalPattern;
   }

   /**
    * Forwards to the static getter so callers using the Companion object reach the same pattern.
    */
   public static final class Companion {
      public final d.l.k getDecimalPattern() {
         return NumberPatternsKt.getDecimalPattern();
      }

      private Companion() {
      }

   }
}
