/*
 * Stand-in for com.github.dhaval2404:imagepicker's ResultListener (the library is not served by the
 * package registry): the callback a source-choice dialog reports the chosen value to.
 */
package com.github.dhaval2404.imagepicker.listener;

public interface ResultListener<T> {
    void onResult(T t);
}
