/*
 * Holds a language's display name and code; the adapter shows the name and matches the code
 * against the selected one.
 */
package com.garlanor.obvofen.helpers;

public class LanguageObject {
    public final String name;
    public final String code;


    public LanguageObject(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
