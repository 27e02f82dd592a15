/*
 * Body contract: content type, length, and writing itself to an OutputSink.
 */
package unnamed;

public interface StreamableBody {
    String getContentType();

    long getContentLength();

    void writeTo(OutputSink outputSink);
}
