/*
 * Data provider contract that adds access to candle chart data.
 */
package unnamed;

public interface CandleDataProvider extends BaseDataProvider {
   CandleData getCandleData();
}
