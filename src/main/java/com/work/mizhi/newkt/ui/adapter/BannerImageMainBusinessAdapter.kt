/*
 * Feeds a list of image strings into a banner carousel. Each page inflates one layout holding a
 * single ImageView, loads the page's string into it through ImgLoad, and sends taps to one
 * listener supplied by the caller.
 */
package com.work.mizhi.newkt.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.work.mizhi.R
import com.work.mizhi.utils.ImgLoad
import com.youth.banner.adapter.BannerAdapter

class BannerImageMainBusinessAdapter(imgs: ArrayList<String?>, var onClickListener: View.OnClickListener) :
    BannerAdapter<String?, BannerImageMainBusinessAdapter.ImageHolder>(imgs) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_friends_info_main_business_banner, parent, false)
        return ImageHolder(view)
    }

    override fun onBindView(holder: ImageHolder?, data: String?, position: Int, size: Int) {
        if (holder != null) {
            ImgLoad.LoadImg(data, holder.imageView)
            // The item view carries its string so the one shared listener, which receives only the
            // clicked View, can tell which page was tapped.
            holder.itemView.tag = data
            holder.itemView.setOnClickListener(onClickListener)
        }
    }

    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.ivBanner)

    }

}
