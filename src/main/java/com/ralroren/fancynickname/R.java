package com.ralroren.fancynickname;

/**
 * Class aggregating resource IDs used in the project.
 */
public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_in_left = 0x7f01002a;
    public static final int slide_in_right = 0x7f01002b;
    public static final int slide_out_left = 0x7f01002c;
    public static final int slide_out_right = 0x7f01002d;

    private anim() {}
  }

  public static final class array {
    public static final int ld_activityScreenIcons = 0x7f030000;
    public static final int ld_activityScreenTitles = 0x7f030001;

    private array() {}
  }

  public static final class attr {
    public static final int arrow_posititon_percent = 0x7f04003d;
    public static final int shape_arc_height = 0x7f0403c7;
    public static final int shape_arc_position = 0x7f0403c8;
    public static final int shape_bubble_arrowHeight = 0x7f0403c9;
    public static final int shape_bubble_arrowPosition = 0x7f0403ca;
    public static final int shape_bubble_arrowWidth = 0x7f0403cb;
    public static final int shape_bubble_borderRadius = 0x7f0403cc;
    public static final int shape_circle_borderColor = 0x7f0403cd;
    public static final int shape_circle_borderWidth = 0x7f0403ce;
    public static final int shape_clip_drawable = 0x7f0403cf;
    public static final int shape_cutCorner_bottomLeftSize = 0x7f0403d0;
    public static final int shape_cutCorner_bottomRightSize = 0x7f0403d1;
    public static final int shape_cutCorner_topLeftSize = 0x7f0403d2;
    public static final int shape_cutCorner_topRightSize = 0x7f0403d3;
    public static final int shape_diagonal_angle = 0x7f0403d4;
    public static final int shape_diagonal_position = 0x7f0403d5;
    public static final int shape_dot_radius = 0x7f0403d6;
    public static final int shape_dot_spacing = 0x7f0403d7;
    public static final int shape_dottedEdgesCutCorner_bottomLeftSize = 0x7f0403d8;
    public static final int shape_dottedEdgesCutCorner_bottomRightSize = 0x7f0403d9;
    public static final int shape_dottedEdgesCutCorner_topLeftSize = 0x7f0403da;
    public static final int shape_dottedEdgesCutCorner_topRightSize = 0x7f0403db;
    public static final int shape_edge_position = 0x7f0403dc;
    public static final int shape_polygon_noOfSides = 0x7f0403dd;
    public static final int shape_roundRect_borderColor = 0x7f0403de;
    public static final int shape_roundRect_borderWidth = 0x7f0403df;
    public static final int shape_roundRect_bottomLeftRadius = 0x7f0403e0;
    public static final int shape_roundRect_bottomRightRadius = 0x7f0403e1;
    public static final int shape_roundRect_topLeftRadius = 0x7f0403e2;
    public static final int shape_roundRect_topRightRadius = 0x7f0403e3;
    public static final int shape_star_noOfPoints = 0x7f0403e4;
    public static final int shape_triangle_percentBottom = 0x7f0403e5;
    public static final int shape_triangle_percentLeft = 0x7f0403e6;
    public static final int shape_triangle_percentRight = 0x7f0403e7;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f060021;
    public static final int colorAccent = 0x7f060034;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0602da;
    public static final int purple_200 = 0x7f0602e9;
    public static final int purple_500 = 0x7f0602ea;
    public static final int purple_700 = 0x7f0602eb;
    public static final int secondry = 0x7f0602f2;
    public static final int teal_200 = 0x7f0602f9;
    public static final int teal_700 = 0x7f0602fa;
    public static final int white = 0x7f0602fd;

    private color() {}
  }

  public static final class drawable {
    public static final int a1 = 0x7f080029;
    public static final int a2 = 0x7f08002a;
    public static final int a5 = 0x7f08002b;
    public static final int aa1 = 0x7f08002c;
    public static final int adbloack = 0x7f08007c;
    public static final int backicon = 0x7f080082;
    public static final int bg_float = 0x7f080083;
    public static final int black_bg = 0x7f080084;
    public static final int blue_bg = 0x7f080085;
    public static final int btn2_shape = 0x7f080086;
    public static final int buttonshape = 0x7f08008f;
    public static final int closeee = 0x7f080090;
    public static final int curve_to = 0x7f0800a4;
    public static final int cv = 0x7f0800a5;
    public static final int draw = 0x7f0800ab;
    public static final int favvvv = 0x7f0800ac;
    public static final int frame_8 = 0x7f0800ad;
    public static final int girl_bg = 0x7f0800ae;
    public static final int ic_baseline_arrow_back_24 = 0x7f0800b2;
    public static final int ic_baseline_close_24 = 0x7f0800b3;
    public static final int ic_baseline_content_copy_24 = 0x7f0800b4;
    public static final int ic_baseline_create_24 = 0x7f0800b5;
    public static final int ic_baseline_done_all_24 = 0x7f0800b6;
    public static final int ic_baseline_edit_24 = 0x7f0800b7;
    public static final int ic_baseline_favorite_border_24 = 0x7f0800b8;
    public static final int ic_baseline_feedback_24 = 0x7f0800b9;
    public static final int ic_baseline_home_24 = 0x7f0800ba;
    public static final int ic_baseline_keyboard_backspace_24 = 0x7f0800bb;
    public static final int ic_baseline_keyboard_tab_24 = 0x7f0800bc;
    public static final int ic_baseline_menu_open_24 = 0x7f0800bd;
    public static final int ic_baseline_more_vert_24 = 0x7f0800be;
    public static final int ic_baseline_policy_24 = 0x7f0800bf;
    public static final int ic_baseline_refresh_24 = 0x7f0800c0;
    public static final int ic_baseline_save_alt_24 = 0x7f0800c1;
    public static final int ic_baseline_share_24 = 0x7f0800c2;
    public static final int ic_baseline_star_border_24 = 0x7f0800c3;
    public static final int ic_baseline_touch_app_24 = 0x7f0800c4;
    public static final int ic_danger = 0x7f0800cd;
    public static final int ic_draw = 0x7f0800ce;
    public static final int ic_f = 0x7f0800cf;
    public static final int ic_girl = 0x7f0800d0;
    public static final int ic_guitar = 0x7f0800d1;
    public static final int ic_heart = 0x7f0800d2;
    public static final int ic_launcher_background = 0x7f0800d4;
    public static final int ic_launcher_foreground = 0x7f0800d5;
    public static final int ic_popular = 0x7f0800dd;
    public static final int ic_squad = 0x7f0800df;
    public static final int ic_swords = 0x7f0800e0;
    public static final int ic_target = 0x7f0800e1;
    public static final int ic_turban = 0x7f0800e2;
    public static final int icon1 = 0x7f0800e3;
    public static final int icon2 = 0x7f0800e4;
    public static final int icon3 = 0x7f0800e5;
    public static final int icon4 = 0x7f0800e6;
    public static final int icon5 = 0x7f0800e7;
    public static final int icon6 = 0x7f0800e8;
    public static final int icon8 = 0x7f0800e9;
    public static final int ii = 0x7f0800ea;
    public static final int ind_bg = 0x7f0800eb;
    public static final int noad = 0x7f080127;
    public static final int ovalshapedrawble = 0x7f080136;
    public static final int pdfto = 0x7f080137;
    public static final int ps5 = 0x7f080138;
    public static final int purple_bg = 0x7f080139;
    public static final int rrr = 0x7f08013a;
    public static final int save_copy = 0x7f08013b;
    public static final int save_delete = 0x7f08013c;
    public static final int save_share = 0x7f08013d;
    public static final int shapeadsborder = 0x7f08013e;
    public static final int share_unique = 0x7f08013f;
    public static final int spanish_b = 0x7f080140;
    public static final int squad = 0x7f080141;

    private drawable() {}
  }

  public static final class id {
    public static final int EmojoRecyclerView = 0x7f090004;
    public static final int StyleUnicode = 0x7f09000d;
    public static final int ViewPager = 0x7f090010;
    public static final int activity_main = 0x7f090049;
    public static final int ad_advertiser = 0x7f09004a;
    public static final int ad_app_icon = 0x7f09004b;
    public static final int ad_body = 0x7f09004c;
    public static final int ad_call_to_action = 0x7f09004d;
    public static final int ad_headline = 0x7f09004e;
    public static final int ad_media = 0x7f09004f;
    public static final int ad_price = 0x7f090050;
    public static final int ad_stars = 0x7f090051;
    public static final int ad_store = 0x7f090052;
    public static final int ad_view_container = 0x7f090053;
    public static final int addblock = 0x7f090055;
    public static final int adslayout = 0x7f090058;
    public static final int adstxt = 0x7f090059;
    public static final int adstxt2 = 0x7f09005a;
    public static final int adstxt3 = 0x7f09005b;
    public static final int adstxt4 = 0x7f09005c;
    public static final int adstxt5 = 0x7f09005d;
    public static final int adstxt6 = 0x7f09005e;
    public static final int adstxt7 = 0x7f09005f;
    public static final int anim = 0x7f090065;
    public static final int arv_view = 0x7f09006b;
    public static final int back = 0x7f090073;
    public static final int back_btn = 0x7f090074;
    public static final int banner_container = 0x7f090075;
    public static final int bottom = 0x7f09007c;
    public static final int button = 0x7f090086;
    public static final int buttonlayout = 0x7f090088;
    public static final int cancel = 0x7f09008b;
    public static final int close = 0x7f09009e;
    public static final int close_btn = 0x7f09009f;
    public static final int closeb = 0x7f0900a0;
    public static final int collapse_view = 0x7f0900a3;
    public static final int collapsed_iv = 0x7f0900a4;
    public static final int container = 0x7f0900a8;
    public static final int copy_text_ly = 0x7f0900ae;
    public static final int current_img = 0x7f0900b3;
    public static final int detail1 = 0x7f0900c4;
    public static final int detail2 = 0x7f0900c5;
    public static final int detail3 = 0x7f0900c6;
    public static final int done_btn_bottom = 0x7f0900cf;
    public static final int done_btn_top = 0x7f0900d0;
    public static final int ed1 = 0x7f0900de;
    public static final int ed2 = 0x7f0900df;
    public static final int ed3 = 0x7f0900e0;
    public static final int edit = 0x7f0900e2;
    public static final int emoji = 0x7f0900e6;
    public static final int emojirecycler = 0x7f0900e7;
    public static final int faces = 0x7f0900ef;
    public static final int facesrecycler = 0x7f0900f0;
    public static final int fav_text = 0x7f0900f2;
    public static final int first = 0x7f0900f7;
    public static final int free_name = 0x7f090102;
    public static final int get_name = 0x7f090105;
    public static final int icon = 0x7f090115;
    public static final int icon1 = 0x7f090116;
    public static final int icon12 = 0x7f090117;
    public static final int icon2 = 0x7f090118;
    public static final int icon3 = 0x7f090119;
    public static final int icon4 = 0x7f09011a;
    public static final int icon5 = 0x7f09011b;
    public static final int icon6 = 0x7f09011c;
    public static final int icon7 = 0x7f09011d;
    public static final int image_heart = 0x7f090124;
    public static final int image_pen = 0x7f090125;
    public static final int layout = 0x7f090131;
    public static final int layout1 = 0x7f090132;
    public static final int layout2 = 0x7f090133;
    public static final int layout3 = 0x7f090134;
    public static final int layout4 = 0x7f090135;
    public static final int layout5 = 0x7f090136;
    public static final int layout6 = 0x7f090137;
    public static final int layout7 = 0x7f090138;
    public static final int left = 0x7f090139;
    public static final int left_text = 0x7f09013b;
    public static final int length = 0x7f09013d;
    public static final int length_text = 0x7f09013e;
    public static final int liner = 0x7f090143;
    public static final int list = 0x7f090144;
    public static final int ly_1 = 0x7f090148;
    public static final int ly_2 = 0x7f090149;
    public static final int ly_dan = 0x7f09014a;
    public static final int ly_gr = 0x7f09014b;
    public static final int ly_in = 0x7f09014c;
    public static final int ly_len = 0x7f09014d;
    public static final int ly_pop = 0x7f09014e;
    public static final int ly_sp = 0x7f09014f;
    public static final int ly_sq = 0x7f090150;
    public static final int more = 0x7f090174;
    public static final int moreoption = 0x7f090175;
    public static final int msg = 0x7f090177;
    public static final int msg2 = 0x7f090178;
    public static final int msg3 = 0x7f090179;
    public static final int msg4 = 0x7f09017a;
    public static final int msg5 = 0x7f09017b;
    public static final int msg6 = 0x7f09017c;
    public static final int msg7 = 0x7f09017d;
    public static final int myfont = 0x7f090196;
    public static final int name = 0x7f090197;
    public static final int name_free = 0x7f090198;
    public static final int name_text = 0x7f090199;
    public static final int namelayout = 0x7f09019a;
    public static final int nativeadsplaceholder = 0x7f09019b;
    public static final int newname = 0x7f0901a6;
    public static final int notes = 0x7f0901ac;
    public static final int okay = 0x7f0901b4;
    public static final int online = 0x7f0901b7;
    public static final int onlineicon = 0x7f0901b8;
    public static final int onlinelayout = 0x7f0901b9;
    public static final int onlinelist = 0x7f0901ba;
    public static final int onlines = 0x7f0901bb;
    public static final int onlinetxt = 0x7f0901bc;
    public static final int or = 0x7f0901bd;
    public static final int price1 = 0x7f0901d0;
    public static final int price2 = 0x7f0901d1;
    public static final int price3 = 0x7f0901d2;
    public static final int pro_names = 0x7f0901d3;
    public static final int progress = 0x7f0901d4;
    public static final int rate = 0x7f0901d8;
    public static final int recycler = 0x7f0901db;
    public static final int recyclerViewright = 0x7f0901dc;
    public static final int recycler_fav = 0x7f0901dd;
    public static final int refresh = 0x7f0901de;
    public static final int right = 0x7f0901e2;
    public static final int right_text = 0x7f0901e6;
    public static final int root_container = 0x7f0901e7;
    public static final int rv_free_names = 0x7f0901ea;
    public static final int save = 0x7f0901eb;
    public static final int save_copy = 0x7f0901ec;
    public static final int save_delete = 0x7f0901ed;
    public static final int save_share = 0x7f0901f0;
    public static final int save_to_db = 0x7f0901f1;
    public static final int saved = 0x7f0901f2;
    public static final int savedicon = 0x7f0901f3;
    public static final int savedlayout = 0x7f0901f4;
    public static final int savedtxt = 0x7f0901f5;
    public static final int savetext = 0x7f0901f6;
    public static final int savetext2 = 0x7f0901f7;
    public static final int scroll = 0x7f0901fb;
    public static final int second = 0x7f090218;
    public static final int select_btn = 0x7f090219;
    public static final int share_text = 0x7f09021d;
    public static final int sheild_anim = 0x7f090220;
    public static final int shuffle = 0x7f090225;
    public static final int srn_root_layout = 0x7f09023b;
    public static final int subcribe = 0x7f090245;
    public static final int swict_float = 0x7f090249;
    public static final int symbols = 0x7f09024a;
    public static final int symbolsrecycler = 0x7f09024b;
    public static final int tablayout = 0x7f09024d;
    public static final int text_layot = 0x7f090265;
    public static final int third = 0x7f09026c;
    public static final int title = 0x7f09026e;
    public static final int title1 = 0x7f09026f;
    public static final int title2 = 0x7f090270;
    public static final int title3 = 0x7f090271;
    public static final int title4 = 0x7f090272;
    public static final int title5 = 0x7f090273;
    public static final int title6 = 0x7f090274;
    public static final int title7 = 0x7f090275;
    public static final int titleedit = 0x7f090278;
    public static final int titlelayout = 0x7f090279;
    public static final int toolbar = 0x7f09027b;
    public static final int top = 0x7f09027c;
    public static final int top_layout = 0x7f09027e;
    public static final int topname = 0x7f09027f;
    public static final int topnameicon = 0x7f090280;
    public static final int topnamelayout = 0x7f090281;
    public static final int topnametxt = 0x7f090282;
    public static final int txt = 0x7f09028c;
    public static final int txt1 = 0x7f09028d;
    public static final int txt2 = 0x7f09028e;
    public static final int txt3 = 0x7f09028f;
    public static final int txt_copy = 0x7f090290;
    public static final int txt_share = 0x7f090291;
    public static final int type = 0x7f090292;
    public static final int typename = 0x7f090293;
    public static final int typenameicon = 0x7f090294;
    public static final int typenamelayout = 0x7f090295;
    public static final int typenametxt = 0x7f090296;
    public static final int v_view = 0x7f09029c;
    public static final int view1 = 0x7f09029e;

    private id() {}
  }

  public static final class layout {
    public static final int adsnativelayout = 0x7f0c001d;
    public static final int closedialog = 0x7f0c0020;
    public static final int dialogeditname = 0x7f0c0031;
    public static final int dialogemoji = 0x7f0c0032;
    public static final int dialogfaces = 0x7f0c0033;
    public static final int dialogsymbols = 0x7f0c0034;
    public static final int fragment_fragmentleft = 0x7f0c0035;
    public static final int fragment_right = 0x7f0c0036;
    public static final int fragment_style = 0x7f0c0037;
    public static final int free_name_style = 0x7f0c0038;
    public static final int item_option = 0x7f0c0039;
    public static final int layout_font = 0x7f0c003a;
    public static final int onlinenameadapter = 0x7f0c0075;
    public static final int overlay_layout = 0x7f0c0076;
    public static final int payment = 0x7f0c0077;
    public static final int savedadapter = 0x7f0c0078;
    public static final int sncopy = 0x7f0c007c;
    public static final int snfreename = 0x7f0c007d;
    public static final int snmain = 0x7f0c007e;
    public static final int snmainmenu = 0x7f0c007f;
    public static final int snname = 0x7f0c0080;
    public static final int snnewname = 0x7f0c0081;
    public static final int snnewnameadpater = 0x7f0c0082;
    public static final int snonline = 0x7f0c0083;
    public static final int snsaved = 0x7f0c0084;
    public static final int snsplash = 0x7f0c0085;
    public static final int snstyle = 0x7f0c0086;
    public static final int sntopname = 0x7f0c0087;
    public static final int style_layout = 0x7f0c0088;
    public static final int subscribedialog = 0x7f0c0089;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;

    private mipmap() {}
  }

  public static final class raw {
    public static final int ball = 0x7f100000;
    public static final int heart = 0x7f100003;
    public static final int online = 0x7f100004;
    public static final int stars = 0x7f100005;
    public static final int wrt = 0x7f100006;

    private raw() {}
  }

  public static final class string {
    public static final int admobbanner = 0x7f11001b;
    public static final int admobfirst = 0x7f11001c;
    public static final int admobintrestial = 0x7f11001d;
    public static final int adopen = 0x7f11001e;
    public static final int app_name = 0x7f110020;
    public static final int facebookbanner = 0x7f11004b;
    public static final int facebookintrestial = 0x7f11004c;
    public static final int nativeads = 0x7f1100b9;
    public static final int pay1 = 0x7f1100ca;
    public static final int pay10 = 0x7f1100cb;
    public static final int pay11 = 0x7f1100cc;
    public static final int pay12 = 0x7f1100cd;
    public static final int pay2 = 0x7f1100ce;
    public static final int pay3 = 0x7f1100cf;
    public static final int pay4 = 0x7f1100d0;
    public static final int pay5 = 0x7f1100d1;
    public static final int pay6 = 0x7f1100d2;
    public static final int pay7 = 0x7f1100d3;
    public static final int pay8 = 0x7f1100d4;
    public static final int pay9 = 0x7f1100d5;
    public static final int srn_drawer_close = 0x7f1100e3;
    public static final int srn_drawer_open = 0x7f1100e4;
    public static final int srn_ex_bad_content_view = 0x7f1100e5;
    public static final int srn_ex_no_menu_view = 0x7f1100e6;

    private string() {}
  }

  public static final class style {
    public static final int SCBSwitch = 0x7f12014f;
    public static final int Theme_FancyName = 0x7f12021f;
    public static final int nativeAds = 0x7f120450;

    private style() {}
  }

  public static final class styleable {
    public static final int ArcView_shape_arc_height = 0;
    public static final int ArcView_shape_arc_position = 1;
    public static final int BubbleView_arrow_posititon_percent = 0;
    public static final int BubbleView_shape_bubble_arrowHeight = 1;
    public static final int BubbleView_shape_bubble_arrowPosition = 2;
    public static final int BubbleView_shape_bubble_arrowWidth = 3;
    public static final int BubbleView_shape_bubble_borderRadius = 4;
    public static final int CircleView_shape_circle_borderColor = 0;
    public static final int CircleView_shape_circle_borderWidth = 1;
    public static final int CutCornerView_shape_cutCorner_bottomLeftSize = 0;
    public static final int CutCornerView_shape_cutCorner_bottomRightSize = 1;
    public static final int CutCornerView_shape_cutCorner_topLeftSize = 2;
    public static final int CutCornerView_shape_cutCorner_topRightSize = 3;
    public static final int DiagonalView_shape_diagonal_angle = 0;
    public static final int DiagonalView_shape_diagonal_position = 1;
    public static final int DottedEdgesCutCornerView_shape_dot_radius = 0;
    public static final int DottedEdgesCutCornerView_shape_dot_spacing = 1;
    public static final int DottedEdgesCutCornerView_shape_dottedEdgesCutCorner_bottomLeftSize = 2;
    public static final int DottedEdgesCutCornerView_shape_dottedEdgesCutCorner_bottomRightSize = 3;
    public static final int DottedEdgesCutCornerView_shape_dottedEdgesCutCorner_topLeftSize = 4;
    public static final int DottedEdgesCutCornerView_shape_dottedEdgesCutCorner_topRightSize = 5;
    public static final int DottedEdgesCutCornerView_shape_edge_position = 6;
    public static final int PolygonView_shape_polygon_noOfSides = 0;
    public static final int RoundRectView_shape_roundRect_borderColor = 0;
    public static final int RoundRectView_shape_roundRect_borderWidth = 1;
    public static final int RoundRectView_shape_roundRect_bottomLeftRadius = 2;
    public static final int RoundRectView_shape_roundRect_bottomRightRadius = 3;
    public static final int RoundRectView_shape_roundRect_topLeftRadius = 4;
    public static final int RoundRectView_shape_roundRect_topRightRadius = 5;
    public static final int ShapeOfView_shape_clip_drawable = 0;
    public static final int StarView_shape_star_noOfPoints = 0;
    public static final int TriangleView_shape_triangle_percentBottom = 0;
    public static final int TriangleView_shape_triangle_percentLeft = 1;
    public static final int TriangleView_shape_triangle_percentRight = 2;
    public static final int[] ArcView = { 0x7f0403c7, 0x7f0403c8 };
    public static final int[] BubbleView = { 0x7f04003d, 0x7f0403c9, 0x7f0403ca, 0x7f0403cb, 0x7f0403cc };
    public static final int[] CircleView = { 0x7f0403cd, 0x7f0403ce };
    public static final int[] CutCornerView = { 0x7f0403d0, 0x7f0403d1, 0x7f0403d2, 0x7f0403d3 };
    public static final int[] DiagonalView = { 0x7f0403d4, 0x7f0403d5 };
    public static final int[] DottedEdgesCutCornerView = { 0x7f0403d6, 0x7f0403d7, 0x7f0403d8, 0x7f0403d9, 0x7f0403da, 0x7f0403db, 0x7f0403dc };
    public static final int[] PolygonView = { 0x7f0403dd };
    public static final int[] RoundRectView = { 0x7f0403de, 0x7f0403df, 0x7f0403e0, 0x7f0403e1, 0x7f0403e2, 0x7f0403e3 };
    public static final int[] ShapeOfView = { 0x7f0403cf };
    public static final int[] StarView = { 0x7f0403e4 };
    public static final int[] TriangleView = { 0x7f0403e5, 0x7f0403e6, 0x7f0403e7 };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;
    public static final int data_extraction_rules = 0x7f140002;
    public static final int network_security_config = 0x7f140005;

    private xml() {}
  }
}
