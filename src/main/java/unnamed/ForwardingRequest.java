/*
 * Message builder that adds nothing and passes the message to MessageBuilder.
 */
package unnamed;

public final class ForwardingRequest extends MessageBuilder {
    public ForwardingRequest(MessageBase message) {
        super(message);
    }
}
