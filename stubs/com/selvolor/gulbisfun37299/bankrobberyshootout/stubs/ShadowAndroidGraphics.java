package com.selvolor.gulbisfun37299.bankrobberyshootout.stubs;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the phone's GPU under Robolectric, where EGL is missing: GL ES 2.0 is there. */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        // Always true, unlike AndroidGraphics, which asks EGL.
        return true;
    }
}
