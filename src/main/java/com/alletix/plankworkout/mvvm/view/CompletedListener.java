/*
 * Single-method callback with no arguments, used to signal completion.
 */
package com.alletix.plankworkout.mvvm.view;

public interface CompletedListener
{
    public void onCompleted();
}
