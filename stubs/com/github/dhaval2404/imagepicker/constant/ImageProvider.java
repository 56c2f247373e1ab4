/*
 * Stand-in for com.github.dhaval2404:imagepicker's ImageProvider (the library is not served by the
 * package registry). Written from the app's callers: the sources a user can pick an image from.
 */
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
