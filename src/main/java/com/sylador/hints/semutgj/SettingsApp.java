/*
 * Holds app-wide settings as mutable static fields: a right-to-left layout flag, a contact
 * address, ad unit identifiers, a privacy policy link and a developer store link.
 */
package com.sylador.hints.semutgj;

public class SettingsApp {

    public static boolean supportRTL = false;

    public static String contactMail = "contact@mail.example";

    public static String admBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String Interstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

    public static String NativeMedium= "";

    public static String privacy_policy_url = "https://play.google.com/about/developer-content-policy.html";

    public static String more_apps_link =  "https://play.google.com/store/apps/developer?id=Example+Developer";
}
