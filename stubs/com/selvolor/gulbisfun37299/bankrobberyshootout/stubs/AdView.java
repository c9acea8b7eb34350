package com.selvolor.gulbisfun37299.bankrobberyshootout.stubs;

import android.content.Context;
import android.view.View;

/** Stand-in for an ad service's banner, which cannot be had here: an empty view. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }
}
