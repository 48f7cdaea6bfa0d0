/*
 * Contract the presenter uses to drive the screen. getContext and getActivity match Fragment's own
 * public methods, so FragmentFav fulfils them without declaring them.
 */
package com.lormenia.apikala.fav;

import android.app.Activity;
import android.content.Context;

import com.lormenia.apikala.fav.model.ParamsMakeFavorite;
import com.lormenia.apikala.fav.model.ResponseProducts;

public interface IVFav {
    void getFavPrdSuccess();

    void getFavPrdFailed(String message, int image);

    Context getContext();

    void deleteFav(ParamsMakeFavorite paramsMakeFavorite, ResponseProducts responseProduct);

    void deleteFavSuccess();

    void deleteFavFailed(String message, int image);

    Activity getActivity();

}
