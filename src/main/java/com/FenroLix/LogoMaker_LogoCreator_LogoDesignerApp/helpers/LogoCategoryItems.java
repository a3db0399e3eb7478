package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.helpers;

/**
 * One category of the picker dialog: its picture and its name, the tab title.
 */
public class LogoCategoryItems {
    /**
     * A resource id for the category picture. Only the text has a getter.
     */
    private final int image;
    private final String text;

    public LogoCategoryItems(int image, String text) {
        this.image = image;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
