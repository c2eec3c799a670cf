/*
 * Plain holder pairing a title and icon with the Intent for one crop choice.
 */
package com.ixtalor.qingkcloud.mvc.personal.imgcrop;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropOption {
    public CharSequence title;
    public Drawable icon;
    public Intent appIntent;
}
