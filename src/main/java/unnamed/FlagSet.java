/*
 * Reads a counted sequence of flags from a ProtoReader into an immutable, naturally ordered set
 * and compares sets by their contents. Each entry starts with a long whose bits carry a value type
 * and an id delta, optionally followed by a name and a value whose shape depends on that type.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedSet;

import java.io.IOException;

/**
 * A read-only set of {@linkplain Flag flags}.
 */
public final class FlagSet {

  /**
   * Shared instance for a set with no flags.
   */
  public static final FlagSet EMPTY = new FlagSet(ImmutableSortedSet.of());

  /** The sorted, immutable set of contained flags. */
  public final ImmutableSortedSet flags;

  public FlagSet(ImmutableSortedSet flags) {
    this.flags = flags;
  }

  public static FlagSet parse(ProtoReader f) throws IOException {
    // A negative count is rejected; zero yields an empty set.
    int numFlags = f.readInt();
    if (numFlags < 0) {
      ProtobufExceptionThrower.throwLiteParseError("Negative number of flags");
      return null;
    }

    SortedSetBuilder builder = ImmutableSortedSet.naturalOrder();

    // Ids are rebuilt cumulatively; lastFlagId starts at zero, so the first delta is the id
    // itself.
    long lastFlagId = 0;
    for (int i = 0; i < numFlags; i++) {
      long tagAndId = f.readLong();
      int tag = (int) tagAndId;
      // The low three bits hold the value type and the rest is the id delta: 42 gives type 2 and
      // delta 5, so after a flag with id 10 the new flag gets id 15.
      long idDelta = tagAndId >>> 3;
      long flagId;
      String name;
      // A zero delta marks a flag identified by name, which is read next and given id 0.
      if (idDelta == 0) {
        name = f.readString();
        flagId = 0;
      } else {
        // Ids are delta-encoded against the previous flag id.
        flagId = idDelta + lastFlagId;
        // 2305843009213693951 is 2^61 − 1, the largest value a long shifted right by three can
        // hold; sums above it are rejected.
        if (flagId > 2305843009213693951L) {
          ProtobufExceptionThrower.throwLiteParseError("Flag name larger than max size");
          return null;
        }
        name = null;
      }

      int wireType = tag & 7;
      Flag flag;
      // Types 0 and 1 carry no payload; 2 reads a long, 3 stores a double as its raw bits, and 4
      // and 5 read a string or bytes into the last Flag argument.
      switch (wireType) {
        case 0:
        case 1:
          flag = new Flag(flagId, name, wireType, 0L, null);
          break;
        case 2:
          flag = new Flag(flagId, name, wireType, f.readLong(), null);
          break;
        case 3:
          flag = new Flag(flagId, name, wireType, Double.doubleToRawLongBits(f.readDouble()), null);
          break;
        case 4:
          flag = new Flag(flagId, name, wireType, 0L, f.readString());
          break;
        case 5:
          flag = new Flag(flagId, name, wireType, 0L, f.readBytes());
          break;
        default: {
          int length = String.valueOf(wireType).length();
          ProtobufExceptionThrower.throwLiteParseError(
              StringBuilders.concat(wireType, "Unrecognized flag type ", new StringBuilder(length + 23)));
          return null;
        }
      }
      long id = flag.id;
      // Named flags keep id 0 and leave lastFlagId alone, so a following delta still counts from
      // the last numbered flag.
      if (id != 0L) {
        lastFlagId = id;
      }
      // Flags that compare equal are kept once by the set builder.
      builder.add(flag);
    }

    return new FlagSet(builder.build());
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof FlagSet) {
      FlagSet that = (FlagSet) object;
      return this.flags.equals(that.flags);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return flags.hashCode();
  }

}
