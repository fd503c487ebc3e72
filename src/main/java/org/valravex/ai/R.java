package org.valravex.ai;

public final class R {
  private R() {}

  public static final class array {
    public static final int settings_accuracy_names = 0x7f030000;

    public static final int settings_accuracy_values = 0x7f030001;

    private array() {}
  }

  public static final class color {
    public static final int accent = 0x7f060019;

    public static final int black = 0x7f060022;

    public static final int green = 0x7f06006e;

    public static final int grey = 0x7f06006f;

    public static final int ic_launcher_background = 0x7f060072;

    public static final int md_theme_dark_background = 0x7f060222;

    public static final int md_theme_dark_error = 0x7f060223;

    public static final int md_theme_dark_errorContainer = 0x7f060224;

    public static final int md_theme_dark_inverseOnSurface = 0x7f060225;

    public static final int md_theme_dark_inversePrimary = 0x7f060226;

    public static final int md_theme_dark_inverseSurface = 0x7f060227;

    public static final int md_theme_dark_onBackground = 0x7f060228;

    public static final int md_theme_dark_onError = 0x7f060229;

    public static final int md_theme_dark_onErrorContainer = 0x7f06022a;

    public static final int md_theme_dark_onPrimary = 0x7f06022b;

    public static final int md_theme_dark_onPrimaryContainer = 0x7f06022c;

    public static final int md_theme_dark_onSecondary = 0x7f06022d;

    public static final int md_theme_dark_onSecondaryContainer = 0x7f06022e;

    public static final int md_theme_dark_onSurface = 0x7f06022f;

    public static final int md_theme_dark_onSurfaceVariant = 0x7f060230;

    public static final int md_theme_dark_onTertiary = 0x7f060231;

    public static final int md_theme_dark_onTertiaryContainer = 0x7f060232;

    public static final int md_theme_dark_outline = 0x7f060233;

    public static final int md_theme_dark_outlineVariant = 0x7f060234;

    public static final int md_theme_dark_primary = 0x7f060235;

    public static final int md_theme_dark_primaryContainer = 0x7f060236;

    public static final int md_theme_dark_scrim = 0x7f060237;

    public static final int md_theme_dark_secondary = 0x7f060238;

    public static final int md_theme_dark_secondaryContainer = 0x7f060239;

    public static final int md_theme_dark_shadow = 0x7f06023a;

    public static final int md_theme_dark_surface = 0x7f06023b;

    public static final int md_theme_dark_surfaceTint = 0x7f06023c;

    public static final int md_theme_dark_surfaceVariant = 0x7f06023d;

    public static final int md_theme_dark_tertiary = 0x7f06023e;

    public static final int md_theme_dark_tertiaryContainer = 0x7f06023f;

    public static final int md_theme_light_background = 0x7f060240;

    public static final int md_theme_light_error = 0x7f060241;

    public static final int md_theme_light_errorContainer = 0x7f060242;

    public static final int md_theme_light_inverseOnSurface = 0x7f060243;

    public static final int md_theme_light_inversePrimary = 0x7f060244;

    public static final int md_theme_light_inverseSurface = 0x7f060245;

    public static final int md_theme_light_onBackground = 0x7f060246;

    public static final int md_theme_light_onError = 0x7f060247;

    public static final int md_theme_light_onErrorContainer = 0x7f060248;

    public static final int md_theme_light_onPrimary = 0x7f060249;

    public static final int md_theme_light_onPrimaryContainer = 0x7f06024a;

    public static final int md_theme_light_onSecondary = 0x7f06024b;

    public static final int md_theme_light_onSecondaryContainer = 0x7f06024c;

    public static final int md_theme_light_onSurface = 0x7f06024d;

    public static final int md_theme_light_onSurfaceVariant = 0x7f06024e;

    public static final int md_theme_light_onTertiary = 0x7f06024f;

    public static final int md_theme_light_onTertiaryContainer = 0x7f060250;

    public static final int md_theme_light_outline = 0x7f060251;

