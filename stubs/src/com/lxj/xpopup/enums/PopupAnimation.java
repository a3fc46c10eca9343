// Stand-in for XPopup (com.lxj.xpopup): the show/dismiss animations the app asks for by name.
package com.lxj.xpopup.enums;

/**
 * Only three of XPopup's PopupAnimation values exist in this stub; the library's enum has many
 * more.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromLeft,
    TranslateFromTop
}
