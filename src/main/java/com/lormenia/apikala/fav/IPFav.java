/*
 * Contract for the presenter between FragmentFav and MFav. Request methods pass down to the model,
 * and the success and failure methods carry results back toward the view.
 */
package com.lormenia.apikala.fav;

import android.content.Context;

import com.lormenia.apikala.fav.model.ParamsFavoriteProducts;
import com.lormenia.apikala.fav.model.ParamsMakeFavorite;

public interface IPFav {
    void getFavPrd(ParamsFavoriteProducts paramsFavoriteProducts);

    void getFavPrdSuccess();

    void getFavPrdFailed(String message, int image);

    Context getContext();

    void deleteFav(ParamsMakeFavorite paramsMakeFavorite);

    void deleteFavSuccess();

    void deleteFavFailed(String message, int image);

}