    public static final int md_theme_light_outlineVariant = 0x7f060252;

    public static final int md_theme_light_primary = 0x7f060253;

    public static final int md_theme_light_primaryContainer = 0x7f060254;

    public static final int md_theme_light_scrim = 0x7f060255;

    public static final int md_theme_light_secondary = 0x7f060256;

    public static final int md_theme_light_secondaryContainer = 0x7f060257;

    public static final int md_theme_light_shadow = 0x7f060258;

    public static final int md_theme_light_surface = 0x7f060259;

    public static final int md_theme_light_surfaceTint = 0x7f06025a;

    public static final int md_theme_light_surfaceVariant = 0x7f06025b;

    public static final int md_theme_light_tertiary = 0x7f06025c;

    public static final int md_theme_light_tertiaryContainer = 0x7f06025d;

    public static final int primary = 0x7f060298;

    public static final int primary_dark = 0x7f060299;

    public static final int white = 0x7f0602b0;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f070051;

    public static final int activity_vertical_margin = 0x7f070052;

    public static final int spacing_normal = 0x7f070275;

    private dimen() {}
  }

  public static final class drawable {
    public static final int delevery_service = 0x7f08008e;

    public static final int ic_delete = 0x7f0800a1;

    public static final int ic_domain = 0x7f0800a2;

    public static final int ic_launcher_background = 0x7f0800a4;

    public static final int ic_launcher_foreground = 0x7f0800a5;

    public static final int ic_logout = 0x7f0800a6;

    public static final int ic_privacy = 0x7f0800b0;

    public static final int ic_settings = 0x7f0800b1;

    public static final int ic_sos_foreground = 0x7f0800b2;

    public static final int ic_start_foreground = 0x7f0800b3;

    public static final int ic_stat_notify = 0x7f0800b4;

    public static final int ic_stop_foreground = 0x7f0800b5;

    public static final int ic_track = 0x7f0800b8;

    public static final int ic_user = 0x7f0800bb;

    public static final int nmo_logo = 0x7f0800f4;

    public static final int nmologo = 0x7f0800f5;

    public static final int offline = 0x7f080103;

    public static final int on_shifts = 0x7f080104;

    public static final int online = 0x7f080105;

    public static final int tracking_start = 0x7f08010a;

    public static final int tracking_stop = 0x7f08010b;

    private drawable() {}
  }

  public static final class id {
    public static final int action_enableLocationFragment_to_homeFragment = 0x7f090041;

    public static final int action_homeFragment_to_enableLocationFragment = 0x7f090042;

    public static final int action_homeFragment_to_mainFragment = 0x7f090043;

    public static final int action_homeFragment_to_trackingStoppedFragment = 0x7f090044;

    public static final int action_loginFragment_to_enableLocationFragment = 0x7f090046;

    public static final int action_loginFragment_to_homeFragment = 0x7f090047;

    public static final int action_mainFragment_to_loginFragment = 0x7f090048;

    public static final int action_shiftsTrackingStartFragment_to_mainFragment = 0x7f09004e;

    public static final int action_shiftsTrackingStartFragment_to_trackingStoppedFragment = 0x7f09004f;

    public static final int action_splashFragment_to_enableLocationFragment = 0x7f090050;

    public static final int action_splashFragment_to_homeFragment = 0x7f090051;

    public static final int action_splashFragment_to_loginFragment = 0x7f090052;

    public static final int action_trackingStoppedFragment_to_shiftsTrackingStartFragment = 0x7f090054;

    public static final int cardView = 0x7f09007f;

    public static final int clear = 0x7f09008d;

    public static final int description_textView = 0x7f0900b6;

    public static final int domainEditText = 0x7f0900cf;

    public static final int domainTextInputLayout = 0x7f0900d0;

    public static final int enableLocationFragment = 0x7f0900e2;

    public static final int enabled_button = 0x7f0900e4;

    public static final int fragment_host = 0x7f0900fd;

    public static final int homeFragment = 0x7f090112;

    public static final int imageFrame = 0x7f09011d;

