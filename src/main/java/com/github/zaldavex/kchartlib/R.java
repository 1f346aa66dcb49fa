package com.github.zaldavex.kchartlib;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int kc_background_color = 0x7f0401a5;

    public static final int kc_candle_line_width = 0x7f0401a6;

    public static final int kc_candle_solid = 0x7f0401a7;

    public static final int kc_candle_width = 0x7f0401a8;

    public static final int kc_d_color = 0x7f0401a9;

    public static final int kc_dea_color = 0x7f0401aa;

    public static final int kc_dif_color = 0x7f0401ab;

    public static final int kc_dn_color = 0x7f0401ac;

    public static final int kc_grid_line_color = 0x7f0401ad;

    public static final int kc_grid_line_width = 0x7f0401ae;

    public static final int kc_j_color = 0x7f0401af;

    public static final int kc_k_color = 0x7f0401b0;

    public static final int kc_line_width = 0x7f0401b1;

    public static final int kc_ma10_color = 0x7f0401b2;

    public static final int kc_ma20_color = 0x7f0401b3;

    public static final int kc_ma5_color = 0x7f0401b4;

    public static final int kc_macd_color = 0x7f0401b5;

    public static final int kc_macd_width = 0x7f0401b6;

    public static final int kc_mb_color = 0x7f0401b7;

    public static final int kc_point_width = 0x7f0401b8;

    public static final int kc_ris3_color = 0x7f0401b9;

    public static final int kc_rsi1_color = 0x7f0401ba;

    public static final int kc_rsi2_color = 0x7f0401bb;

    public static final int kc_selected_line_color = 0x7f0401bc;

    public static final int kc_selected_line_width = 0x7f0401bd;

    public static final int kc_selector_background_color = 0x7f0401be;

    public static final int kc_selector_text_size = 0x7f0401bf;

    public static final int kc_tab_background_color = 0x7f0401c0;

    public static final int kc_tab_indicator_color = 0x7f0401c1;

    public static final int kc_tab_text_color = 0x7f0401c2;

    public static final int kc_text_color = 0x7f0401c3;

    public static final int kc_text_size = 0x7f0401c4;

    public static final int kc_up_color = 0x7f0401c5;
  }

  public static final class color {
    private color() {}

    public static final int chart_background = 0x7f06002b;

    public static final int chart_green = 0x7f06002c;

    public static final int chart_grid_line = 0x7f06002d;

    public static final int chart_ma10 = 0x7f06002e;

    public static final int chart_ma20 = 0x7f06002f;

    public static final int chart_ma5 = 0x7f060030;

    public static final int chart_red = 0x7f060031;

    public static final int chart_selector = 0x7f060032;

    public static final int chart_tab_background = 0x7f060033;

    public static final int chart_tab_indicator = 0x7f060034;

    public static final int chart_text = 0x7f060035;

    public static final int chart_white = 0x7f060036;

    public static final int colorAccent = 0x7f06003c;

    public static final int colorPrimary = 0x7f06004a;

    public static final int colorPrimaryDark = 0x7f06004b;

    public static final int tab_text_color_selector = 0x7f060120;
  }

  public static final class dimen {
    private dimen() {}

    public static final int chart_bottom_padding = 0x7f070056;

    public static final int chart_candle_line_width = 0x7f070057;

    public static final int chart_candle_width = 0x7f070058;

    public static final int chart_grid_line_width = 0x7f070059;

    public static final int chart_line_width = 0x7f07005a;

    public static final int chart_point_width = 0x7f07005b;

    public static final int chart_selector_text_size = 0x7f07005c;

    public static final int chart_text_size = 0x7f07005d;

    public static final int chart_top_padding = 0x7f07005e;
  }

  public static final class id {
    private id() {}

    public static final int indicator = 0x7f0900e7;

    public static final int ll_container = 0x7f090105;

    public static final int tab_text = 0x7f0901be;

    public static final int tv_fullScreen = 0x7f0901fb;
  }

  public static final class layout {
    private layout() {}

    public static final int item_tab = 0x7f0c005d;

    public static final int layout_tab = 0x7f0c0066;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f0f001f;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] KChartView = {
      0x7f0401a5, 0x7f0401a6, 0x7f0401a7, 0x7f0401a8,
      0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f0401ac,
      0x7f0401ad, 0x7f0401ae, 0x7f0401af, 0x7f0401b0,
      0x7f0401b1, 0x7f0401b2, 0x7f0401b3, 0x7f0401b4,
      0x7f0401b5, 0x7f0401b6, 0x7f0401b7, 0x7f0401b8,
      0x7f0401b9, 0x7f0401ba, 0x7f0401bb, 0x7f0401bc,
      0x7f0401bd, 0x7f0401be, 0x7f0401bf, 0x7f0401c0,
      0x7f0401c1, 0x7f0401c2, 0x7f0401c3, 0x7f0401c4,
      0x7f0401c5
    };

    public static final int KChartView_kc_background_color = 0;

    public static final int KChartView_kc_candle_line_width = 1;

    public static final int KChartView_kc_candle_solid = 2;

    public static final int KChartView_kc_candle_width = 3;

    public static final int KChartView_kc_d_color = 4;

    public static final int KChartView_kc_dea_color = 5;

    public static final int KChartView_kc_dif_color = 6;

    public static final int KChartView_kc_dn_color = 7;

    public static final int KChartView_kc_grid_line_color = 8;

    public static final int KChartView_kc_grid_line_width = 9;

    public static final int KChartView_kc_j_color = 10;

    public static final int KChartView_kc_k_color = 11;

    public static final int KChartView_kc_line_width = 12;

    public static final int KChartView_kc_ma10_color = 13;

    public static final int KChartView_kc_ma20_color = 14;

    public static final int KChartView_kc_ma5_color = 15;

    public static final int KChartView_kc_macd_color = 16;

    public static final int KChartView_kc_macd_width = 17;

    public static final int KChartView_kc_mb_color = 18;

    public static final int KChartView_kc_point_width = 19;

    public static final int KChartView_kc_ris3_color = 20;

    public static final int KChartView_kc_rsi1_color = 21;

    public static final int KChartView_kc_rsi2_color = 22;

    public static final int KChartView_kc_selected_line_color = 23;

    public static final int KChartView_kc_selected_line_width = 24;

    public static final int KChartView_kc_selector_background_color = 25;

    public static final int KChartView_kc_selector_text_size = 26;

    public static final int KChartView_kc_tab_background_color = 27;

    public static final int KChartView_kc_tab_indicator_color = 28;

    public static final int KChartView_kc_tab_text_color = 29;

    public static final int KChartView_kc_text_color = 30;

    public static final int KChartView_kc_text_size = 31;

    public static final int KChartView_kc_up_color = 32;
  }
}
