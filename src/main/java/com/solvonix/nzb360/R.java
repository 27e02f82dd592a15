package com.solvonix.nzb360;

public final class R {

	public static final class id
	{
		private id()
		{
		}
		public static int username = 2131363835;
		public static int userHistoryMessage = 2131363833;
		public static int user_icon = 2131363834;
		public static int value_edittext = 2131363837;
		public static int video_bit_depth = 2131363841;
		public static int video_bit_rate = 2131363842;
		public static int video_codec = 2131363843;
		public static int video_fps = 2131363844;
		public static int video_hdrtype = 2131363845;
		public static int videoTranscodeFlag = 2131363840;
		public static int video_resolution = 2131363846;
		public static int view_on_web_button = 2131363854;
		public static int viewActivityButton = 2131363847;
		public static int viewAllCollectionsButton = 2131363848;
		public static int viewMoreButton = 2131363849;
		public static int viewMoreLayout = 2131363850;
		public static int viewOnWebButton = 2131363851;
		public static int viewWatchHistoryButton = 2131363852;
		public static int warningsButton = 2131363864;
		public static int watching_now = 2131363865;
		public static int web_button = 2131363866;
		public static int webname = 2131363867;
		public static int webview = 2131363868;
		public static int welcome_view_description = 2131363869;
		public static int welcome_view_logo = 2131363870;
		public static int welcome_view_title = 2131363871;
		public static int widget_config_parent = 2131363880;
		public static int widget_config_shownetwork = 2131363887;
		public static int widget_config_shownetwork_cb = 2131363888;
		public static int widget_config_showtime = 2131363893;
		public static int widget_config_showtime_cb = 2131363894;
		public static int widget_config_showepisodename = 2131363885;
		public static int widget_config_showepisodename_cb = 2131363886;
		public static int widget_config_showdownloaded = 2131363883;
		public static int widget_config_showdownloaded_cb = 2131363884;
		public static int widget_config_showrefreshbutton = 2131363891;
		public static int widget_config_showrefreshbutton_cb = 2131363892;
		public static int widget_config_includesonarr_cb = 2131363877;
		public static int widget_config_includeradarr_cb = 2131363875;
		public static int widget_config_includelidarr_cb = 2131363874;
		public static int widget_config_widgetbgcolor = 2131363899;
		public static int widget_config_widgetbgcolor_preview = 2131363900;
		public static int widget_config_textcolor = 2131363897;
		public static int widget_config_textcolor_preview = 2131363898;
		public static int widget_config_rowbgcolor = 2131363881;
		public static int widget_config_rowbgcolor_preview = 2131363882;
		public static int widget_config_showradarrphysicalreleases_cb = 2131363890;
		public static int widget_config_showradarrphysicalreleases = 2131363889;
		public static int widget_config_makesettingsbuttoninvisible = 2131363878;
		public static int widget_config_makesettingsbuttoninvisible_cb = 2131363879;
		public static int widget_config_includereadarr_cb = 2131363876;
		public static int widget_config_showunmonitoredshows_cb = 2131363896;
		public static int widget_config_showunmonitoredshows = 2131363895;
		public static int widget_cp_add_icon = 2131363901;
		public static int writers_button = 2131363910;
		public static int year_header = 2131363914;
		public static int year_header_two = 2131363915;
		public static int year = 2131363913;
		public static int yes_button = 2131363916;
		public static int zero = 2131363917;
	}

	public static final class integer
	{
		private integer()
		{
		}
		public static int animation_duration = 2131427332;
		public static int anim_trans_duration_millis_off = 2131427330;
		public static int anim_trans_duration_millis_on = 2131427331;
		public static int design_snackbar_text_max_lines = 2131427338;
	}

	public static final class interpolator
	{
		private interpolator()
		{
		}
		public static int decelerate_quint = 2131492870;
	}

