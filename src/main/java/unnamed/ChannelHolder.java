/*
 * Holds two shared static values; when the class loads it creates them first, then calls
 * ColorFilterFactory.initialize.
 */
package unnamed;

public abstract class ChannelHolder {
   public static final x27 eventFlow = FlowFactory.create(0, 0, null, 7);
   public static final o1 dispatchTag = new o1((byte) 18);

   public ChannelHolder() {
   }

   static {
      ColorFilterFactory.initialize();
   }
}
