package com.alravel;

/**
 * An ad screen. MenuScene only declares a field of this type; nothing shows it.
 */
public class ScreenAdvertisement {
}
