package com.game;

/**
 * The platform's ad and share service, handed to LudoLand by the launcher.
 */
public interface AdsObject {

    void showhidebanner(boolean show, boolean top);

    void shareIt();
}
