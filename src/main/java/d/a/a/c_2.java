/*
 * Holds only named int constants in the same shape as b_2: public static final fields with literal
 * values, listed by name in character-code order, with values that rise down the list. The
 * smallest value here, 2131230766, is above the largest in b_2, 2131165405, so the two sets never
 * overlap, and a given number matches a field in at most one of the two classes.
 */
package d.a.a;

/**
 * Like b_2, this class is final, declares no constructor and holds only static fields, so no
 * instance is needed to read a value.
 */
public final class c_2 {
   /**
    * This is the first of 19 consecutive values, 2131230766 through 2131230784, which end at
    * activity_chooser_view_content.
    */
   public static final int action_bar = 2131230766;
   public static final int action_bar_activity_content = 2131230767;
   public static final int action_bar_container = 2131230768;
   public static final int action_bar_root = 2131230769;
   public static final int action_bar_spinner = 2131230770;
   public static final int action_bar_subtitle = 2131230771;
   public static final int action_bar_title = 2131230772;
   public static final int action_container = 2131230773;
   public static final int action_context_bar = 2131230774;
   public static final int action_divider = 2131230775;
   public static final int action_image = 2131230776;
   public static final int action_menu_divider = 2131230777;
   public static final int action_menu_presenter = 2131230778;
   public static final int action_mode_bar = 2131230779;
   public static final int action_mode_bar_stub = 2131230780;
   public static final int action_mode_close_button = 2131230781;
   public static final int action_text = 2131230782;
   public static final int actions = 2131230783;
   public static final int activity_chooser_view_content = 2131230784;
   /**
    * From here the values skip irregularly. For instance, add is 2131230795, eleven above the
    * field before it.
    */
   public static final int add = 2131230795;
   public static final int alertTitle = 2131230799;
   public static final int async = 2131230806;
   public static final int blocking = 2131230831;
   public static final int bottom = 2131230834;
   public static final int buttonPanel = 2131230846;
   public static final int checkbox = 2131230853;
   public static final int chronometer = 2131230857;
   public static final int content = 2131230865;
   public static final int contentPanel = 2131230866;
   public static final int custom = 2131230868;
   public static final int customPanel = 2131230869;
   public static final int decor_content_parent = 2131230873;
   public static final int default_activity_button = 2131230875;
   public static final int edit_query = 2131230890;
   public static final int end = 2131230892;
   public static final int expand_activities_button = 2131230896;
   public static final int expanded_menu = 2131230897;
   public static final int forever = 2131230909;
   public static final int group_divider = 2131230917;
   public static final int home = 2131230921;
   public static final int icon = 2131230924;
   public static final int icon_group = 2131230925;
   public static final int image = 2131230928;
   public static final int info = 2131230933;
   public static final int italic = 2131230939;
   public static final int left = 2131230943;
   /**
    * line1 and line3 hold adjacent values, 2131230945 and 2131230946, so the numbers follow list
    * position, not the digits in the names.
    */
   public static final int line1 = 2131230945;
   public static final int line3 = 2131230946;
   /**
    * listMode sorts before list_item because 'M' has a lower character code than '_', and its
    * value, 2131230950, is one lower to match.
    */
   public static final int listMode = 2131230950;
   public static final int list_item = 2131230951;
   public static final int message = 2131230953;
   public static final int multiply = 2131230982;
   /**
    * none through notification_main_column_container form a run of five values, 2131230987 to
    * 2131230991.
    */
   public static final int none = 2131230987;
   public static final int normal = 2131230988;
   public static final int notification_background = 2131230989;
   public static final int notification_main_column = 2131230990;
   public static final int notification_main_column_container = 2131230991;
   public static final int parentPanel = 2131231000;
   public static final int progress_circular = 2131231008;
   public static final int progress_horizontal = 2131231009;
   public static final int radio = 2131231012;
   public static final int right = 2131231016;
   public static final int right_icon = 2131231017;
   public static final int right_side = 2131231018;
   public static final int screen = 2131231026;
   public static final int scrollIndicatorDown = 2131231029;
   public static final int scrollIndicatorUp = 2131231030;
   public static final int scrollView = 2131231031;
   /**
    * search_badge through select_dialog_listview form the longest run after the first: eleven
    * values, 2131231033 to 2131231043.
    */
   public static final int search_badge = 2131231033;
   public static final int search_bar = 2131231034;
   public static final int search_button = 2131231035;
   public static final int search_close_btn = 2131231036;
   public static final int search_edit_frame = 2131231037;
   public static final int search_go_btn = 2131231038;
   public static final int search_mag_icon = 2131231039;
   public static final int search_plate = 2131231040;
   public static final int search_src_text = 2131231041;
   public static final int search_voice_btn = 2131231042;
   public static final int select_dialog_listview = 2131231043;
   public static final int shortcut = 2131231047;
   public static final int spacer = 2131231059;
   public static final int split_action_bar = 2131231060;
   public static final int src_atop = 2131231063;
   public static final int src_in = 2131231064;
   public static final int src_over = 2131231065;
   public static final int start = 2131231067;
   public static final int submenuarrow = 2131231070;
   public static final int submit_area = 2131231072;
   public static final int tabMode = 2131231073;
   public static final int tag_transition_group = 2131231080;
   public static final int tag_unhandled_key_event_manager = 2131231081;
   public static final int tag_unhandled_key_listeners = 2131231082;
   public static final int text = 2131231086;
   public static final int text2 = 2131231087;
   /**
    * textSpacerNoButtons follows text2 because '2' sorts before 'S'. Their values, 2131231087 and
    * 2131231089, leave 2131231088 unnamed.
    */
   public static final int textSpacerNoButtons = 2131231089;
   public static final int textSpacerNoTitle = 2131231090;
   public static final int time = 2131231098;
   public static final int title = 2131231099;
   /**
    * titleDividerNoCustom comes before title_template because 'D' sorts before '_'. From it
    * through toast_text the values run five in a row, 2131231101 to 2131231105.
    */
   public static final int titleDividerNoCustom = 2131231101;
   public static final int title_template = 2131231102;
   public static final int toast_icon = 2131231103;
   public static final int toast_root = 2131231104;
   public static final int toast_text = 2131231105;
   public static final int top = 2131231107;
   public static final int topPanel = 2131231108;
   public static final int uniform = 2131231119;
   public static final int up = 2131231121;
   /**
    * wrap_content, at 2131231129, is the largest value here. The class lists 108 fields spread
    * over the 364 numbers from first to last.
    */
   public static final int wrap_content = 2131231129;
}
