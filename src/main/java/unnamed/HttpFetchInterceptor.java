/*
 * Routes requests by operation type: query and mutation operations are both passed to the
 * delegate's b method, and its result is returned. Any other operation goes to
 * CoroutineErrors.fail, after which null is returned.
 */
package unnamed;

public final class HttpFetchInterceptor implements NetworkInterceptor {
    public final com.apollographql.apollo.network.http.c httpEngine;

    public HttpFetchInterceptor(com.apollographql.apollo.network.http.c delegate, InterceptorConfig config) {
        // The getClass() calls reject null arguments; only the delegate is stored.
        delegate.getClass();
        config.getClass();
        this.httpEngine = delegate;
    }

    @Override
    public final ResponseFlow intercept(RequestEnvelope request, InterceptorChain chain) {
        OperationBase operation = request.operation;
        if (operation instanceof QueryOperation) {
            return this.httpEngine.b(request);
        }
        if (operation instanceof MutationOperation) {
            return this.httpEngine.b(request);
        }
        CoroutineErrors.fail("");
        return null;
    }
}
