package com.game;

/**
 * Stand-in for the phone's ad and share service, which is not rebuilt here: it shows no ads and
 * shares nothing, and only prints what it is asked.
 */
public class DesktopAds implements AdsObject {

    @Override
    public void showhidebanner(boolean show, boolean top) {
        System.out.println("ads: showhidebanner(" + show + ", " + top + ")");
    }

    @Override
    public void shareIt() {
        System.out.println("ads: shareIt()");
    }
}
