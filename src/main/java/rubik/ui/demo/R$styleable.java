package rubik.ui.demo;

public final class R$styleable {
  public static final int[] CircularImage = {2130771973, 2130771974};

  // aapt resource value: 1
  public static final int CircularImage_border_color = 1;

  // aapt resource value: 0
  public static final int CircularImage_border_width = 0;

  public static final int[] FontImage = {2130771975, 2130771976, 2130771977, 2130771978, 2130771979};

  // aapt resource value: 1
  public static final int FontImage_img = 1;

  // aapt resource value: 0
  public static final int FontImage_font = 0;

  // aapt resource value: 2
  public static final int FontImage_size = 2;

  // aapt resource value: 3
  public static final int FontImage_checked = 3;

  // aapt resource value: 4
  public static final int FontImage_uncheck = 4;

  public static final int[] PagerSlidingTabStrip = {2130771980, 2130771981, 2130771982, 2130771983,
      2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990};

  // aapt resource value: 0
  public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;

  // aapt resource value: 1
  public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;

  // aapt resource value: 2
  public static final int PagerSlidingTabStrip_pstsDividerColor = 2;

  // aapt resource value: 3
  public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;

  // aapt resource value: 4
  public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;

  // aapt resource value: 5
  public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;

  // aapt resource value: 6
  public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;

  // aapt resource value: 7
  public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;

  // aapt resource value: 8
  public static final int PagerSlidingTabStrip_pstsTabBackground = 8;

  // aapt resource value: 9
  public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;

  // aapt resource value: 10
  public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;

  public static final int[] ProgressTextView = {2130771991, 2130771992};

  // aapt resource value: 1
  public static final int ProgressTextView_progressAnim = 1;

  // aapt resource value: 0
  public static final int ProgressTextView_progressFont = 0;

  public static final int[] RecyclerView = {16842948, 2130771993, 2130771994, 2130771995, 2130771996};

  // aapt resource value: 0
  public static final int RecyclerView_android_orientation = 0;

  // aapt resource value: 1
  public static final int RecyclerView_layoutManager = 1;

  // aapt resource value: 2
  public static final int RecyclerView_spanCount = 2;

  // aapt resource value: 3
  public static final int RecyclerView_reverseLayout = 3;

  // aapt resource value: 4
  public static final int RecyclerView_stackFromEnd = 4;

  public static final int[] SlidingLayer = {2130771997, 2130771998, 2130771999, 2130772000, 2130772001,
      2130772002};

  // aapt resource value: 2
  public static final int SlidingLayer_closeOnTapEnabled = 2;

  // aapt resource value: 4
  public static final int SlidingLayer_offsetWidth = 4;

  // aapt resource value: 3
  public static final int SlidingLayer_openOnTapEnabled = 3;

  // aapt resource value: 0
  public static final int SlidingLayer_shadowDrawable1 = 0;

  // aapt resource value: 1
  public static final int SlidingLayer_shadowWidth1 = 1;

  // aapt resource value: 5
  public static final int SlidingLayer_stickTo = 5;

  public static final int[] SquareImageView = {2130772015, 2130772016};

  // aapt resource value: 1
  public static final int SquareImageView_height_weight = 1;

  // aapt resource value: 0
  public static final int SquareImageView_width_weight = 0;

  public static final int[] StickyListHeadersListView = {16842879, 16842965, 16842966, 16842967, 16842968,
      16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843006, 16843009, 16843049, 16843050,
      16843051, 16843302, 16843457, 16843573, 16843685, 2130772017, 2130772018};

  // aapt resource value: 12
  public static final int StickyListHeadersListView_android_cacheColorHint = 12;

  // aapt resource value: 15
  public static final int StickyListHeadersListView_android_choiceMode = 15;

  // aapt resource value: 8
  public static final int StickyListHeadersListView_android_clipToPadding = 8;

  // aapt resource value: 13
  public static final int StickyListHeadersListView_android_divider = 13;

  // aapt resource value: 14
  public static final int StickyListHeadersListView_android_dividerHeight = 14;

  // aapt resource value: 10
  public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;

  // aapt resource value: 7
  public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;

  // aapt resource value: 18
  public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 18;

  // aapt resource value: 16
  public static final int StickyListHeadersListView_android_fastScrollEnabled = 16;

  // aapt resource value: 9
  public static final int StickyListHeadersListView_android_listSelector = 9;

  // aapt resource value: 17
  public static final int StickyListHeadersListView_android_overScrollMode = 17;

  // aapt resource value: 1
  public static final int StickyListHeadersListView_android_padding = 1;

  // aapt resource value: 5
  public static final int StickyListHeadersListView_android_paddingBottom = 5;

  // aapt resource value: 2
  public static final int StickyListHeadersListView_android_paddingLeft = 2;

  // aapt resource value: 4
  public static final int StickyListHeadersListView_android_paddingRight = 4;

  // aapt resource value: 3
  public static final int StickyListHeadersListView_android_paddingTop = 3;

  // aapt resource value: 19
  public static final int StickyListHeadersListView_android_requiresFadingEdge = 19;

  // aapt resource value: 0
  public static final int StickyListHeadersListView_android_scrollbarStyle = 0;

  // aapt resource value: 6
  public static final int StickyListHeadersListView_android_scrollbars = 6;

  // aapt resource value: 11
  public static final int StickyListHeadersListView_android_scrollingCache = 11;

  // aapt resource value: 20
  public static final int StickyListHeadersListView_hasStickyHeaders = 20;

  // aapt resource value: 21
  public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 21;

  public static final int[] WheelView = {16842901, 16842964, 2130772019};

  // aapt resource value: 0
  public static final int WheelView_android_textSize = 0;

  // aapt resource value: 1
  public static final int WheelView_android_background = 1;

  // aapt resource value: 2
  public static final int WheelView_wheelCenterBackgroud = 2;

  public static final int[] SlidingUpPanelLayout = {2130772003, 2130772004, 2130772005, 2130772006,
      2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014};

  // aapt resource value: 0
  public static final int SlidingUpPanelLayout_umanoPanelHeight = 0;

  // aapt resource value: 1
  public static final int SlidingUpPanelLayout_umanoShadowHeight = 1;

  // aapt resource value: 2
  public static final int SlidingUpPanelLayout_umanoParallaxOffset = 2;

  // aapt resource value: 3
  public static final int SlidingUpPanelLayout_umanoFadeColor = 3;

  // aapt resource value: 4
  public static final int SlidingUpPanelLayout_umanoFlingVelocity = 4;

  // aapt resource value: 5
  public static final int SlidingUpPanelLayout_umanoDragView = 5;

  // aapt resource value: 6
  public static final int SlidingUpPanelLayout_umanoScrollableView = 6;

  // aapt resource value: 7
  public static final int SlidingUpPanelLayout_umanoOverlay = 7;

  // aapt resource value: 8
  public static final int SlidingUpPanelLayout_umanoClipPanel = 8;

  // aapt resource value: 9
  public static final int SlidingUpPanelLayout_umanoAnchorPoint = 9;

  // aapt resource value: 10
  public static final int SlidingUpPanelLayout_umanoInitialState = 10;

  // aapt resource value: 11
  public static final int SlidingUpPanelLayout_umanoScrollInterpolator = 11;
}
