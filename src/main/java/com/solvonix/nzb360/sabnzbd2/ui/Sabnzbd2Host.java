/*
 * Bundles the host screen's choices for the SABnzbd UI: a pane flag, navigation and panel
 * callbacks, a swap-service label, settings and web actions, a file-pick check, a notify callback,
 * a profile list with a switcher, an overscroll State and content-positioning hooks. The full
 * constructor only stores its sixteen arguments, while the masked constructor first substitutes
 * defaults and then delegates to it. Every field is final and read back through plain getters, so
 * changing any value means building a new host.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import android.graphics.Rect;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.NoArgLambdaGroup;
import unnamed.OneArgLambdaGroup;
import unnamed.RectArgLambdaGroup;
import unnamed.TwoArgLambdaGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Callbacks and options the hosting screen hands to the SABnzbd UI.
 */
public final class Sabnzbd2Host {
  public static final int $stable = 8;

  /**
   * True when the UI runs as a pane; this is the only argument the masked constructor never
   * replaces with a default.
   */
  private final boolean isPaneMode;

  private final Function0 onMenuClick;
  private final Function0 onOpenStartPanel;
  private final Function0 onOpenEndPanel;
  private final Function0 onSwapService;
  /**
   * May be null, because the masked constructor defaults it, like onOpenStartPanel, onOpenEndPanel
   * and onSwapService, to null rather than a lambda, so callers must check before invoking any of
   * these four.
   */
  private final Function0 onClosePane;
  /**
   * Defaults to the empty string when bit 0x40 is set.
   */
  private final String swapServiceLabel;
  private final Function0 onOpenSettings;
  private final Function0 onViewOnWeb;

  private final Function0 canPickFiles;

  private final Function2 onNotify;

  /**
   * Defaults to Kotlin's shared EmptyList instance, which cannot be modified.
   */
  private final List<String> profiles;

  private final Function1 onSwitchProfile;

  /**
   * Defaults to a new mutableStateOf(true) for each host, using structural equality, so writing an
   * equal Boolean does not count as a change.
   */
  private final State overscrollEnabled;

  /**
   * Defaults to a RectArgLambdaGroup; the matching static default takes an android.graphics.Rect.
   */
  private final Function1 onContentPositioned;

  private final Function0 onContentUnpositioned;

