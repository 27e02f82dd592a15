package com.solvonix.nzb360;

public final class R {

    public static final class menu {
        public static int dashboardlist = 2131689472;
        public static int lidarr_release_sort_menu = 2131689473;
        public static int main_menu = 2131689474;
        public static int main_sickbeard_menu = 2131689475;
        public static int nzbget_menu = 2131689476;
        public static int radarr_discovernewmovies_sortmenu = 2131689477;
        public static int radarr_release_sort_menu = 2131689478;
        public static int sabnzbd_history_filter_menu = 2131689479;
        public static int sonarr_release_sort_menu = 2131689480;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
        public static int ic_launcher_round_dev = 2131755011;
        public static int ic_launcher_round_dev_adaptive_back = 2131755012;
        public static int ic_launcher_round_dev_adaptive_fore = 2131755013;
        public static int themed_icon = 2131755014;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int addcredits = 2131886080;
        public static int bounty = 2131886081;
        public static int changelog = 2131886082;
        public static int credit_apply_success = 2131886085;
        public static int donation = 2131886086;
        public static int emojis_love = 2131886087;
        public static int feature_bounty_empty_state = 2131886088;
        public static int gift_animation = 2131886091;
        public static int heart = 2131886092;
        public static int help = 2131886093;
        public static int key = 2131886094;
        public static int loader_movie = 2131886095;
        public static int loader_tv = 2131886096;
        public static int loading_radarr = 2131886097;
        public static int log_scan = 2131886098;
        public static int packaging = 2131886099;
        public static int pro_anim = 2131886100;
        public static int send_feedback = 2131886101;
        public static int star = 2131886102;
        public static int success_animation = 2131886103;
        public static int success_animation_old = 2131886104;
        public static int swipegesture = 2131886105;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131951646;
        public static int cancel = 2131951668;
        public static int cant_read_folder = 2131951669;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951680;
        public static int com_google_firebase_crashlytics_version_control_info = 2131951681;
        public static int create = 2131951702;
        public static int default_web_client_id = 2131951706;
        public static int drawer_close = 2131951707;
        public static int drawer_open = 2131951708;
        public static int file_name = 2131951720;
        public static int firebase_database_url = 2131951731;
        public static int gcm_defaultSenderId = 2131951732;
        public static int google_api_key = 2131951736;
        public static int google_app_id = 2131951737;
        public static int google_crash_reporting_api_key = 2131951738;
        public static int google_storage_bucket = 2131951739;
        public static int hello = 2131951740;
        public static int location = 2131951748;
        public static int no_data = 2131951956;
        public static int project_id = 2131951963;
        public static int title_activity_compose_test = 2131951990;
        public static int title_activity_dashboard_movie_grid_view = 2131951991;
        public static int title_activity_preferences_dashboard_view = 2131951992;
        public static int title_activity_radarr_interactive_manual_import_view = 2131951993;
        public static int title_activity_radarr_manual_import_view = 2131951994;
        public static int title_activity_readarr_add_book_view = 2131951995;
        public static int title_activity_readarr_author_detail_view = 2131951996;

        private string() {
        }
    }

