/*
 * Receives a fetcher's result: onDataFetcherReady with the data and its keys, or onLoadFailed with
 * the exception.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface FetcherCallback {
  void onDataFetcherReady(CacheKey sourceKey, Object data, FetcherHandle fetcherHandle,
      DataSource dataSource, CacheKey attemptedKey);

  void onLoadFailed(CacheKey sourceKey, Exception exception, FetcherHandle fetcherHandle,
      DataSource dataSource);
}
