/*
 * Pairs a source with a converter and, on each iterator() call, returns a fresh iterator chosen by
 * kind: 0 for text, 1 for seeded, 2 for derived and any other value for mapped. Each iterator gets
 * this view itself and reads source and converter from its fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class IterableView implements ItemSequence {
  public final byte kind;
  public final Object source;
  public final ComposableContent converter;

  public IterableView(ZeroArgFunction supplier, ch2 converter) {
    kind = 1;
    // This constructor null-checks only the converter, while the text constructor null-checks only
    // the text.
    Objects.requireNonNull(converter);
    source = supplier;
    this.converter = converter;
  }

  public IterableView(CharSequence text, fh2 converter) {
    kind = 0;
    Objects.requireNonNull(text);
    source = text;
    this.converter = converter;
  }

  public IterableView(ItemSequence sequence, ch2 converter, byte kind) {
    this.kind = kind;
    source = sequence;
    this.converter = converter;
  }

  @Override
  public final Iterator iterator() {
    switch (kind) {
        case 0:
            return new TextSequenceIterator(this);
        case 1:
            return new SeededSequenceIterator(this);
        case 2:
            return new DerivedSequenceIterator(this);
        default:
            return new MappedSequenceIterator(this);
    }
  }
}
