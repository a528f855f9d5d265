/*
 * Binds the article message item layout: a LinearLayout root holding contentTxt, the HeadImageView
 * headerImg, qiyeName and tvTitle. Each inflate route inflates the layout detached and may add it
 * to the given parent before handing it to bind. bind resolves the four children in declaration
 * order. It then either builds the binding with final fields or throws naming the first id it
 * could not find.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.work.mizhi.R;

public final class NimMessageItemArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final HeadImageView headerImg;

  @NonNull
  public final TextView qiyeName;

  @NonNull
  public final TextView tvTitle;

  private NimMessageItemArticleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTxt, @NonNull HeadImageView headerImg, @NonNull TextView qiyeName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.headerImg = headerImg;
    this.qiyeName = qiyeName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added afterwards, so the returned binding's root is the
    // same view whether or not it was attached.
    View root = inflater.inflate(R.layout.nim_message_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      // The lookups run contentTxt, headerImg, qiyeName, tvTitle; with headerImg and tvTitle both
      // absent, the message reports headerImg.
      id = R.id.contentTxt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.headerImg;
      HeadImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.qiyeName;
      TextView qiyeName = rootView.findViewById(id);
      if (qiyeName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NimMessageItemArticleBinding((LinearLayout) rootView, contentTxt, headerImg,
          qiyeName, tvTitle);
    }
    // Reached only through a break; the thrown NullPointerException carries the resource name
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
