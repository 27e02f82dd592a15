/*
 * A pipeline stage whose apply ignores every argument except the writer, which it flushes; DEFAULT
 * is one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class FlushStage extends PipelineStage {
    public static final FlushStage DEFAULT = new FlushStage(0, 0, 3);

    public FlushStage(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(StageInput input, StageTarget target, StageWriter writer, StageTracker tracker, StageContext context) {
        writer.flush();
    }
}
