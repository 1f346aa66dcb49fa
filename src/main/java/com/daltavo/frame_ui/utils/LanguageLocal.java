/*
 * Holds package-private Locale constants built from bare language codes, with no country or
 * variant.
 */
package com.daltavo.frame_ui.utils;

import java.util.Locale;

class LanguageLocal {


    static Locale Spanish = new Locale("es","","");
    static Locale Hindi = new Locale("hi", "", "");
    static Locale Indonestian = new Locale("in", "", "");
    static Locale Portuguess = new Locale("pt", "", "");
    static Locale Russian = new Locale("ru", "", "");

}
