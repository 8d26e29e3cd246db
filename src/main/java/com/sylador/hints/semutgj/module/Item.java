package com.sylador.hints.semutgj.module;

/**
 * One hint of the list: the name of its drawable icon, its title and its HTML text.
 */
public class Item {

    private String icon;
    private String title;
    private String text;

    public Item(String icon, String title, String text) {
        this.icon = icon;
        this.title = title;
        this.text = text;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
