/*
 * Immutable value linking a work spec id and its generation to an integer system id. Equality
 * compares all three fields, using Intrinsics.areEqual for the id string, and the hash and text
 * form use the same three fields.
 */
package unnamed;

public final class SystemIdInfo {
    public final int generation;
    public final int systemId;
    public final String workSpecId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        return Intrinsics.areEqual(this.workSpecId, systemIdInfo.workSpecId) && this.generation == systemIdInfo.generation && this.systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        // Computed as (idHash×31 + generation)×31 + systemId. For example, idHash 1, generation 0
        // and systemId 5 give 31×31+5 = 966.
        return Integer.hashCode(this.systemId) + (Integer.hashCode(this.generation) + this.workSpecId.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        return sb.append(this.systemId).append(")").toString();
    }
}
