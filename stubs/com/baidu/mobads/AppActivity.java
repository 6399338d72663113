// Stand-in for the Baidu ad SDK (com.baidu.mobads): the ad landing page's settings. The placeholder
// ads open no landing page, so the theme changes nothing.
package com.baidu.mobads;

public class AppActivity {

    public static void setActionBarColorTheme(ActionBarColorTheme theme) {
    }

    public enum ActionBarColorTheme {
        ACTION_BAR_RED_THEME
    }
}
