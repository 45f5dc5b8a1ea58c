package rubik.ui.demo;

public final class R$style {
  public static final int AppBaseTheme = 2131165184;
  public static final int AppUITheme = 2131165191;
  public static final int CustomButttonStyle = 2131165185;
  public static final int DialogButton = 2131165192;
  public static final int DialogButtonCancel = 2131165193;
  public static final int DialogContext = 2131165194;
  public static final int DialogTitle = 2131165195;
  public static final int EditText = 2131165198;
  public static final int EncyclopediaAction = 2131165199;
  public static final int EncyclopediaToolHypertensionQuestion = 2131165200;
  public static final int EncyclopediaToolText = 2131165201;
  public static final int EncyclopediaToolTitle = 2131165202;
  public static final int EncyclopediaTools = 2131165203;
  public static final int EncyclopediaToolsHbvTitle = 2131165204;
  public static final int FontCheckbox = 2131165205;
  public static final int FontImage = 2131165206;
  public static final int FontImageByAli = 2131165207;
  public static final int FontRadiobox = 2131165208;
  public static final int ListSpinner = 2131165209;
  public static final int ListView = 2131165210;
  public static final int ListViewLine = 2131165211;
  public static final int MatchWidthHeight = 2131165212;
  public static final int MatchWidthWrapHeight = 2131165213;
  public static final int RedButton = 2131165215;
  public static final int ScrollListView = 2131165216;
  public static final int SpaceButton = 2131165217;
  public static final int Spinner = 2131165218;
  public static final int SubmitButton = 2131165220;
  public static final int SubtitleText = 2131165221;
  public static final int TextViewBasic60White = 2131165222;
  public static final int TextViewBasicContext = 2131165223;
  public static final int TextViewBasicDate = 2131165224;
  public static final int TextViewBasicHead = 2131165225;
  public static final int TextViewBasicYellow = 2131165226;
  public static final int TextViewDate = 2131165227;
  public static final int TextViewLargerBlack = 2131165228;
  public static final int TextViewLargerContent = 2131165229;
  public static final int TextViewLargerDate = 2131165230;
  public static final int TextViewLargerHead = 2131165231;
  public static final int TextViewLargerTitle = 2131165232;
  public static final int TextViewLargerWhite = 2131165233;
  public static final int TextViewTipDate = 2131165234;
  public static final int TextViewTitle = 2131165235;
  public static final int ToggleButton = 2131165236;
  public static final int WhiteButton = 2131165237;
  public static final int WrapWidthHeight = 2131165238;
  public static final int WrapWidthMatchHeight = 2131165239;
  public static final int YellowButton = 2131165240;

  public static final int EditDialog = 2131165197;

  public static final int ProgressTextView = 2131165214;

  public static final int SpinnerDialog = 2131165219;
}
