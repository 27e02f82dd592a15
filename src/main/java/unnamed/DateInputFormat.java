/*
 * Describes a date input pattern and the delimiter character it uses, and stores a copy of the
 * pattern with that delimiter removed. Equality and hashing use only the pattern and the
 * delimiter, because the stripped copy is derived from them.
 */
package unnamed;

public final class DateInputFormat {
   public final String patternWithDelimiters;
   public final char delimiter;
   public final String patternWithoutDelimiters;

   public DateInputFormat(String patternWithDelimiters, char delimiter) {
      this.patternWithDelimiters = patternWithDelimiters;
      this.delimiter = delimiter;
      // Removes the delimiter by replacing its one-character string with an empty string.
      this.patternWithoutDelimiters = StringUtil.replace(patternWithDelimiters, String.valueOf(delimiter), "");
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DateInputFormat) {
            DateInputFormat format = (DateInputFormat)other;
            if (this.patternWithDelimiters.equals(format.patternWithDelimiters) && this.delimiter == format.delimiter) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Result is 31 times the pattern hash plus the delimiter code. With '/' (47) and a pattern
      // hash of 2, it gives 62 + 47 = 109.
      return Character.hashCode(this.delimiter) + this.patternWithDelimiters.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "DateInputFormat(patternWithDelimiters=" + this.patternWithDelimiters + ", delimiter=" + this.delimiter + ")";
   }
}
