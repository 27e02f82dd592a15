/*
 * Tables that map each enum constant's ordinal to a small case number, so that a switch over
 * UserSortOption, UserListState or TrustLevel can branch on plain ints. Each array is sized to the
 * enum's constant count at run time, and any ordinal not listed stays 0, which matches no case.
 * Each store catches NoSuchFieldError, so a constant missing at run time is skipped and the
 * remaining entries still fill in. Example: if Caution has ordinal 1, trustLevels[1] becomes 2.
 */
package unnamed;

public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$UserSortOption;
   public static final int[] $SwitchMap$unnamed$UserListState;
   public static final int[] $SwitchMap$unnamed$TrustLevel;

   public SwitchMapHolder() {
   }

   static {
      int[] sortOptions = new int[UserSortOption.values().length];
      try {
         sortOptions[UserSortOption.Name.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         sortOptions[UserSortOption.TrustScore.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         sortOptions[UserSortOption.JoinDate.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         sortOptions[UserSortOption.LastActivity.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$UserSortOption = sortOptions;
      int[] listStates = new int[UserListState.values().length];
      try {
         listStates[UserListState.Loading.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         listStates[UserListState.Empty.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         listStates[UserListState.Content.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$UserListState = listStates;
      int[] trustLevels = new int[TrustLevel.values().length];
      try {
         trustLevels[TrustLevel.Trusted.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         trustLevels[TrustLevel.Caution.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         trustLevels[TrustLevel.Untrusted.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$TrustLevel = trustLevels;
   }
}
