/*
 * Immutable pair of an initial and a target object: equals compares each field with o13.l,
 * hashCode folds the two field hashes together, and toString prints both in the form
 * TargetState(initial=..., target=...).
 */
package unnamed;

public final class TargetState {
   public final Object initial;
   public final Object target;

   public TargetState(Object initial, Object target) {
      this.initial = initial;
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TargetState)) {
         return false;
      } else {
         TargetState state = (TargetState)other;
         if (!o13.l(this.initial, state.initial)) {
            return false;
         } else {
            return o13.l(this.target, state.target);
         }
      }
   }

   @Override
   public final int hashCode() {
      Object value = this.initial;
      int none = 0;
      int initialHash;
      if (value == null) {
         initialHash = 0;
      } else {
         initialHash = value.hashCode();
      }

      value = this.target;
      int targetHash = none;
      if (value != null) {
         targetHash = value.hashCode();
      }

      // A null field counts as 0; e.g. hashes 2 and 5 give 2*31+5 = 67, while the swapped order
      // gives 5*31+2 = 157.
      return initialHash * 31 + targetHash;
   }

   @Override
   public final String toString() {
      return "TargetState(initial=" + this.initial + ", target=" + this.target + ')';
   }
}