    public static final int imageFrame501 = 0x7f09011e;

    public static final int imageOnline = 0x7f09011f;

    public static final int imageOnlinetaxiboo = 0x7f090120;

    public static final int imageView = 0x7f090121;

    public static final int image_enabled = 0x7f090122;

    public static final int info = 0x7f090126;

    public static final int labelTextView = 0x7f09012d;

    public static final int linearColumnshiftstartsatOne = 0x7f090137;

    public static final int linearNormalLogin = 0x7f090138;

    public static final int linearNumbers = 0x7f090139;

    public static final int linearRowShiftEnds = 0x7f09013a;

    public static final int linearRowShiftStarts = 0x7f09013b;

    public static final int linearRowtime = 0x7f09013c;

    public static final int linearShiftsEnd = 0x7f09013d;

    public static final int linearShiftsStart = 0x7f09013e;

    public static final int loginButton = 0x7f090142;

    public static final int loginFragment = 0x7f090143;

    public static final int logoImageView = 0x7f090144;

    public static final int lottieAnimationView = 0x7f090145;

    public static final int mainFragment = 0x7f090148;

    public static final int nameTextView = 0x7f090185;

    public static final int navigation = 0x7f090188;

    public static final int passwordEditText = 0x7f0901a9;

    public static final int passwordTextInputLayout = 0x7f0901aa;

    public static final int proceedBtn = 0x7f0901b7;

    public static final int progressBar = 0x7f0901b8;

    public static final int recyclerViewWorkingDays = 0x7f0901c3;

    public static final int settings = 0x7f0901e9;

    public static final int shiftsTrackingStartFragment = 0x7f0901ec;

    public static final int splashFragment = 0x7f090200;

    public static final int status = 0x7f090212;

    public static final int status_toolbar = 0x7f090213;

    public static final int subtitleTextView = 0x7f090218;

    public static final int textHours = 0x7f09022c;

    public static final int textView = 0x7f090231;

    public static final int textViewDay = 0x7f090232;

    public static final int titleTextView = 0x7f090240;

    public static final int toolbar = 0x7f090243;

    public static final int trackingButton = 0x7f090248;

    public static final int trackingStoppedFragment = 0x7f090249;

    public static final int txtDuration = 0x7f090252;

    public static final int txtShiftEnds = 0x7f090253;

    public static final int txtShiftStarts = 0x7f090254;

    public static final int txtTimeEnd = 0x7f090255;

    public static final int txtTimeShiftsEnd = 0x7f090256;

    public static final int txtTimeShiftsStart = 0x7f090257;

    public static final int txtTimeStart = 0x7f090258;

    public static final int txtTracking = 0x7f090259;

    public static final int txtWorkingDays = 0x7f09025a;

    public static final int txtYoureonthem = 0x7f09025b;

    public static final int usernameEditText = 0x7f090261;

    public static final int usernameTextInputLayout = 0x7f090262;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_enable_location = 0x7f0c0030;

    public static final int fragment_home = 0x7f0c0031;

    public static final int fragment_login = 0x7f0c0032;

    public static final int fragment_normal_login_process = 0x7f0c0033;

    public static final int fragment_shifts_tracking_start = 0x7f0c0034;

    public static final int fragment_splash = 0x7f0c0035;

    public static final int fragment_tracking_stopped = 0x7f0c0036;

    public static final int list = 0x7f0c003a;

    public static final int main = 0x7f0c003f;

    public static final int row_item_work_day = 0x7f0c0082;

    public static final int status_widget = 0x7f0c0086;

    private layout() {}
  }

  public static final class menu {
    public static final int home = 0x7f0e0000;

    public static final int main = 0x7f0e0001;

    public static final int status = 0x7f0e0002;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;

    public static final int ic_sos = 0x7f0f0003;

    public static final int ic_start = 0x7f0f0004;

    public static final int ic_stop = 0x7f0f0005;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int navigation = 0x7f100000;

    private navigation() {}
  }

