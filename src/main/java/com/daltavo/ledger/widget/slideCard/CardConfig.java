/*
 * Shared constants for the swipe-card views: how many cards show, default scale, vertical offset
 * and rotation, plus the direction flag values passed to OnSwipeListener callbacks.
 */
package com.daltavo.ledger.widget.slideCard;

public final class CardConfig {

    /**
     * 默认显示的卡片
     */
    public static final int DEFAULT_SHOW_ITEM = 3;

    /**
     * 默认的缩放大小
     */
    public static final float DEFAULT_SCALE = 0.1f;

    /**
     * 默认的偏移量
     */
    public static final int DEFAULT_TRANSLATE_Y = 14;

    /**
     * 默认的旋转角度
     */
    public static final float DEFAULT_ROTATE_DEGREE = 15.f;

    /**
     * 滑出屏幕
     */
    public static final int SWIPED_LEFT = 0x00000001;
    public static final int SWIPED_RIGHT = 0x00000004;

    /**
     * 滑动时刷新状态
     */
    public static final int SWIPING_LEFT = 0x00000004;
    /**
     * SWIPING_* values are reported while a card is being dragged, and SWIPED_* values once it has
     * left the screen.
     */
    public static final int SWIPING_RIGHT = 0x00000008;
    public static final int SWIPING_NONE = 0x00000001;

}
