/*
 * Binds the feature_bounty_item_bottomsheet layout: a CoordinatorLayout root holding number
 * buttons named zero through nine, several panel layouts, a list and a success animation, each
 * exposed as a public final field. inflate builds the tree from the layout resource and passes its
 * root to bind. bind looks up every child by id, casts it, and constructs the binding only if none
 * is missing. The root is stored twice, as the private rootView returned by getRoot and as the
 * public bottomSheet field. FeatureBountyHomeViewBinding.bind calls bind here on the view it finds
 * under featureItemBottomsheet, so that subtree must carry every id checked below.
 */
package com.solvonix.nzb360.databinding;

import androidx.viewbinding.ViewBindings;
import com.solvonix.nzb360.R;

/**
 * Holds view references only and keeps no listeners or other state. Any behaviour, such as click
 * handling, is set by the code that holds the binding.
 */
public final class FeatureBountyItemBottomsheetBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Same object as bottomSheet; getRoot returns it.
     */
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton addCreditsButton;

    /**
     * areYouSureLayout and enterCreditsLayout are LinearLayouts, while noCreditsLayout and
     * successLayout are RelativeLayouts. bind casts each to exactly that type, so changing a
     * panel's element in the layout means changing its field type here as well.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout areYouSureLayout;

    /**
     * The field name follows the id avilable_credit_amount. Renaming either one means updating the
     * layout, bind and every caller together.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView avilableCreditAmount;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton backspace;

    /**
     * Not looked up by id: bind assigns the root view itself. This field and getRoot therefore
     * return the same CoordinatorLayout.
     */
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout bottomSheet;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton cancelButton;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton clear;

    /**
     * Plain TextViews whose text this binding never sets. Whatever they show is written by the
     * holder of the binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView confirmationCredits;

    @androidx.annotation.NonNull
    public final android.widget.TextView creditAmount;

    @androidx.annotation.NonNull
    public final android.widget.TextView creditLabel;

    /**
     * The buttons zero through nine are separate fields, each found under its own id. They are
     * declared in alphabetical order of their names, not numeric order, and bind checks them in
     * that same order.
     */
    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton eight;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout enterCreditsLayout;

    /**
     * Declared as TextView, not Button. Since Button extends TextView, a Button under this id
     * would also pass the cast in bind.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView faqsButton;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton five;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton four;

    /**
     * Distinct from getMoreCreditsButton in FeatureBountyHomeViewBinding. Each is found under its
     * own id, so the two fields refer to separate views.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button getmorecreditsbuttonInBottomsheet;

    /**
     * A plain RecyclerView. No adapter or layout manager is set here, so the holder must supply
     * both before any items appear.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView itemRv;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton nine;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout noCreditsLayout;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout numpadLayout;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton one;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton radarrMoviedetailReleasesClosebutton;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton seven;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton six;

    @androidx.annotation.NonNull
    public final android.widget.TextView successCreditsAdded;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout successLayout;

    /**
     * Only the reference is stored. Whether the animation plays is left to its layout attributes
     * or to the caller.
     */
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView successView;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton three;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton two;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton yesButton;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton zero;

    /**
     * Takes rootView and bottomSheet as separate parameters even though bind passes the same view
     * for both. Each field is assigned once here.
     */
    private FeatureBountyItemBottomsheetBinding(@androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton addCreditsButton,
            @androidx.annotation.NonNull android.widget.LinearLayout areYouSureLayout,
            @androidx.annotation.NonNull android.widget.TextView avilableCreditAmount,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton backspace,
            @androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout bottomSheet,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton cancelButton,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton clear,
            @androidx.annotation.NonNull android.widget.TextView confirmationCredits,
            @androidx.annotation.NonNull android.widget.TextView creditAmount,
            @androidx.annotation.NonNull android.widget.TextView creditLabel,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton eight,
            @androidx.annotation.NonNull android.widget.LinearLayout enterCreditsLayout,
            @androidx.annotation.NonNull android.widget.TextView faqsButton,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton five,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton four,
            @androidx.annotation.NonNull android.widget.Button getmorecreditsbuttonInBottomsheet,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView itemRv,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton nine,
            @androidx.annotation.NonNull android.widget.RelativeLayout noCreditsLayout,
            @androidx.annotation.NonNull android.widget.FrameLayout numpadLayout,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton one,
            @androidx.annotation.NonNull android.widget.ImageButton radarrMoviedetailReleasesClosebutton,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton seven,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton six,
            @androidx.annotation.NonNull android.widget.TextView successCreditsAdded,
            @androidx.annotation.NonNull android.widget.RelativeLayout successLayout,
            @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView successView,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton three,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton two,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton yesButton,
            @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton zero) {
        this.rootView = rootView;
        this.addCreditsButton = addCreditsButton;
        this.areYouSureLayout = areYouSureLayout;
        this.avilableCreditAmount = avilableCreditAmount;
        this.backspace = backspace;
        this.bottomSheet = bottomSheet;
        this.cancelButton = cancelButton;
        this.clear = clear;
        this.confirmationCredits = confirmationCredits;
        this.creditAmount = creditAmount;
        this.creditLabel = creditLabel;
        this.eight = eight;
        this.enterCreditsLayout = enterCreditsLayout;
        this.faqsButton = faqsButton;
        this.five = five;
        this.four = four;
        this.getmorecreditsbuttonInBottomsheet = getmorecreditsbuttonInBottomsheet;
        this.itemRv = itemRv;
        this.nine = nine;
        this.noCreditsLayout = noCreditsLayout;
        this.numpadLayout = numpadLayout;
        this.one = one;
        this.radarrMoviedetailReleasesClosebutton = radarrMoviedetailReleasesClosebutton;
        this.seven = seven;
        this.six = six;
        this.successCreditsAdded = successCreditsAdded;
        this.successLayout = successLayout;
        this.successView = successView;
        this.three = three;
        this.two = two;
        this.yesButton = yesButton;
        this.zero = zero;
    }

    /**
     * Returns the same CoordinatorLayout as bottomSheet. Inside the home screen, this is the view
     * found under featureItemBottomsheet.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no container layout params and stays detached.
     */
    @androidx.annotation.NonNull
    public static com.solvonix.nzb360.databinding.FeatureBountyItemBottomsheetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because parent.addView is called
     * without a check.
     */
    @androidx.annotation.NonNull
    public static com.solvonix.nzb360.databinding.FeatureBountyItemBottomsheetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns this layout's root rather than
        // parent. Attaching afterwards still gives the root the layout params built from parent.
        android.view.View root = inflater.inflate(R.layout.feature_bounty_item_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.solvonix.nzb360.databinding.FeatureBountyItemBottomsheetBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its id.
        int id;
        // A labelled block with one exit for failures. Each break leaves id holding the id that
        // was not found, and success returns from inside the block.
        missingId: {
            // Lookups follow field-name order, and that order decides which id is reported. For
            // example, if both eight and one are missing, the error names eight, because eight is
            // checked first.
            id = R.id.add_credits_button;
            mehdi.sakout.fancybuttons.FancyButton addCreditsButton = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (addCreditsButton == null) {
                break missingId;
            }

            id = R.id.are_you_sure_layout;
            android.widget.LinearLayout areYouSureLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (areYouSureLayout == null) {
                break missingId;
            }

            id = R.id.avilable_credit_amount;
            android.widget.TextView avilableCreditAmount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (avilableCreditAmount == null) {
                break missingId;
            }

            id = R.id.backspace;
            mehdi.sakout.fancybuttons.FancyButton backspace = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (backspace == null) {
                break missingId;
            }

            // No lookup and no null check: the root itself is cast here. A root that is not a
            // CoordinatorLayout throws ClassCastException at this point, before cancel_button and
            // the later ids are checked.
            androidx.coordinatorlayout.widget.CoordinatorLayout bottomSheet = (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView;

            id = R.id.cancel_button;
            mehdi.sakout.fancybuttons.FancyButton cancelButton = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.clear;
            mehdi.sakout.fancybuttons.FancyButton clear = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.confirmation_credits;
            android.widget.TextView confirmationCredits = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmationCredits == null) {
                break missingId;
            }

            id = R.id.credit_amount;
            android.widget.TextView creditAmount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (creditAmount == null) {
                break missingId;
            }

            id = R.id.credit_label;
            android.widget.TextView creditLabel = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (creditLabel == null) {
                break missingId;
            }

            id = R.id.eight;
            mehdi.sakout.fancybuttons.FancyButton eight = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (eight == null) {
                break missingId;
            }

            id = R.id.enter_credits_layout;
            android.widget.LinearLayout enterCreditsLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (enterCreditsLayout == null) {
                break missingId;
            }

            id = R.id.faqs_button;
            android.widget.TextView faqsButton = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (faqsButton == null) {
                break missingId;
            }

            id = R.id.five;
            mehdi.sakout.fancybuttons.FancyButton five = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (five == null) {
                break missingId;
            }

            id = R.id.four;
            mehdi.sakout.fancybuttons.FancyButton four = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (four == null) {
                break missingId;
            }

            id = R.id.getmorecreditsbutton_in_bottomsheet;
            android.widget.Button getmorecreditsbuttonInBottomsheet = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (getmorecreditsbuttonInBottomsheet == null) {
                break missingId;
            }

            id = R.id.item_rv;
            androidx.recyclerview.widget.RecyclerView itemRv = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemRv == null) {
                break missingId;
            }

            id = R.id.nine;
            mehdi.sakout.fancybuttons.FancyButton nine = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (nine == null) {
                break missingId;
            }

            id = R.id.no_credits_layout;
            android.widget.RelativeLayout noCreditsLayout = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (noCreditsLayout == null) {
                break missingId;
            }

            id = R.id.numpad_layout;
            android.widget.FrameLayout numpadLayout = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (numpadLayout == null) {
                break missingId;
            }

            id = R.id.one;
            mehdi.sakout.fancybuttons.FancyButton one = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (one == null) {
                break missingId;
            }

            id = R.id.radarr_moviedetail_releases_closebutton;
            android.widget.ImageButton radarrMoviedetailReleasesClosebutton = (android.widget.ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (radarrMoviedetailReleasesClosebutton == null) {
                break missingId;
            }

            id = R.id.seven;
            mehdi.sakout.fancybuttons.FancyButton seven = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (seven == null) {
                break missingId;
            }

            id = R.id.six;
            mehdi.sakout.fancybuttons.FancyButton six = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (six == null) {
                break missingId;
            }

            // Checked before success_layout and success_view because the order follows the field
            // names. Its id is in camel case, unlike most ids in this layout.
            id = R.id.successCreditsAdded;
            android.widget.TextView successCreditsAdded = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (successCreditsAdded == null) {
                break missingId;
            }

            id = R.id.success_layout;
            android.widget.RelativeLayout successLayout = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) {
                break missingId;
            }

            id = R.id.success_view;
            com.airbnb.lottie.LottieAnimationView successView = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (successView == null) {
                break missingId;
            }

            id = R.id.three;
            mehdi.sakout.fancybuttons.FancyButton three = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (three == null) {
                break missingId;
            }

            id = R.id.two;
            mehdi.sakout.fancybuttons.FancyButton two = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (two == null) {
                break missingId;
            }

            id = R.id.yes_button;
            mehdi.sakout.fancybuttons.FancyButton yesButton = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (yesButton == null) {
                break missingId;
            }

            id = R.id.zero;
            mehdi.sakout.fancybuttons.FancyButton zero = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (zero == null) {
                break missingId;
            }

            // rootView is cast again and passed alongside bottomSheet, which is the same object.
            // Most arguments are FancyButtons, so a swapped pair would compile and silently wire
            // the wrong buttons.
            return new FeatureBountyItemBottomsheetBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, addCreditsButton,
                    areYouSureLayout, avilableCreditAmount, backspace, bottomSheet, cancelButton, clear, confirmationCredits,
                    creditAmount, creditLabel, eight, enterCreditsLayout, faqsButton, five, four, getmorecreditsbuttonInBottomsheet,
                    itemRv, nine, noCreditsLayout, numpadLayout, one, radarrMoviedetailReleasesClosebutton, seven, six,
                    successCreditsAdded, successLayout, successView, three, two, yesButton, zero);
        }
        // For example, when add_credits_button is absent, the message ends in
        // id/add_credits_button. When this bind runs from the home binding, the same exception
        // propagates out of that bind too.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a runtime exception here rather than as a null field met
        // later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