  public static final class raw {
    public static final int enable_location = 0x7f120000;

    public static final int location_anim = 0x7f120002;

    private raw() {}
  }

  public static final class string {
    public static final int app_logo = 0x7f13001c;

    public static final int app_name = 0x7f13001d;

    public static final int channel_default = 0x7f13002c;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130031;

    public static final int default_web_client_id = 0x7f130045;

    public static final int error_msg_invalid_url = 0x7f130052;

    public static final int gcm_defaultSenderId = 0x7f130057;

    public static final int google_api_key = 0x7f130058;

    public static final int google_app_id = 0x7f130059;

    public static final int google_crash_reporting_api_key = 0x7f13005a;

    public static final int google_storage_bucket = 0x7f13005b;

    public static final int hello_blank_fragment = 0x7f13005c;

    public static final int hidden_alert = 0x7f13005d;

    public static final int menu_clear = 0x7f130081;

    public static final int menu_info = 0x7f130082;

    public static final int menu_shortcuts = 0x7f130083;

    public static final int menu_status = 0x7f130084;

    public static final int project_id = 0x7f1300c6;

    public static final int request_background = 0x7f1300c7;

    public static final int request_background_option = 0x7f1300c8;

    public static final int request_exception = 0x7f1300c9;

    public static final int settings_accuracy_high = 0x7f1300cb;

    public static final int settings_accuracy_low = 0x7f1300cc;

    public static final int settings_accuracy_medium = 0x7f1300cd;

    public static final int settings_accuracy_summary = 0x7f1300ce;

    public static final int settings_accuracy_title = 0x7f1300cf;

    public static final int settings_angle_summary = 0x7f1300d0;

    public static final int settings_angle_title = 0x7f1300d1;

    public static final int settings_buffer = 0x7f1300d2;

    public static final int settings_buffer_off_summary = 0x7f1300d3;

    public static final int settings_buffer_on_summary = 0x7f1300d4;

    public static final int settings_distance_summary = 0x7f1300d5;

    public static final int settings_distance_title = 0x7f1300d6;

    public static final int settings_foreground_summary = 0x7f1300d7;

    public static final int settings_foreground_title = 0x7f1300d8;

    public static final int settings_id_title = 0x7f1300d9;

    public static final int settings_interval_summary = 0x7f1300da;

    public static final int settings_interval_title = 0x7f1300db;

    public static final int settings_status_off = 0x7f1300dc;

    public static final int settings_status_off_summary = 0x7f1300dd;

    public static final int settings_status_on = 0x7f1300de;

    public static final int settings_status_on_summary = 0x7f1300df;

    public static final int settings_status_title = 0x7f1300e0;

    public static final int settings_url_default_value = 0x7f1300e1;

    public static final int settings_url_summary = 0x7f1300e2;

    public static final int settings_url_title = 0x7f1300e3;

    public static final int settings_wakelock = 0x7f1300e4;

    public static final int settings_wakelock_off_summary = 0x7f1300e5;

    public static final int settings_wakelock_on_summary = 0x7f1300e6;

    public static final int shortcut_sos = 0x7f1300e7;

    public static final int shortcut_start = 0x7f1300e8;

    public static final int shortcut_stop = 0x7f1300e9;

    public static final int status_location_update = 0x7f1300eb;

    public static final int status_network_offline = 0x7f1300ec;

    public static final int status_network_online = 0x7f1300ed;

    public static final int status_send_fail = 0x7f1300ee;

    public static final int status_send_success = 0x7f1300ef;

    public static final int status_service_create = 0x7f1300f0;

    public static final int status_service_destroy = 0x7f1300f1;

    public static final int widget_description = 0x7f1300f5;

    public static final int widget_label = 0x7f1300f6;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f140007;

    private style() {}
  }

  public static final class xml {
    public static final int network_security_config = 0x7f160001;

    public static final int preferences = 0x7f160002;

    public static final int shortcuts = 0x7f160003;

    public static final int status_widget_info = 0x7f160004;

    private xml() {}
  }
}
