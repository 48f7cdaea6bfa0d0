/*
 * Process-wide mutable state that screens share through public static fields: cached server lists,
 * the signed-in user's profile, search filter values, flags and string keys. The values last only
 * as long as the process. ActivityUserTearm uses APP_SETTING and APP_TIME as the preference name
 * and key when it calls Utils.getStringPreference.
 */
package com.lormenia.apikala.others;

import com.lormenia.apikala.home.models.ResponseParamsHome;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.others.models.BasketModels;

import java.util.ArrayList;
import java.util.List;

public class BASE_PARAMS {
    /**
     * Each list is a single shared instance that callers mutate in place, so clearing it here
     * clears it for every screen that reads it.
     */
    public static List<ResponseParamsHome> PARAMS_HOME = new ArrayList<>();
    public static List<Addresses> ADDRESS_LIST = new ArrayList<>();
    public static List<BasketModels> basketModelsList = new ArrayList<>();
    public static String user_first_name = "",user_last_name = "",user_phone_number = "";
    public static Integer user_id = 0,user_selected_address = 0,user_city_id = 0,user_city_pos = 0;
    public static String user_email = "",user_national_code = "",user_img = "";
    public static String BASE_URL_PERFERENSES = "";
    public static int MIN_PRICE = 0,MAX_PRICE = 0,MAX_PRICE_VALUE = 0,CATEGORY_ID = 0, SORT_ORDER_ID = 2;
    public static boolean AVAILABLE = false;
    public static int SEARCH_COUNT = 25;
    public static String APP_TYPE = "appGallery",APP_TYPE_PEYGIRI = "",APP_ID = "APP_ID",APP_TYPE_PERSIAN = "APP_TYPE_PERSIAN",APP_TYPE_VIEW_TYPE = "APP_TYPE_VIEW_TYPE";
    public static boolean loadAgain = false,GO_TO_BASKET = false;
    /**
     * These fields hold preference names and keys, not values. Store and read with the same
     * constant, because the string actually written is the constant's value; for example,
     * APP_DELIVERY_TIME_MSG writes under "APP_COST_MSG".
     */
    public static String APP_SETTING = "APP_SETTING",APP_TIME = "APP_TIME" , APP_SETTING_RIAL = "APP_SETTING_RIAL" ,APP_TYPE_STRING = "APP_TYPE_STRING",APP_DELIVERY_TIME_MSG = "APP_COST_MSG",APP_DELIVERY_COST_MSG = "APP_DELIVERY_MSG",APP_TYPE_STRING_JSON = "APP_TYPE_STRING_JSON", APP_MIVE_MSG = "APP_MIVE_MSG";
    public static String APP_COLOR = "APP_COLOR",APP_INTRO = "APP_INTRO" , APP_DIALOG = "APP_DIALOG" ;
    public static String USER_DATA = "USER_DATA", USER_FIRST_NAME = "USER_FIRST_NAME",USER_LAST_NAME = "USER_LAST_NAME", USER_MOBILE = "USER_MOBILE",USER_CREDIT = "USER_CREDIT",USER_ID = "USER_ID" ,USER_SELECTED_ADDRESS_ID = "USER_SELECTED_ADDRESS_ID", USER_CITY_ID = "USER_CITY_ID",USER_CITY_POS = "USER_CITY_POS";
    public static long TIME = 0;
    public static boolean USER_LOGIN = false,USE_SMS = true;
    public static String DEEP_LINK_STRING = "",DEEP_LINK_PRD_ID = "",DEEP_LINK_APP_TYPE = "";
}
