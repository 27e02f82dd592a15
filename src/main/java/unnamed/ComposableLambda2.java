/*
 * Dispatches a two-argument call to one of thirty static lambdas spread over three
 * ComposableSingletons$CustomViewDialogKt classes: the unqualified one imported from sonarr2, and
 * the ones in lidarr2 and radarr2. Each of the three classes supplies lambda$0 to lambda$9. The
 * byte kind, fixed at construction, picks the target. invoke casts its arguments to mz0 and
 * Integer, passes them through unchanged and returns whatever the chosen lambda returns.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt;

public final class ComposableLambda2 implements fh2 {

    /**
     * Selects the target in invoke; codes 0 to 28 each have their own case, and any other value,
     * including 29 and negative bytes, ends in the default branch.
     */
    public final byte kind;

    public ComposableLambda2(byte kind) {

        this.kind = kind;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // A wrong argument type fails here or on the next cast with ClassCastException before any
        // lambda runs; a null argument passes both casts and reaches the lambda as is.
        mz0 composer = (mz0) obj;

        Integer num = (Integer) obj2;

        // The codes follow no formula: 0 to 5 cycle sonarr2, lidarr2, radarr2 for lambda$0 and
        // lambda$1, but 6 picks radarr2 lambda$2 while 7 picks sonarr2 lambda$2 and 9 picks
        // lidarr2 lambda$2. When adding or moving a code, check this table instead of deriving the
        // class from kind % 3 or the index from kind / 3.
        switch (this.kind) {

            case 0:

                return ComposableSingletons$CustomViewDialogKt.lambda$0(composer, num);

            case 1:

                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.lambda$0(composer,

                        num);

            case 2:

                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.lambda$0(composer,

                        num);

            case 3:

                return ComposableSingletons$CustomViewDialogKt.lambda$1(composer, num);

            case 4:

                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.lambda$1(composer,

                        num);

            case 5:

                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.lambda$1(composer,

                        num);

            case 6:

                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.lambda$2(composer,

                        num);

            case 7:

                return ComposableSingletons$CustomViewDialogKt.lambda$2(composer, num);

            case 8:

                return ComposableSingletons$CustomViewDialogKt.lambda$3(composer, num);

            case 9:

                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.lambda$2(

                        composer, num);

            case 10:

                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.lambda$3(

                        composer, num);

            case 11:

                return ComposableSingletons$CustomViewDialogKt.lambda$4(composer, num);

            case 12:

                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.lambda$3(

                        composer, num);

            case 13:

                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.lambda$4(

                        composer, num);

            case 14:

                return ComposableSingletons$CustomViewDialogKt.lambda$5(composer, num);

            case 15:

                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.lambda$4(

                        composer, num);

            case 16:

                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.lambda$5(

                        composer, num);

            case 17:

                return ComposableSingletons$CustomViewDialogKt.lambda$6(composer, num);

            case 18:

                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.lambda$5(

                        composer, num);

            case 19:

                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.lambda$6(

                        composer, num);

            // Code 20 is the only lidarr2 entry between 18 and 22, so the class order shifts again
            // here.
            case 20:

                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.lambda$6(

                        composer, num);

            case 21:

                return ComposableSingletons$CustomViewDialogKt.lambda$7(composer, num);

            case 22:

                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.lambda$7(

                        composer, num);

            case 23:

                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.lambda$7(

                        composer, num);

            case 24:

                return ComposableSingletons$CustomViewDialogKt.lambda$8(composer, num);

            case 25:

                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.lambda$8(

                        composer, num);

            case 26:

                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.lambda$8(

                        composer, num);

            case 27:

                return ComposableSingletons$CustomViewDialogKt.lambda$9(composer, num);

            case 28:

                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.lambda$9(

                        composer, num);

            // Code 29 lands here for radarr2 lambda$9, as does any unmapped value such as 30 or
            // -1.
            default:

                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.lambda$9(

                        composer, num);

        }

    }

}