	public static final class layout
	{
		private layout()
		{
		}
		public static int aboutview = 2131558428;
		public static int addnewindexerview = 2131558430;
		public static int apikey_dialog = 2131558433;
		public static int apikey_dialog_qbittorrent = 2131558434;
		public static int arr_activity_queue_list_item = 2131558436;
		public static int backbutton_menu_listitem = 2131558437;
		public static int backup_restore_new_view = 2131558438;
		public static int backup_restore_view = 2131558439;
		public static int book_file_item = 2131558440;
		public static int calendar_day_layout = 2131558443;
		public static int category_spinner_item = 2131558444;
		public static int centerscreen_gesture_hint_animation = 2131558445;
		public static int chart_tooltip_view = 2131558448;
		public static int collection_movie_item = 2131558449;
		public static int credit_activity_listitem = 2131558454;
		public static int crew_text_view = 2131558455;
		public static int custom_header_add_bottomsheet = 2131558457;
		public static int custom_header_item = 2131558458;
		public static int custom_headers_view = 2131558459;
		public static int custom_threshold_view = 2131558460;
		public static int custom_threshold_view_perc = 2131558461;
		public static int custom_torrentlabel_view = 2131558462;
		public static int dashboard2_view = 2131558463;
		public static int dashboard_calendar_day_legend = 2131558464;
		public static int dashboard_calendar_header = 2131558465;
		public static int dashboard_calendar_media_item_view = 2131558466;
		public static int dashboard_empty_list_layout = 2131558467;
		public static int dashboard_movie_comingsoon_item = 2131558468;
		public static int dashboard_movie_grid_view = 2131558469;
		public static int dashboard_movie_recentlydownloaded_item = 2131558470;
		public static int dashboard_movie_search_item = 2131558471;
		public static int dashboard_popular_item = 2131558472;
		public static int dashboard_search_layout = 2131558473;
		public static int dashboard_server_diskspace_item = 2131558474;
		public static int dashboard_server_issue_item = 2131558475;
		public static int dashboard_settings_activity = 2131558476;
		public static int dashboard_tv_show_grid_view = 2131558477;
		public static int dashboard_tvshow_airingnext_item = 2131558478;
		public static int dashboard_view = 2131558479;
		public static int dialog_simple_list_item = 2131558495;
		public static int director_chip = 2131558496;
		public static int donate_view = 2131558497;
		public static int downloader_fragment_host = 2131558498;
		public static int empty_loglist_layout = 2131558499;
		public static int empty_state_with_icon_and_message = 2131558500;
		public static int feature_bounty_account_view = 2131558501;
		public static int feature_bounty_add_credits_view = 2131558502;
		public static int feature_bounty_home_view = 2131558503;
		public static int feature_bounty_item_bottomsheet = 2131558504;
		public static int feature_bounty_list_empty_state = 2131558505;
		public static int featurebounties_feature_item = 2131558506;
		public static int file_dialog_main = 2131558507;
		public static int file_dialog_row = 2131558508;
		public static int fragment_arractivityqueue_bottomsheet = 2131558510;
		public static int fragment_crew_list_bottom_sheet = 2131558511;
		public static int fragment_dashboard_calendar = 2131558512;
		public static int fragment_dashboard_movies = 2131558513;
		public static int fragment_dashboard_server = 2131558514;
		public static int fragment_dashboard_tv_show = 2131558515;
		public static int fragment_lidarr_addartist_bottomsheet = 2131558516;
		public static int fragment_movie_collection_bottom_sheet = 2131558517;
		public static int fragment_navdrawer = 2131558518;
		public static int fragment_radarr_addmovie_bottomsheet = 2131558519;
		public static int fragment_readarr_additem_bottomsheet = 2131558520;
		public static int fragment_sonarr_addshow_bottomsheet = 2131558521;
		public static int generic_arr_activity_queue_remove_dialog = 2131558522;
		public static int generic_indexer_results_movie_listitem = 2131558523;
		public static int generic_indexer_results_standard_listitem = 2131558524;
		public static int generic_indexer_view = 2131558525;
		public static int generic_indexer_view_historylistitem = 2131558526;
		public static int generic_indexer_view_standarddetail_view = 2131558527;
		public static int genericindexerview_item_dialog_layout = 2131558528;
		public static int gesture_arrow_hints = 2131558529;
		public static int help_center_markdown_view = 2131558530;
		public static int help_center_row = 2131558531;
		public static int helpcenterview = 2131558532;
		public static int internetspeed_threshold_view = 2131558535;
		public static int kodi_preferences_view = 2131558536;
		public static int lidarr2_add_view = 2131558540;
		public static int lidarr2_album_detail_view = 2131558541;
		public static int lidarr2_artist_detail_view = 2131558542;
		public static int lidarr2_manual_import_view = 2131558543;
		public static int lidarr2_view = 2131558544;
		public static int lidarr_addartist_result_listitem = 2131558545;
		public static int lidarr_addshow_dialog = 2131558546;
		public static int lidarr_addshow_view = 2131558547;
		public static int lidarr_album_detail_view = 2131558548;
		public static int lidarr_albumdetail_track_listitem = 2131558549;
		public static int lidarr_artist_detail_album_list_item = 2131558550;
		public static int lidarr_artist_detail_view = 2131558551;
		public static int lidarr_artist_listitem = 2131558552;
		public static int lidarr_interactive_manual_import_view = 2131558553;
		public static int lidarr_main_pager_artists = 2131558554;
		public static int lidarr_manualimport_quality_dialog = 2131558555;
		public static int lidarr_tag_chip = 2131558556;
		public static int lidarr_view = 2131558557;
		public static int list_footer_loading = 2131558558;
		public static int manage_custom_header_button = 2131558571;
		public static int manual_import_episode_item = 2131558572;
		public static int manual_import_movie_item = 2131558573;
		public static int manual_import_movietitle_item = 2131558574;
		public static int manual_import_path_item = 2131558575;
		public static int movie_collection_item = 2131558615;
		public static int navbar_gesture_hint_animation = 2131558648;
		public static int navdrawer_server_listitem = 2131558649;
		public static int navdrawer_service_listitem = 2131558650;
		public static int network_chip_item = 2131558651;
		public static int notification_center_view = 2131558654;
		public static int nzb_dialog_add_url = 2131558668;
		public static int nzb_dialog_custom_pause_time = 2131558669;
		public static int nzb_dialog_enterpassword = 2131558670;
		public static int nzb_dialog_rename = 2131558671;
		public static int nzb_history_pager_view = 2131558672;
		public static int nzb_move_dialog_view = 2131558673;
		public static int nzb_queue_pager_view = 2131558674;
		public static int nzbdrone_addshow_dialog = 2131558675;
		public static int nzbdrone_addshow_result_listitem = 2131558676;
		public static int nzbdrone_addshow_view = 2131558677;
		public static int nzbdrone_episode_release_listitem = 2131558678;
		public static int nzbdrone_gridposter_item = 2131558679;
		public static int nzbdrone_main_pager_airingsoon = 2131558680;
		public static int nzbdrone_main_pager_history = 2131558681;
		public static int nzbdrone_main_pager_justaired = 2131558682;
		public static int nzbdrone_main_pager_shows = 2131558683;
		public static int nzbdrone_show_detail_season_list_item = 2131558684;
		public static int nzbdrone_show_detail_view = 2131558685;
		public static int nzbdrone_show_season_detail_view = 2131558686;
		public static int nzbdrone_showstandard_listitem = 2131558687;
		public static int nzbdrone_view = 2131558688;
		public static int nzbget2_fragment_view = 2131558689;
		public static int nzbget_fragment_view = 2131558690;
		public static int nzbget_history_pager_view = 2131558691;
		public static int nzbget_queue_pager_view = 2131558692;
		public static int nzbgetview = 2131558693;
		public static int nzbmatrix_detail_pager_comments = 2131558694;
		public static int nzbmatrix_detail_pager_imdb = 2131558695;
		public static int nzbmatrix_detail_pager_nfo = 2131558696;
		public static int nzbmatrix_detail_pager_related = 2131558697;
		public static int nzbmatrix_dirlistitem = 2131558698;
		public static int nzbmatrix_moviedetail_view = 2131558699;
		public static int nzbmatrix_view = 2131558700;
		public static int nzbmatrixview_searchbox = 2131558701;
		public static int nzbview = 2131558702;
		public static int nzbview_history_list_item_normal = 2131558703;
		public static int nzbview_queue_list_item_large = 2131558704;
		public static int nzbview_queue_list_item_normal = 2131558705;
		public static int nzbview_warning_listitem = 2131558706;
		public static int offlinequeue_listitem = 2131558707;
		public static int offlinequeueview = 2131558708;
		public static int overseer_view = 2131558709;
		public static int path_to_xmlrpc_dialog = 2131558710;
		public static int person_combined_credits_list_item = 2131558711;
		public static int person_combined_credits_loading_items = 2131558712;
		public static int preference_remove_service_button = 2131558713;
		public static int preference_test_button = 2131558714;
		public static int preferences_gesture_navigation_view = 2131558715;
		public static int pro_feature_row = 2131558716;
		public static int prowlarr_activity = 2131558717;
		public static int prowlarr_dirlistitem = 2131558718;
		public static int prowlarr_listitem = 2131558719;
		public static int prowlarr_listitem_movie = 2131558720;
		public static int radarr2_add_movie_view = 2131558721;
		public static int radarr2_collections_view = 2131558722;
		public static int radarr2_manual_import_view = 2131558723;
		public static int radarr2_movie_detail_view = 2131558724;
		public static int radarr2_view = 2131558725;
		public static int radarr_addmovie_dialog = 2131558726;
		public static int radarr_addshow_view = 2131558727;
		public static int radarr_castmember_item = 2131558728;
		public static int radarr_collection_item = 2131558729;
		public static int radarr_collection_loading_items = 2131558730;
		public static int radarr_collection_view = 2131558731;
		public static int radarr_collections_remove_dialog = 2131558732;
		public static int radarr_custom_tag_item = 2131558733;
		public static int radarr_discovernewmovies = 2131558734;
		public static int radarr_edit_tags_dialog = 2131558735;
		public static int radarr_episode_release_listitem = 2131558736;
		public static int radarr_interactive_manual_import_view = 2131558737;
		public static int radarr_main_pager_history = 2131558738;
		public static int radarr_main_pager_incinemas = 2131558739;
		public static int radarr_main_pager_movies = 2131558740;
		public static int radarr_main_pager_wanted = 2131558741;
		public static int radarr_manual_import_view = 2131558742;
		public static int radarr_manualimport_choosemovie_bottomsheet = 2131558743;
		public static int radarr_manualimport_quality_dialog = 2131558744;
		public static int radarr_manualrelease_bottomsheet = 2131558745;
		public static int radarr_movedetail_pager_details = 2131558746;
		public static int radarr_movedetail_pager_files = 2131558747;
		public static int radarr_movedetail_pager_releases = 2131558748;
		public static int radarr_movie_detail_view_new = 2131558749;
		public static int radarr_movie_listitem = 2131558750;
		public static int radarr_moviedetail_pager_imdb = 2131558751;
		public static int radarr_remove_dialog = 2131558752;
		public static int radarr_tag_chip = 2131558753;
		public static int radarr_view = 2131558754;
		public static int readarr_add_book_view = 2131558755;
		public static int readarr_author_detail_view = 2131558756;
		public static int readarr_author_item = 2131558757;
		public static int readarr_book_detail_view = 2131558758;
		public static int readarr_book_item = 2131558759;
		public static int readarr_book_release_listiem = 2131558760;
		public static int readarr_interactive_manual_import_view = 2131558761;
		public static int readarr_main_pager_authors = 2131558762;
		public static int readarr_main_pager_history = 2131558763;
		public static int readarr_main_pager_missing = 2131558764;
		public static int readarr_main_pager_upcoming = 2131558765;
		public static int readarr_manual_import_view = 2131558766;
		public static int readarr_manualimport_quality_dialog = 2131558767;
		public static int readarr_missingbook_item = 2131558768;
		public static int readarr_series_detail_view = 2131558769;
		public static int readarr_series_item = 2131558770;
		public static int readarr_series_item_loading = 2131558771;
		public static int readarr_series_listbook_item = 2131558772;
		public static int readarr_view = 2131558773;
		public static int recyclerview_shimmer_item_grid = 2131558774;
		public static int recyclerview_shimmer_item_list = 2131558775;
		public static int recyclerview_shimmer_viewholder_layout = 2131558776;
		public static int rootpath_item = 2131558777;
		public static int sabnzbd2_fragment_view = 2131558778;
		public static int sabnzbd_fragment_view = 2131558779;
		public static int search_download_item_bottomsheet = 2131558780;
		public static int search_empty_results = 2131558781;
		public static int search_view_grid_list_item = 2131558782;
		public static int searchview = 2131558783;
		public static int send_feedback = 2131558787;
		public static int settings_add_web_view = 2131558788;
		public static int sickbeard_addshow_result_listitem = 2131558789;
		public static int sickbeard_addshow_view = 2131558790;
		public static int sickbeard_addspecificshow_view = 2131558791;
		public static int sickbeard_airingsoon_listitem = 2131558792;
		public static int sickbeard_airingsoon_listitem_new = 2131558793;
		public static int sickbeard_editspecificshow_view = 2131558794;
		public static int sickbeard_gridposter_item = 2131558795;
		public static int sickbeard_history_listitem = 2131558796;
		public static int sickbeard_justaired_listitem = 2131558797;
		public static int sickbeard_justaired_listitem_new = 2131558798;
		public static int sickbeard_main_pager_airingsoon = 2131558799;
		public static int sickbeard_main_pager_history = 2131558800;
		public static int sickbeard_main_pager_justaired = 2131558801;
		public static int sickbeard_main_pager_shows = 2131558802;
		public static int sickbeard_show_detail_season_list_item = 2131558803;
		public static int sickbeard_show_detail_view = 2131558804;
		public static int sickbeard_show_season_detail_view = 2131558805;
		public static int sickbeard_show_season_detail_view_listitem = 2131558806;
		public static int sickbeard_showbanner_listitem = 2131558807;
		public static int sickbeard_showbanner_notitle_listitem = 2131558808;
		public static int sickbeard_showfanart_listitem = 2131558809;
		public static int sickbeard_showfanart_listitem_new = 2131558810;
		public static int sickbeard_showquality_listitem = 2131558811;
		public static int sickbeard_view = 2131558812;
		public static int sonarr2_add_show_view = 2131558813;
		public static int sonarr2_manual_import_view = 2131558814;
		public static int sonarr2_season_detail_view = 2131558815;
		public static int sonarr2_series_detail_view = 2131558816;
		public static int sonarr2_view = 2131558817;
		public static int sonarr_activity_queue_remove_dialog = 2131558818;
		public static int sonarr_interactive_manual_import_view = 2131558819;
		public static int sonarr_manual_import_view = 2131558820;
		public static int sonarr_manualimport_quality_dialog = 2131558821;
		public static int sonarr_manualrelease_bottomsheet = 2131558822;
		public static int sonarr_show_detail_view = 2131558823;
		public static int sonarr_show_season_detail_view_lisitem = 2131558824;
		public static int sonarr_tag_chip = 2131558825;
		public static int spinner_start_ellipses = 2131558827;
		public static int startup_view = 2131558828;
		public static int streaming_chip_item = 2131558830;
		public static int tag_token = 2131558833;
		public static int tag_token_radarr = 2131558834;
		public static int tautulli_history_listitem = 2131558835;
		public static int tautulli_main_pager_activity = 2131558836;
		public static int tautulli_main_pager_graphs = 2131558837;
		public static int tautulli_session_listitem = 2131558838;
		public static int tautulli_stats_listitem = 2131558839;
		public static int tautulli_user_listitem = 2131558840;
		public static int tautulli_view = 2131558841;
		public static int tmdb_item_reviews = 2131558842;
		public static int toolbar_preference_view = 2131558843;
		public static int torrent_fragment_view = 2131558844;
		public static int torrent_list_item = 2131558845;
		public static int torrent_queue_pager = 2131558846;
		public static int torrentdetailbottomsheetfragment = 2131558847;
		public static int torrents2_fragment_view = 2131558848;
		public static int torrentview = 2131558849;
		public static int tracearr_view = 2131558850;
		public static int trakt_comment_item = 2131558851;
		public static int trakt_movie_detail_view = 2131558852;
		public static int trakt_show_detail_view = 2131558853;
		public static int universal_media_widget = 2131558854;
		public static int universal_media_widget_configure = 2131558855;
		public static int universal_media_widget_listitem = 2131558856;
		public static int unraid_view = 2131558857;
		public static int upgrade_to_pro_view_new = 2131558858;
		public static int view_poster_overlay = 2131558860;
		public static int web_interface_view = 2131558862;
		public static int webview_bottomsheet_layout = 2131558863;
		public static int welcome_view = 2131558864;
		public static int widget_cp_add = 2131558865;
	}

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
