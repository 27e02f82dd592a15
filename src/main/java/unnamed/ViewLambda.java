package unnamed;

import android.view.View;

import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportViewKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportViewKt;

import kotlin.jvm.functions.Function0;

/**
 * The side effects R8 shared between the manual import screens that capture the host view: they
 * set the window's system bar appearance for the screen. Kind 12 Radarr's, 19 Sonarr's.
 */
public final class ViewLambda implements Function0 {
    private final View view;
    private final byte kind;

    public ViewLambda(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                return Radarr2ManualImportViewKt.configureSystemBars(view);
            case 19:
                return Sonarr2ManualImportViewKt.applyWindowAppearance(view);
            default:
                throw new IllegalStateException("ViewLambda: no effect for kind " + kind);
        }
    }
}
