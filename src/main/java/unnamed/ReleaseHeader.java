/*
 * Header type whose toString lists the header, version name and change date, separated by commas.
 */
package unnamed;

public final class ReleaseHeader extends HeaderBase {
   @Override
   public final String toString() {
      return "header=" + this.header + "," + "versionName=" + this.versionName + "," + "changeDate=" + this.changeDate;
   }
}
