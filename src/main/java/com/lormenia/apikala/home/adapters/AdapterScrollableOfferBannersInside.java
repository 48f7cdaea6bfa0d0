/*
 * Shows offer banner images in a RecyclerView, and a tap opens either the banner's link or a
 * banner search. The link wins when present; otherwise a non-null search body opens
 * ActivityBannerSearch; a banner with neither ignores taps. Unlike the scrollable banner adapter,
 * images load without fit(), so the loaded bitmap is not resized to the view.
 */
package com.lormenia.apikala.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.home.models.Banners;
import com.lormenia.apikala.home.viewHolders.ViewHolderOfferBannerInside;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.search.bannerSearch.ActivityBannerSearch;

import java.util.List;

public class AdapterScrollableOfferBannersInside extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<Banners> bannersList;

    private Context context;

    public AdapterScrollableOfferBannersInside(Context context, List<Banners> bannersList) {
        this.bannersList = bannersList;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.row_offer_banner_inside, parent, false);

        return new ViewHolderOfferBannerInside(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Relies on onCreateViewHolder creating only ViewHolderOfferBannerInside.
        ViewHolderOfferBannerInside holder2 = ((ViewHolderOfferBannerInside) holder);

        // The listener is set on the image view rather than on itemView, so only taps on the image
        // react.
        holder2.imageView.setOnClickListener(v -> {

            if (bannersList.get(position).getLink() != null) {

                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse(bannersList.get(position).getLink()));

                // An ACTION_VIEW intent with no matching app throws ActivityNotFoundException.
                context.startActivity(intent);


            } else if (bannersList.get(position).getSearchBody() != null) {

                // Sends the banner title as "title" and its search body as "SearchBody", the same
                // extras that the brand and category adapters send.
                context.startActivity(new Intent(context, ActivityBannerSearch.class)
                        .putExtra("title", bannersList.get(position).getTitle())
                        .putExtra("SearchBody", bannersList.get(position).getSearchBody()));

            }

        });


        // No fit() here, so the image is loaded at its source size and scaled only by the
        // ImageView itself.
        PicassoTrustAll.getInstance(context)
                .load(bannersList.get(position).getImage())
                .into(holder2
                        .imageView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    // On failure the stack trace is printed and the view is left unchanged.
                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();

                    }
                });


    }

    @Override
    public int getItemCount() {
        return bannersList.size();
    }



}
