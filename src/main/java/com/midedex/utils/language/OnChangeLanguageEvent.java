/*
 * Carries the language type just saved by updateLanguage to event-bus subscribers.
 */
package com.midedex.utils.language;

public class OnChangeLanguageEvent {
    public String languageType;

    public OnChangeLanguageEvent(String languageType) {
        this.languageType = languageType;
    }
}
