/*
 * An immutable value holding a display name, an icon resource id, a no-argument function, a class
 * reference and two flags, each set once by a constructor and read back through getters.
 */
package com.solvonix.nzb360.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class Addable {
  private final String name;
  private final int iconRes;
  /**
   * Stored as given and never invoked here, so whatever it computes runs only when a caller
   * invokes the function returned by getEnabled.
   */
  private final Function0 enabled;
  /**
   * Accepts any class through a raw Class parameter, stored without checks; null is kept as given.
   */
  private final Class<?> target;
  private final boolean isProwlarr;
  private final boolean isWebInterface;

  public Addable(String name,int iconRes, Function0 enabled, Class target,boolean isProwlarr,boolean isWebInterface) {
    super();
    this.name = name;
    this.iconRes = iconRes;
    this.enabled = enabled;
    this.target = target;
    this.isProwlarr = isProwlarr;
    this.isWebInterface = isWebInterface;
  }

  public final Function0 getEnabled() {
      return this.enabled;
   }

    public final int getIconRes() {
        return this.iconRes;
    }

  public final String getName() {
      return this.name;
   }

  public final Class<?> getTarget() {
      return this.target;
   }

    public final boolean isProwlarr() {
        return this.isProwlarr;
    }

    public final boolean isWebInterface() { return this.isWebInterface; }

  // Default-arguments constructor: bit 0x10 defaults isProwlarr, bit 0x20 defaults isWebInterface to false.
  public Addable(String name,int iconRes, Function0 enabled, Class target,boolean isProwlarr,boolean isWebInterface,int defaultsMask, DefaultConstructorMarker marker) {
    // Only bits 0x10 and 0x20 are read, and other mask bits are ignored. For example, mask 0x10
    // with true, true yields isProwlarr false and isWebInterface true.
    this(name, iconRes, enabled, target, (defaultsMask & 0x10) != 0 ? false : isProwlarr, (defaultsMask & 0x20) != 0 ? false : isWebInterface);
  }
}
