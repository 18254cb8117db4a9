// Stand-in for the framework's theme colours.
package org.telegram.ui.ActionBar;

public class k {

    public static int d(String key) {
        switch (key) {
            case "actionBarDefault":
                return 0xff527da3;
            case "windowBackgroundWhiteGrayText":
                return 0xff838c96;
            case "windowBackgroundWhiteBlueHeader":
                return 0xff3e88c7;
            case "windowBackgroundWhiteBlackText":
                return 0xff222222;
            default:
                return 0xffffffff;
        }
    }
}
