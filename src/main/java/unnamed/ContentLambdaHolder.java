/*
 * A zz7 that also implements l54 and keeps one ih2 function, fixed at construction.
 */
package unnamed;

public final class ContentLambdaHolder extends zz7 implements l54 {

    public final ih2 content;

    public ContentLambdaHolder(ih2 function3) {

        super();

        this.content = function3;

    }

}
