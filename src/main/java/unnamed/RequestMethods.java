/*
 * Shared RequestMethod constants: literal GET, SettingsSource2's default value, and null.
 */
package unnamed;

public abstract class RequestMethods {
    public static final RequestMethod GET_METHOD = new RequestMethod((Object) "GET");
    public static final RequestMethod DEFAULT_METHOD = new RequestMethod(SettingsSource2.DEFAULT_VALUE);
    public static final RequestMethod NO_METHOD = new RequestMethod((Object) null);
}
