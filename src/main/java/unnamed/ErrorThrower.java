package unnamed;

/**
 * R8 outlined the app's and its libraries' exception throws into this class; only the throws the
 * app's code calls are here. The other merged members are kept aside in ErrorThrowerMerged.java;
 * no caller uses them.
 */
public final class ErrorThrower {
   private ErrorThrower() {
   }

   public static void throwIllegalArgumentWithDot(Object currentValue, String currentValue1){
      throw new IllegalArgumentException(currentValue1 + currentValue + '.');
   }

   public static void throwIllegalArgumentWithSuffix(Object value, String prefix){
      throw new IllegalArgumentException(prefix + value);
   }
}
