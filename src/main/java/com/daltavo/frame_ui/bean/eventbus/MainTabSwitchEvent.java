/*
 * Carries two public int values, tab and type, which its constructor fills.
 */
package com.daltavo.frame_ui.bean.eventbus;

public class MainTabSwitchEvent {

    public int tab;
    public int type;

    public MainTabSwitchEvent(int tab, int type) {
        this.tab = tab;
		this.type = type;
    }

}
