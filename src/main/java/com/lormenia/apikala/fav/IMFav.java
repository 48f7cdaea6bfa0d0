/*
 * Contract for the model side: it sends the favourites and delete requests and exposes the Context
 * it needs.
 */
package com.lormenia.apikala.fav;

import android.content.Context;

import com.lormenia.apikala.fav.model.ParamsFavoriteProducts;
import com.lormenia.apikala.fav.model.ParamsMakeFavorite;

public interface IMFav {
    void getFavPrd(ParamsFavoriteProducts paramsFavoriteProducts);

    void deleteFav(ParamsMakeFavorite paramsMakeFavorite);

    Context getContext();
}
