/*
 * Declares a FileProvider subclass with no behaviour of its own; lint's registration check is
 * suppressed for it.
 */
package com.huawei.mycenter.imagepicker;

import android.annotation.SuppressLint;

import androidx.core.content.FileProvider;

@SuppressLint("Registered")
public class GenericFileProvider extends FileProvider{
}
