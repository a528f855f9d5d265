// Stand-in for the NIM UIKit (com.netease.nim.uikit, not served by any registry): only the members this app calls.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/** Actions shown in the session's "+" panel. */
public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
}
