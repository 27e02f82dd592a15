/*
 * Stores the arguments for one render call and replays them when invoked with a composer. This
 * lets the same drawing be run again later with a fresh composer.
 */
package unnamed;

public final class DrawInvoker implements BinaryFunction {
   public final TaggedValue receiver;
   public final ModifierChain modifier;
   public final float startValue;
   public final float endValue;
   public final RoundedCornerSpec shape;
   public final long color;
   /**
    * Kept as a byte, so only the low 8 bits of the constructor's int survive.
    */
   public final byte defaultsMask;

   public DrawInvoker(TaggedValue receiver, ModifierChain modifier, float startValue, float endValue, RoundedCornerSpec shape, long color, int changedFlags, int defaultsMask) {
      this.receiver = receiver;
      this.modifier = modifier;
      this.startValue = startValue;
      this.endValue = endValue;
      this.shape = shape;
      this.color = color;
      this.defaultsMask = (byte)defaultsMask;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Ignores the incoming changed argument and derives the flags from a fixed constant every
      // time.
      int flags = RecomposeFlags.updateChangedFlags(196609);
      this.receiver.render(this.modifier, this.startValue, this.endValue, this.shape, this.color, (ComposerHandle)composer, flags, this.defaultsMask);
      return UnitValue.INSTANCE;
   }
}
