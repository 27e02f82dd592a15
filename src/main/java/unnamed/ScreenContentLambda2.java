/*
 * Two-argument function object that replays one of nine captured composable calls when invoked
 * with a Composer and an int flags value. Each constructor writes its arguments into a shared set
 * of slots (four Object slots, a boolean and two ints) and sets classId. invoke switches on
 * classId, casts the slots back to the types that constructor stored, and passes them to the
 * matching target. Which slot a value lands in differs between constructors, so each case's casts
 * must mirror its constructor exactly. Case 3 and the default branch are reachable only through
 * the generic byte-taking constructor.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.BottomTabBarKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryGridHelpersKt;
import com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.Dashboard2FullscreenContentScreenKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.radarr2.detail.Radarr2PosterViewerKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;
import com.solvonix.nzb360.tracearr.api.MediaType;
import com.solvonix.nzb360.tracearr.composables.HistoryStats;
import com.solvonix.nzb360.tracearr.composables.HistoryTabContentKt;
import com.solvonix.nzb360.unraid.api.ContainerLogsInfo;
import com.solvonix.nzb360.unraid.cards.DockerCardKt;
import com.solvonix.nzb360.upgradecenter.UpgradeCenterKt;

import java.util.List;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * Ids 0 to 7 select named targets and any other value reaches the subscription toggle button;
     * the typed constructors set 0, 1, 2, 4, 5, 6 and 7.
     */
    public final byte classId;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * In most cases firstInt and secondInt are the two trailing ints just before the Composer;
     * case 6 instead passes firstInt third, right after the list.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Generic form that takes the class id from the caller: first must be a String, and for case 3
     * second is a ContainerLogsInfo and third a callback, while the default branch expects Strings
     * in second and third.
     */
    public ScreenContentLambda2(String str, Object obj, boolean z, Object obj2, ZeroArgFunction zeroArgFunction, int i, int i2, byte b) {
        this.classId = b;
        this.first = str;
        this.second = obj;
        this.flag = z;
        this.third = obj2;
        this.fourth = zeroArgFunction;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Id 0 stores the Modifier in fourth and the third String in third, matching the casts in case
     * 0.
     */
    public ScreenContentLambda2(String str, String str2, Modifier modifier, boolean z, String str3, int i, int i2) {
        this.classId = (byte) 0;
        this.first = str;
        this.second = str2;
        this.fourth = modifier;
        this.flag = z;
        this.third = str3;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Id 1 stores the label String in first, the two icons in second and third, and the Integer in
     * fourth.
     */
    public ScreenContentLambda2(boolean z, ImageVector imageVector, ImageVector imageVector2, String str, Integer num, int i, int i2) {
        this.classId = (byte) 1;
        this.flag = z;
        this.second = imageVector;
        this.third = imageVector2;
        this.first = str;
        this.fourth = num;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Id 2 fills first through fourth in parameter order: title, card data, card and navigation
     * callback.
     */
    public ScreenContentLambda2(String str, DashboardCardData dashboardCardData, DashboardCard dashboardCard, boolean z, Function1 function1, int i, int i2) {
        this.classId = (byte) 2;
        this.first = str;
        this.second = dashboardCardData;
        this.third = dashboardCard;
        this.flag = z;
        this.fourth = function1;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Id 4 stores the Modifier in fourth, the MediaType in second and the callback in third, so
     * case 4 reads them back out of slot order.
     */
    public ScreenContentLambda2(List list, Modifier modifier, boolean z, MediaType mediaType, Function1 function1, int i, int i2) {
        this.classId = (byte) 4;
        this.first = list;
        this.fourth = modifier;
        this.flag = z;
        this.second = mediaType;
        this.third = function1;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Id 5 fills first through fourth with the list, stats, media type and callback in order.
     */
    public ScreenContentLambda2(boolean z, List list, HistoryStats historyStats, MediaType mediaType, Function1 function1, int i, int i2) {
        this.classId = (byte) 5;
        this.flag = z;
        this.first = list;
        this.second = historyStats;
        this.third = mediaType;
        this.fourth = function1;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Id 6 puts the first int into firstInt, the String into first and the list into second, with
     * only one trailing int in secondInt.
     */
    public ScreenContentLambda2(boolean z, List list, int i, String str, RectBounds rectBounds, ZeroArgFunction zeroArgFunction, int i2) {
        this.classId = (byte) 6;
        this.flag = z;
        this.second = list;
        this.firstInt = i;
        this.first = str;
        this.third = rectBounds;
        this.fourth = zeroArgFunction;
        this.secondInt = i2;
    }

    /**
     * Id 7 takes its ints first in the parameter list, yet case 7 forwards them last, just before
     * the Composer.
     */
    public ScreenContentLambda2(int i, int i2, ZeroArgFunction zeroArgFunction, ImageVector imageVector, Modifier modifier, String str, boolean z) {
        this.classId = (byte) 7;
        this.firstInt = i;
        this.secondInt = i2;
        this.third = zeroArgFunction;
        this.second = imageVector;
        this.fourth = modifier;
        this.first = str;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer and unboxes obj2 through Number; a slot holding the
        // wrong type throws ClassCastException at its cast.
        switch (this.classId) {
            case 0:
                // Case 0 restores the strings from first, second and third and the Modifier from
                // fourth, and inserts the flag fourth in the call.
                String searchQuery = (String) this.first;
                String instanceId = (String) this.second;
                Modifier gridColumnCount = (Modifier) this.fourth;
                String instanceName = (String) this.third;
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                return ArrLibraryGridHelpersKt.ArrPosterContent(searchQuery, instanceId, gridColumnCount, this.flag, instanceName, this.firstInt, this.secondInt, composer, iIntValue);
            case 1:
                // Case 1 passes the flag first, then the icons from second and third, the label
                // from first and the Integer from fourth.
                ImageVector icon = (ImageVector) this.second;
                ImageVector iconPressed = (ImageVector) this.third;
                String label = (String) this.first;
                Integer num = (Integer) this.fourth;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                return BottomTabBarKt.bottomTabItem(this.flag, icon, iconPressed, label, num, this.firstInt, this.secondInt, composer2, iIntValue2);
            case 2:
                // Case 2 reads the slots in natural order and places the flag between the card and
                // the callback.
                String title = (String) this.first;
                DashboardCardData cardData = (DashboardCardData) this.second;
                DashboardCard card = (DashboardCard) this.third;
                Function1 onNavigate = (Function1) this.fourth;
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                return Dashboard2FullscreenContentScreenKt.RecomposeDashboard2FullscreenContentScreen(title, cardData, card, this.flag, onNavigate, this.firstInt, this.secondInt, composer3, iIntValue3);
            case 3:
                // Case 3 gets its slots from the generic constructor: the logs info in second and
                // the two callbacks in third and fourth, with the flag after the logs info.
                String instanceName2 = (String) this.first;
                ContainerLogsInfo containerLogsInfo = (ContainerLogsInfo) this.second;
                ZeroArgFunction onFetchMore = (ZeroArgFunction) this.third;
                ZeroArgFunction onDismiss = (ZeroArgFunction) this.fourth;
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                return DockerCardKt.invokeContainerLogsDialog(instanceName2, containerLogsInfo, this.flag, onFetchMore, onDismiss, this.firstInt, this.secondInt, composer4, iIntValue4);
            case 4:
                // Case 4 takes the MediaType from second and the callback from third, while the
                // flag sits between the Modifier and the MediaType.
                List fields = (List) this.first;
                Modifier modifier = (Modifier) this.fourth;
                MediaType mediaType = (MediaType) this.second;
                Function1 onCreateRule = (Function1) this.third;
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                return HistoryTabContentKt.watchHistoryComposable(fields, modifier, this.flag, mediaType, onCreateRule, this.firstInt, this.secondInt, composer5, iIntValue5);
            case 5:
                // Case 5 leads with the flag, followed by the list, stats, media type and callback
                // from first through fourth.
                List servers = (List) this.first;
                HistoryStats stats = (HistoryStats) this.second;
                MediaType mediaType2 = (MediaType) this.third;
                Function1 onMediaClick = (Function1) this.fourth;
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                return HistoryTabContentKt.historyTabContentComposable(this.flag, servers, stats, mediaType2, onMediaClick, this.firstInt, this.secondInt, composer6, iIntValue6);
            case 6:
                // Case 6 takes the list from second and the String from first, with firstInt
                // placed between them in the call and secondInt just before the Composer.
                List items = (List) this.second;
                String currentItemText = (String) this.first;
                RectBounds currentImageBounds = (RectBounds) this.third;
                ZeroArgFunction onDismissReal = (ZeroArgFunction) this.fourth;
                Composer composer7 = (Composer) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                return Radarr2PosterViewerKt.recomposeOverlay(this.flag, items, this.firstInt, currentItemText, currentImageBounds, onDismissReal, this.secondInt, composer7, iIntValue7);
            case 7:
                // Case 7 reads the click callback from third and the Modifier from fourth, with
                // the flag following the Modifier.
                ImageVector icon2 = (ImageVector) this.second;
                String label2 = (String) this.first;
                Modifier modifier2 = (Modifier) this.fourth;
                ZeroArgFunction onClick = (ZeroArgFunction) this.third;
                Composer composer8 = (Composer) obj;
                int iIntValue8 = ((Number) obj2).intValue();
                return SabSheetsKt.quickAction(icon2, label2, modifier2, this.flag, onClick, this.firstInt, this.secondInt, composer8, iIntValue8);
            default:
                // Reached for any id outside 0 to 7, which only the generic constructor can set;
                // first, second and third must all hold Strings.
                String featureName = (String) this.first;
                String currentPlan = (String) this.second;
                String currentPrice = (String) this.third;
                ZeroArgFunction onSubscribe = (ZeroArgFunction) this.fourth;
                Composer composer9 = (Composer) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                return UpgradeCenterKt.subscriptionToggleButton(featureName, currentPlan, this.flag, currentPrice, onSubscribe, this.firstInt, this.secondInt, composer9, iIntValue9);
        }
    }
}
