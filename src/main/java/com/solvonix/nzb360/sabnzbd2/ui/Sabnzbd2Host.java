package com.solvonix.nzb360.sabnzbd2.ui;

import android.graphics.Rect;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.NoArgLambdaGroup;
import unnamed.OneArgLambdaGroup;
import unnamed.RectArgLambdaGroup;
import unnamed.TwoArgLambdaGroup;
import unnamed.bh2;
import unnamed.cf6;
import unnamed.ch2;
import unnamed.d67;
import unnamed.fh2;
import unnamed.qi1;

/**
 * Callbacks and options the hosting screen hands to the SABnzbd UI.
 */
public final class Sabnzbd2Host {
  public static final int $stable = 8;

  private final boolean isPaneMode;

  private final bh2 onMenuClick;
  /**
   * onOpenStartPanel, onOpenEndPanel, onSwapService and onClosePane are the only callbacks whose
   * default is null. Code reading them must allow for null.
   */
  private final bh2 onOpenStartPanel;
  private final bh2 onOpenEndPanel;
  private final bh2 onSwapService;
  private final bh2 onClosePane;
  private final String swapServiceLabel;
  private final bh2 onOpenSettings;
  private final bh2 onViewOnWeb;

  private final bh2 canPickFiles;

  private final fh2 onNotify;

  private final List<String> profiles;

  private final ch2 onSwitchProfile;

  private final cf6 overscrollEnabled;

  private final ch2 onContentPositioned;

  private final bh2 onContentUnpositioned;

  /** Fills in the default for every argument whose bit is set in {@code mask}. */
  public Sabnzbd2Host(boolean isPaneMode, bh2 onMenuClick, bh2 onOpenStartPanel, bh2 onOpenEndPanel,
      bh2 onSwapService, bh2 onClosePane, String swapServiceLabel, bh2 onOpenSettings, bh2 onViewOnWeb,
      bh2 canPickFiles, fh2 onNotify, List profiles, ch2 onSwitchProfile, cf6 overscrollEnabled,
      ch2 onContentPositioned, bh2 onContentUnpositioned, int mask, qi1 marker) {
    // Mask bit 1 << n matches the argument at position n. Bit 0x1 (isPaneMode) is never tested, so
    // isPaneMode always comes from the caller. Example: mask 0x6 puts a new NoArgLambdaGroup in
    // onMenuClick and null in onOpenStartPanel, and passes every other argument through unchanged.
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
        (mask & 0x2000) != 0 ? androidx.compose.runtime.m.i(Boolean.TRUE) : overscrollEnabled,
        (mask & 0x4000) != 0 ? new RectArgLambdaGroup((byte) 0) : onContentPositioned,
        (mask & 0x8000) != 0 ? new NoArgLambdaGroup((byte) 5) : onContentUnpositioned);
  }

  /**
   * Stores every argument exactly as given, with no null checks and no defaults applied.
   */
  public Sabnzbd2Host(boolean isPaneMode, bh2 onMenuClick, bh2 onOpenStartPanel, bh2 onOpenEndPanel,
      bh2 onSwapService, bh2 onClosePane, String swapServiceLabel, bh2 onOpenSettings, bh2 onViewOnWeb,
      bh2 canPickFiles, fh2 onNotify, List<String> profiles, ch2 onSwitchProfile, cf6 overscrollEnabled,
      ch2 onContentPositioned, bh2 onContentUnpositioned) {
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
    // The list is kept by reference, so later changes the caller makes to it show through
    // getProfiles.
    this.profiles = profiles;
    this.onSwitchProfile = onSwitchProfile;
    this.overscrollEnabled = overscrollEnabled;
    this.onContentPositioned = onContentPositioned;
    this.onContentUnpositioned = onContentUnpositioned;
  }

  /** Default {@code onNotify}: does nothing. */
  public static d67 defaultOnNotify(String message, String detail) {
    return d67.a;
  }

  /** Default {@code onOpenSettings}: does nothing. */
  public static d67 defaultOnOpenSettings() {
    return d67.a;
  }

  /** Default {@code onViewOnWeb}: does nothing. */
  public static d67 defaultOnViewOnWeb() {
    return d67.a;
  }

  /** Default {@code onContentPositioned}: does nothing. */
  public static d67 defaultOnContentPositioned(Rect bounds) {
    return d67.a;
  }

  /** Default {@code onMenuClick}: does nothing. */
  public static d67 defaultOnMenuClick() {
    return d67.a;
  }

  /** Default {@code onContentUnpositioned}: does nothing. */
  public static d67 defaultOnContentUnpositioned() {
    return d67.a;
  }

  /** Default {@code onSwitchProfile}: does nothing. */
  public static d67 defaultOnSwitchProfile(String profile) {
    return d67.a;
  }

  /** Default {@code canPickFiles}: always allowed. */
  public static boolean defaultCanPickFiles() {
    return true;
  }

  public final bh2 getCanPickFiles() {
    return canPickFiles;
  }

  /**
   * Null when the defaulting constructor ran with bit 0x20 set.
   */
  public final bh2 getOnClosePane() {
    return onClosePane;
  }

  public final ch2 getOnContentPositioned() {
    return onContentPositioned;
  }

  public final bh2 getOnContentUnpositioned() {
    return onContentUnpositioned;
  }

  public final bh2 getOnMenuClick() {
    return onMenuClick;
  }

  public final fh2 getOnNotify() {
    return onNotify;
  }

  public final bh2 getOnOpenEndPanel() {
    return onOpenEndPanel;
  }

  public final bh2 getOnOpenSettings() {
    return onOpenSettings;
  }

  public final bh2 getOnOpenStartPanel() {
    return onOpenStartPanel;
  }

  public final bh2 getOnSwapService() {
    return onSwapService;
  }

  public final ch2 getOnSwitchProfile() {
    return onSwitchProfile;
  }

  public final bh2 getOnViewOnWeb() {
    return onViewOnWeb;
  }

  public final cf6 getOverscrollEnabled() {
    return overscrollEnabled;
  }

  public final List<String> getProfiles() {
    return profiles;
  }

  public final String getSwapServiceLabel() {
    return swapServiceLabel;
  }

  public final boolean isPaneMode() {
    return isPaneMode;
  }
}