    public static final class style {
        public static int AboutTheme = 2132017152;
        public static int AppSettingsTheme = 2132017170;
        public static int AppTheme = 2132017171;
        public static int AppThemeNoActionBar = 2132017173;
        public static int AppTheme_Base = 2132017172;
        public static int BazarrSettingsTheme = 2132017462;
        public static int CouchPotatoDetailStyle = 2132017466;
        public static int CouchPotatoSettingsTheme = 2132017467;
        public static int CouchPotatoTheme = 2132017468;
        public static int DashboardTheme = 2132017469;
        public static int DotsTransparentTheme = 2132017471;
        public static int DrawerArrowStyle = 2132017472;
        public static int HeadphonesDetailStyle = 2132017476;
        public static int HeadphonesSettingsTheme = 2132017477;
        public static int HeadphonesTheme = 2132017478;
        public static int ImdbShareTheme = 2132017482;
        public static int LidarrDetailStyle = 2132017483;
        public static int LidarrSettingsTheme = 2132017484;
        public static int LidarrTheme = 2132017485;
        public static int MyActionBar_MenuTextStyle = 2132017529;
        public static int NZBGetSettingsTheme = 2132017530;
        public static int NZBGetTheme = 2132017531;
        public static int NegativeButtonStyle = 2132017532;
        public static int NewSettingsTheme = 2132017533;
        public static int NewSettingsThemeLargerFont = 2132017534;
        public static int NzbDroneDetailStyle = 2132017535;
        public static int PositiveButtonStyle = 2132017551;
        public static int PreferencesActionBar = 2132017552;
        public static int PullableActivityTheme = 2132017553;
        public static int RadarrDetailStyle = 2132017554;
        public static int RadarrSettingsTheme = 2132017555;
        public static int RadarrTheme = 2132017556;
        public static int ReadarrDetailStyle = 2132017557;
        public static int ReadarrSettingsTheme = 2132017558;
        public static int ReadarrTheme = 2132017559;
        public static int SABnzbdSettingsTheme = 2132017577;
        public static int SABnzbdTheme = 2132017578;
        public static int SearchTheme = 2132017579;
        public static int SettingsLauncherViewTheme = 2132017580;
        public static int SettingsTheme = 2132017581;
        public static int SickBeardSettingsTheme = 2132017679;
        public static int SickbeardDetailStyle = 2132017680;
        public static int SickbeardTheme = 2132017681;
        public static int SonarrFlatDetailStyle = 2132017722;
        public static int SonarrTheme = 2132017723;
        public static int SonnarSettingsTheme = 2132017724;
        public static int StartupTheme = 2132017725;
        public static int TabAppearance = 2132017726;
        public static int Tags_Chip_Choice_Lidarr = 2132017727;
        public static int Tags_Chip_Choice_Radarr = 2132017728;
        public static int Tags_Chip_Choice_Sonarr = 2132017729;
        public static int TautulliTheme = 2132017730;
        public static int ToolbarFont = 2132018239;
        public static int TorrentSettingsTheme = 2132018240;
        public static int TorrentTheme = 2132018241;
        public static int TracearrSettingsTheme = 2132018242;
        public static int TraktDetailStyle = 2132018243;
        public static int UnraidSettingsTheme = 2132018244;
        public static int UpgradeToPROTheme = 2132018245;
        public static int nzb360DialogTheme = 2132018761;
        public static int stfButton = 2132018762;
        public static int stfContainer = 2132018763;
        public static int stfImage = 2132018764;
        public static int stfMessage = 2132018765;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ExpandableTextView = {2130968676};
        public static int ExpandableTextView_animation_duration = 0;
        public static int[] FancyButtonsAttrs = {16842766, 16842901, 16842903, 16843087, 16843660, 16843692, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275};
        public static int FancyButtonsAttrs_android_enabled = 0;
        public static int FancyButtonsAttrs_android_fontFamily = 5;
        public static int FancyButtonsAttrs_android_text = 3;
        public static int FancyButtonsAttrs_android_textAllCaps = 4;
        public static int FancyButtonsAttrs_android_textSize = 1;
        public static int FancyButtonsAttrs_android_textStyle = 2;
        public static int FancyButtonsAttrs_fb_borderColor = 6;
        public static int FancyButtonsAttrs_fb_borderWidth = 7;
        public static int FancyButtonsAttrs_fb_defaultColor = 8;
        public static int FancyButtonsAttrs_fb_disabledBorderColor = 9;
        public static int FancyButtonsAttrs_fb_disabledColor = 10;
        public static int FancyButtonsAttrs_fb_disabledTextColor = 11;
        public static int FancyButtonsAttrs_fb_focusColor = 12;
        public static int FancyButtonsAttrs_fb_fontIconResource = 13;
        public static int FancyButtonsAttrs_fb_fontIconSize = 14;
        public static int FancyButtonsAttrs_fb_ghost = 15;
        public static int FancyButtonsAttrs_fb_iconColor = 16;
        public static int FancyButtonsAttrs_fb_iconFont = 17;
        public static int FancyButtonsAttrs_fb_iconPaddingBottom = 18;
        public static int FancyButtonsAttrs_fb_iconPaddingLeft = 19;
        public static int FancyButtonsAttrs_fb_iconPaddingRight = 20;
        public static int FancyButtonsAttrs_fb_iconPaddingTop = 21;
        public static int FancyButtonsAttrs_fb_iconPosition = 22;
        public static int FancyButtonsAttrs_fb_iconResource = 23;
        public static int FancyButtonsAttrs_fb_radius = 24;
        public static int FancyButtonsAttrs_fb_radiusBottomLeft = 25;
        public static int FancyButtonsAttrs_fb_radiusBottomRight = 26;
        public static int FancyButtonsAttrs_fb_radiusTopLeft = 27;
        public static int FancyButtonsAttrs_fb_radiusTopRight = 28;
        public static int FancyButtonsAttrs_fb_text = 29;
        public static int FancyButtonsAttrs_fb_textAllCaps = 30;
        public static int FancyButtonsAttrs_fb_textColor = 31;
        public static int FancyButtonsAttrs_fb_textFont = 32;
        public static int FancyButtonsAttrs_fb_textFontRes = 33;
        public static int FancyButtonsAttrs_fb_textGravity = 34;
        public static int FancyButtonsAttrs_fb_textPosition = 35;
        public static int FancyButtonsAttrs_fb_textSize = 36;
        public static int FancyButtonsAttrs_fb_useSystemFont = 37;
        public static int[] RangeBar = {2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970010};
        public static int RangeBar_mrb_barWeight = 0;
        public static int RangeBar_mrb_connectingLineColor = 1;
        public static int RangeBar_mrb_connectingLineColors = 2;
        public static int RangeBar_mrb_connectingLineWeight = 3;
        public static int RangeBar_mrb_leftThumbColor = 4;
        public static int RangeBar_mrb_minThumbDistance = 5;
        public static int RangeBar_mrb_onlyOnDrag = 6;
        public static int RangeBar_mrb_pinColor = 7;
        public static int RangeBar_mrb_pinMaxFont = 8;
        public static int RangeBar_mrb_pinMinFont = 9;
        public static int RangeBar_mrb_pinPadding = 10;
        public static int RangeBar_mrb_pinRadius = 11;
        public static int RangeBar_mrb_pinTextColor = 12;
        public static int RangeBar_mrb_rangeBar = 13;
        public static int RangeBar_mrb_rangeBarColor = 14;
        public static int RangeBar_mrb_rangeBarPaddingBottom = 15;
        public static int RangeBar_mrb_rangeBar_rounded = 16;
        public static int RangeBar_mrb_rightThumbColor = 17;
        public static int RangeBar_mrb_temporaryPins = 18;
        public static int RangeBar_mrb_thumbBoundaryColor = 19;
        public static int RangeBar_mrb_thumbBoundarySize = 20;
        public static int RangeBar_mrb_thumbColor = 21;
        public static int RangeBar_mrb_thumbSize = 22;
        public static int RangeBar_mrb_tickBottomLabels = 23;
        public static int RangeBar_mrb_tickColors = 24;
        public static int RangeBar_mrb_tickDefaultColor = 25;
        public static int RangeBar_mrb_tickDefaultLabel = 26;
        public static int RangeBar_mrb_tickEnd = 27;
        public static int RangeBar_mrb_tickHeight = 28;
        public static int RangeBar_mrb_tickInterval = 29;
        public static int RangeBar_mrb_tickLabelColor = 30;
        public static int RangeBar_mrb_tickLabelSelectedColor = 31;
        public static int RangeBar_mrb_tickLabelSize = 32;
        public static int RangeBar_mrb_tickStart = 33;
        public static int RangeBar_mrb_tickTopLabels = 34;
        public static int[] ScrimInsetsView = {2130969432};
        public static int ScrimInsetsView_insetForegroundTwo = 0;
        public static int[] ShimmerRecyclerView = {2130970224, 2130970225, 2130970226, 2130970227, 2130970228, 2130970229, 2130970230, 2130970231, 2130970232, 2130970233, 2130970234, 2130970235, 2130970236, 2130970237, 2130970238, 2130970239, 2130970240, 2130970241, 2130970242, 2130970243, 2130970244, 2130970245};
        public static int ShimmerRecyclerView_shimmer_recycler_auto_start = 0;
        public static int ShimmerRecyclerView_shimmer_recycler_base_alpha = 1;
        public static int ShimmerRecyclerView_shimmer_recycler_base_color = 2;
        public static int ShimmerRecyclerView_shimmer_recycler_clip_to_children = 3;
        public static int ShimmerRecyclerView_shimmer_recycler_colored = 4;
        public static int ShimmerRecyclerView_shimmer_recycler_direction = 5;
        public static int ShimmerRecyclerView_shimmer_recycler_dropoff = 6;
        public static int ShimmerRecyclerView_shimmer_recycler_duration = 7;
        public static int ShimmerRecyclerView_shimmer_recycler_fixed_height = 8;
        public static int ShimmerRecyclerView_shimmer_recycler_fixed_width = 9;
        public static int ShimmerRecyclerView_shimmer_recycler_height_ratio = 10;
        public static int ShimmerRecyclerView_shimmer_recycler_highlight_alpha = 11;
        public static int ShimmerRecyclerView_shimmer_recycler_highlight_color = 12;
        public static int ShimmerRecyclerView_shimmer_recycler_intensity = 13;
        public static int ShimmerRecyclerView_shimmer_recycler_item_count = 14;
        public static int ShimmerRecyclerView_shimmer_recycler_layout = 15;
        public static int ShimmerRecyclerView_shimmer_recycler_repeat_count = 16;
        public static int ShimmerRecyclerView_shimmer_recycler_repeat_delay = 17;
        public static int ShimmerRecyclerView_shimmer_recycler_repeat_mode = 18;
        public static int ShimmerRecyclerView_shimmer_recycler_shape = 19;
        public static int ShimmerRecyclerView_shimmer_recycler_tilt = 20;
        public static int ShimmerRecyclerView_shimmer_recycler_width_ratio = 21;
        public static int[] SwitchMultiButton = {2130969090, 2130970182, 2130970184, 2130970342, 2130970343, 2130970377, 2130970491, 2130970595};
        public static int SwitchMultiButton_disableColor = 0;
        public static int SwitchMultiButton_selectedColor = 1;
        public static int SwitchMultiButton_selectedTab = 2;
        public static int SwitchMultiButton_strokeRadius = 3;
        public static int SwitchMultiButton_strokeWidth = 4;
        public static int SwitchMultiButton_switchTabs = 5;
        public static int SwitchMultiButton_textSize = 6;
        public static int SwitchMultiButton_typeface = 7;
        public static int[] TextArc = {2130968815, 2130969344, 2130969571, 2130970104, 2130970414, 2130970493, 2130970494};
        public static int TextArc_center_angle = 0;
        public static int TextArc_font_family = 1;
        public static int TextArc_letter_spacing = 2;
        public static int TextArc_radius = 3;
        public static int TextArc_text = 4;
        public static int TextArc_text_color = 5;
        public static int TextArc_text_size = 6;

        private styleable() {
        }
    }

    public static final class xml {
        public static int bazarr_preferences = 2132148224;
        public static int couchpotato_preferences = 2132148226;
        public static int general_preferences = 2132148227;
        public static int headphones_preferences = 2132148228;
        public static int indexers_preferences = 2132148230;
        public static int kodi_preferences = 2132148231;
        public static int lidarr_preferences = 2132148232;
        public static int nzbdrone_preferences = 2132148238;
        public static int nzbget_preferences = 2132148239;
        public static int nzbmatrix_preferences = 2132148240;
        public static int overseerr_preferences = 2132148241;
        public static int preferences = 2132148242;
        public static int provider_paths = 2132148243;
        public static int radarr_preferences = 2132148244;
        public static int readarr_preferences = 2132148245;
        public static int server_preferences = 2132148246;
        public static int sickbeard_preferences = 2132148247;
        public static int sonarr_upcoming_widget_info = 2132148248;
        public static int tautulli_preferences = 2132148249;
        public static int torrent_preferences = 2132148250;
        public static int tracearr_preferences = 2132148251;
        public static int unraid_preferences = 2132148252;

        private xml() {
        }
    }
}
