/*
 * Creates, once at class initialization, the static handle named Phenotype.API from a config and
 * an instance.
 */
package unnamed;

public abstract class PhenotypeApi {
    public static final ChoreographerHolder API;

    static {
        MultiRoleInstance instance = new MultiRoleInstance((byte) 25);
        ApiConfig config = new ApiConfig((byte) 3);
        API = new ChoreographerHolder("Phenotype.API", config, instance);
    }
}
