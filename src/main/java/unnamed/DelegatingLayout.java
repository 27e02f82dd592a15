/*
 * Implements ColumnLayoutScope by forwarding transform and getMeasure unchanged to a wrapped
 * ColumnScope2, with no state or logic of its own.
 */
package unnamed;

public final class DelegatingLayout implements ColumnLayoutScope, ColumnScope2 {
	public final ColumnScope2 delegate;

	public DelegatingLayout(ColumnScope2 delegate) {
		super();
		this.delegate = delegate;
	}

	@Override
	public final UiModifier transform(UiModifier base, LayoutAlignment alignment, LayoutWeight weight) {
		return delegate.transform(base, alignment, weight);
	}

	@Override
	public final LayoutMeasure getMeasure() {
		LayoutMeasure measure = delegate.getMeasure();
		return measure;
	}
}
