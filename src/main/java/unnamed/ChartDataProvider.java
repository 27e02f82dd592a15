package unnamed;

/**
 * Read-only access to chart data and the limits it is drawn within.
 */
public interface ChartDataProvider {
    hp0 getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

    float getYChartMax();

    float getYChartMin();
}