  /** Fills in the default for every argument whose bit is set in {@code mask}. */
  public Sabnzbd2Host(boolean isPaneMode, Function0 onMenuClick, Function0 onOpenStartPanel, Function0 onOpenEndPanel,
      Function0 onSwapService, Function0 onClosePane, String swapServiceLabel, Function0 onOpenSettings, Function0 onViewOnWeb,
      Function0 canPickFiles, Function2 onNotify, List profiles, Function1 onSwitchProfile, State overscrollEnabled,
      Function1 onContentPositioned, Function0 onContentUnpositioned, int mask, DefaultConstructorMarker marker) {
    // Bits 0x2 through 0x8000 map, in parameter order, to the fifteen arguments after isPaneMode.
    // Bit 0x1 is never tested, so isPaneMode always passes through, and marker is ignored. The
    // onClosePane line tests == 0 with swapped branches, which gives the same result as the
    // others. Example: mask 0x840 (0x800 | 0x40) sets swapServiceLabel to "" and profiles to
    // EmptyList, and every other argument is kept as given.
    this(isPaneMode,
        (mask & 0x2) != 0 ? new NoArgLambdaGroup((byte) 1) : onMenuClick,
        (mask & 0x4) != 0 ? null : onOpenStartPanel,
        (mask & 0x8) != 0 ? null : onOpenEndPanel,
        (mask & 0x10) != 0 ? null : onSwapService,
        (mask & 0x20) == 0 ? onClosePane : null,
        (mask & 0x40) != 0 ? "" : swapServiceLabel,
        (mask & 0x80) != 0 ? new NoArgLambdaGroup((byte) 2) : onOpenSettings,
        (mask & 0x100) != 0 ? new NoArgLambdaGroup((byte) 3) : onViewOnWeb,
        (mask & 0x200) != 0 ? new NoArgLambdaGroup((byte) 4) : canPickFiles,
        (mask & 0x400) != 0 ? new TwoArgLambdaGroup((byte) 8) : onNotify,
        (mask & 0x800) != 0 ? EmptyList.INSTANCE : profiles,
        (mask & 0x1000) != 0 ? new OneArgLambdaGroup((byte) 29) : onSwitchProfile,
        (mask & 0x2000) != 0 ? SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy()) : overscrollEnabled,
        (mask & 0x4000) != 0 ? new RectArgLambdaGroup((byte) 0) : onContentPositioned,
        (mask & 0x8000) != 0 ? new NoArgLambdaGroup((byte) 5) : onContentUnpositioned);
  }

  /**
   * Stores each argument as given, with no null checks and no copying, so profiles stays the
   * caller's own list.
   */
  public Sabnzbd2Host(boolean isPaneMode, Function0 onMenuClick, Function0 onOpenStartPanel, Function0 onOpenEndPanel,
      Function0 onSwapService, Function0 onClosePane, String swapServiceLabel, Function0 onOpenSettings, Function0 onViewOnWeb,
      Function0 canPickFiles, Function2 onNotify, List<String> profiles, Function1 onSwitchProfile, State overscrollEnabled,
      Function1 onContentPositioned, Function0 onContentUnpositioned) {
    this.isPaneMode = isPaneMode;
    this.onMenuClick = onMenuClick;
    this.onOpenStartPanel = onOpenStartPanel;
    this.onOpenEndPanel = onOpenEndPanel;
    this.onSwapService = onSwapService;
    this.onClosePane = onClosePane;
    this.swapServiceLabel = swapServiceLabel;
    this.onOpenSettings = onOpenSettings;
    this.onViewOnWeb = onViewOnWeb;
    this.canPickFiles = canPickFiles;
    this.onNotify = onNotify;
    this.profiles = profiles;
    this.onSwitchProfile = onSwitchProfile;
    this.overscrollEnabled = overscrollEnabled;
    this.onContentPositioned = onContentPositioned;
    this.onContentUnpositioned = onContentUnpositioned;
  }

  /** Default {@code onNotify}: does nothing. */
  public static Unit defaultOnNotify(String message, String detail) {
    return Unit.INSTANCE;
  }

  /** Default {@code onOpenSettings}: does nothing. */
  public static Unit defaultOnOpenSettings() {
    return Unit.INSTANCE;
  }

  /** Default {@code onViewOnWeb}: does nothing. */
  public static Unit defaultOnViewOnWeb() {
    return Unit.INSTANCE;
  }

  /** Default {@code onContentPositioned}: does nothing. */
  public static Unit defaultOnContentPositioned(Rect bounds) {
    return Unit.INSTANCE;
  }

  /** Default {@code onMenuClick}: does nothing. */
  public static Unit defaultOnMenuClick() {
    return Unit.INSTANCE;
  }

  /** Default {@code onContentUnpositioned}: does nothing. */
  public static Unit defaultOnContentUnpositioned() {
    return Unit.INSTANCE;
  }

  /** Default {@code onSwitchProfile}: does nothing. */
  public static Unit defaultOnSwitchProfile(String profile) {
    return Unit.INSTANCE;
  }

  /** Default {@code canPickFiles}: always allowed. */
  public static boolean defaultCanPickFiles() {
    return true;
  }

  public final Function0 getCanPickFiles() {
    return canPickFiles;
  }

  public final Function0 getOnClosePane() {
    // Null whenever the masked constructor defaulted it.
    return onClosePane;
  }

  public final Function1 getOnContentPositioned() {
    return onContentPositioned;
  }

  public final Function0 getOnContentUnpositioned() {
    return onContentUnpositioned;
  }

  public final Function0 getOnMenuClick() {
    return onMenuClick;
  }

  public final Function2 getOnNotify() {
    return onNotify;
  }

  public final Function0 getOnOpenEndPanel() {
    return onOpenEndPanel;
  }

  public final Function0 getOnOpenSettings() {
    return onOpenSettings;
  }

  public final Function0 getOnOpenStartPanel() {
    return onOpenStartPanel;
  }

  public final Function0 getOnSwapService() {
    return onSwapService;
  }

  public final Function1 getOnSwitchProfile() {
    return onSwitchProfile;
  }

  public final Function0 getOnViewOnWeb() {
    return onViewOnWeb;
  }

  public final State getOverscrollEnabled() {
    // Returns the State object, not its value, so a composable that reads its value inside
    // composition recomposes when the value changes.
    return overscrollEnabled;
  }

  public final List<String> getProfiles() {
    // Returns the stored list reference, not a copy.
    return profiles;
  }

  public final String getSwapServiceLabel() {
    return swapServiceLabel;
  }

  public final boolean isPaneMode() {
    return isPaneMode;
  }
}
