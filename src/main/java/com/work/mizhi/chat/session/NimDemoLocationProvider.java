package com.work.mizhi.chat.session;

import com.netease.nim.uikit.api.model.location.LocationProvider;

/**
 * Location provider registered with NimUIKit; the app's chat has no location action, so
 * nothing asks it for a location.
 */
public class NimDemoLocationProvider implements LocationProvider {
}
