package com.mikhaellopez.lazydatepicker;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static final int ldp_date_format = 0x7f0401db;

    public static final int ldp_hint_color = 0x7f0401dc;

    public static final int ldp_show_full_date = 0x7f0401dd;

    public static final int ldp_text_color = 0x7f0401de;
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int lazy_date_picker_height_focus = 0x7f0703a2;

    public static final int lazy_date_picker_width_case = 0x7f0703a3;

    public static final int lazy_date_picker_width_margin = 0x7f0703a4;

    public static final int lazy_date_picker_width_space = 0x7f0703a5;
  }

  public static final class id {
    private id() {
    }

    public static final int btn_lazy_date_picker_on_focus = 0x7f0a0071;

    public static final int edit_lazy_date_picker_real = 0x7f0a00c7;

    public static final int layout_lazy_date_picker = 0x7f0a011e;

    public static final int text_lazy_date_1 = 0x7f0a0219;

    public static final int text_lazy_date_2 = 0x7f0a021a;

    public static final int text_lazy_date_3 = 0x7f0a021b;

    public static final int text_lazy_date_4 = 0x7f0a021c;

    public static final int text_lazy_date_5 = 0x7f0a021d;

    public static final int text_lazy_date_6 = 0x7f0a021e;

    public static final int text_lazy_date_7 = 0x7f0a021f;

    public static final int text_lazy_date_8 = 0x7f0a0220;

    public static final int text_lazy_date_picker_date = 0x7f0a0221;

    public static final int view_lazy_date_1 = 0x7f0a025a;

    public static final int view_lazy_date_2 = 0x7f0a025b;

    public static final int view_lazy_date_3 = 0x7f0a025c;

    public static final int view_lazy_date_4 = 0x7f0a025d;

    public static final int view_lazy_date_5 = 0x7f0a025e;

    public static final int view_lazy_date_6 = 0x7f0a025f;

    public static final int view_lazy_date_7 = 0x7f0a0260;

    public static final int view_lazy_date_8 = 0x7f0a0261;
  }

  public static final class layout {
    private layout() {
    }

    public static final int layout_lazy_date_picker = 0x7f0d0043;
  }

  public static final class string {
    private string() {
    }

    public static final int ldp_day = 0x7f110094;

    public static final int ldp_month = 0x7f110095;

    public static final int ldp_year = 0x7f110096;
  }

  public static final class styleable {
    private styleable() {
    }

    /**
     * Attributes that can be used with a LazyDatePicker.
     *
     * @see #LazyDatePicker_ldp_date_format
     * @see #LazyDatePicker_ldp_hint_color
     * @see #LazyDatePicker_ldp_show_full_date
     * @see #LazyDatePicker_ldp_text_color
     */
    public static final int[] LazyDatePicker = { 0x7f0401db, 0x7f0401dc, 0x7f0401dd, 0x7f0401de };

    /**
     * <p>This symbol is the offset where the {@link com.mikhaellopez.lazydatepicker.R.attr#ldp_date_format}
     * attribute's value can be found in the {@link #LazyDatePicker} array.
     *
     * @see com.mikhaellopez.lazydatepicker.R.attr#ldp_date_format
     */
    public static final int LazyDatePicker_ldp_date_format = 0;

    /**
     * <p>This symbol is the offset where the {@link com.mikhaellopez.lazydatepicker.R.attr#ldp_hint_color}
     * attribute's value can be found in the {@link #LazyDatePicker} array.
     *
     * @see com.mikhaellopez.lazydatepicker.R.attr#ldp_hint_color
     */
    public static final int LazyDatePicker_ldp_hint_color = 1;

    /**
     * <p>This symbol is the offset where the {@link com.mikhaellopez.lazydatepicker.R.attr#ldp_show_full_date}
     * attribute's value can be found in the {@link #LazyDatePicker} array.
     *
     * @see com.mikhaellopez.lazydatepicker.R.attr#ldp_show_full_date
     */
    public static final int LazyDatePicker_ldp_show_full_date = 2;

    /**
     * <p>This symbol is the offset where the {@link com.mikhaellopez.lazydatepicker.R.attr#ldp_text_color}
     * attribute's value can be found in the {@link #LazyDatePicker} array.
     *
     * @see com.mikhaellopez.lazydatepicker.R.attr#ldp_text_color
     */
    public static final int LazyDatePicker_ldp_text_color = 3;
  }
}
