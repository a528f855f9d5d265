// Stand-in for the NIM UIKit (com.netease.nim.uikit, not served by any registry): only the members this app calls.
package com.netease.nim.uikit.api.model.location;

/** The app only registers a provider (NimUIKit.setLocationProvider); nothing in it calls one. */
public interface LocationProvider {
}
