/*
 * Declares the Retrofit service contracts the app uses to talk to its backend: each nested
 * interface describes one endpoint's relative path, HTTP verb, argument encoding and the model
 * type its reply is converted into. A caller passes one of these interfaces to Retrofit.create,
 * calls the method to get a Call, then executes or enqueues it; a Call runs only once and must be
 * cloned to repeat. Most endpoints take the same client descriptors (customerId, AndroidVersion,
 * deviceId, appId, appVersion, cityId) plus an atu-token header. The caller supplies these on
 * every call, because nothing here keeps state. Flat parameters travel as form fields or query
 * strings, and structured ones as a JSON body built from a Params model.
 */
package com.lormenia.apikala.others.webClass;

import com.lormenia.apikala.boughtProductLists.models.ParamsBoughtProducts;
import com.lormenia.apikala.boughtProductLists.models.ResponseBoughtProductLists;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBaskets;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBasketsCount;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ResponseDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.insertOrder.ParamsInsertOrder;
import com.lormenia.apikala.buyBasket.models.insertOrder.ParamsRateOrders;
import com.lormenia.apikala.buyBasket.models.insertOrder.ResponseInsertOrder;
import com.lormenia.apikala.buyBasket.models.insertOrder.ResponseRateOrders;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ResponseAddToCart;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ParamsModifyBasket;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ResponseModifyBasket;
import com.lormenia.apikala.buyBasket.models.unlock.ResponseUnlockBasket;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.ParamsDeliveryTime;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.ResponseDeliveryTime;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.copen.ResponseCheckDiscountCode;
import com.lormenia.apikala.buyBasket.pay.models.ParamsGetPayType;
import com.lormenia.apikala.buyBasket.pay.models.ParamsPay;
import com.lormenia.apikala.buyBasket.pay.models.ResponsePay;
import com.lormenia.apikala.buyBasket.pay.models.ResposnseAmountMsg;
import com.lormenia.apikala.buyBasket.pay.models.newModel.ResponsePayType;
import com.lormenia.apikala.category.mainCategory.models.ResponseMainCategory;
import com.lormenia.apikala.category.subCategory.models.products.ResponseSubCategoryProducts;
import com.lormenia.apikala.category.subCategory.models.subs.ResponseSubCategory;
import com.lormenia.apikala.discountedProducts.models.ParamsDiscountProducts;
import com.lormenia.apikala.discountedProducts.models.ResponseDiscountedProductLists;
import com.lormenia.apikala.fav.model.ParamsFavoriteProducts;
import com.lormenia.apikala.fav.model.ParamsMakeFavorite;
import com.lormenia.apikala.fav.model.ResponseFavoriteProducts;
import com.lormenia.apikala.fav.model.ResponseMakeFavorite;
import com.lormenia.apikala.home.models.ResponseHomePage;
import com.lormenia.apikala.home.models.insertVersion.ParamsInsertVersion;
import com.lormenia.apikala.home.models.insertVersion.ResponseInsertVersion;
import com.lormenia.apikala.mainApplications.models.ResponseApps;
import com.lormenia.apikala.mainApplications.models.bedehi.ResponseBedehi;
import com.lormenia.apikala.mainApplications.models.chat.ResponseUnreadChat;
import com.lormenia.apikala.myApiKala.aboutUs.ResponseAbout;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.ParamsAddAddress;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.ParamsEditAddress;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.ResponseAddAddress;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.ResponseEditAddress;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.appTypeChecker.ResponseAppTypeCities;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.points.ResponseCheckPoints;
import com.lormenia.apikala.myApiKala.address.manageAddresses.models.points.ResponsePoints;
import com.lormenia.apikala.myApiKala.address.models.ResponseAddressDefault;
import com.lormenia.apikala.myApiKala.address.models.ResponseUserAddresses;
import com.lormenia.apikala.myApiKala.chat.models.ParamsSendChat;
import com.lormenia.apikala.myApiKala.chat.models.ResponseChat;
import com.lormenia.apikala.myApiKala.chat.models.ResponseSendChat;
import com.lormenia.apikala.myApiKala.chat.models.support.ResponseSupport;
import com.lormenia.apikala.myApiKala.copen.model.ParamsCopenMergeList;
import com.lormenia.apikala.myApiKala.copen.model.ResposnseCopen;
import com.lormenia.apikala.myApiKala.copen.model.ResposnseCopenMerge;
import com.lormenia.apikala.myApiKala.copen.model.ResposnseCopenMergeMsg;
import com.lormenia.apikala.myApiKala.model.ParamsMoneyRequest;
import com.lormenia.apikala.myApiKala.model.ResposnseShare;
import com.lormenia.apikala.myApiKala.msg.inbox.model.ResponseInbox;
import com.lormenia.apikala.myApiKala.msg.inbox.model.ResponseReadInbox;
import com.lormenia.apikala.myApiKala.orders.models.order.ParamsCustomerOrders;
import com.lormenia.apikala.myApiKala.orders.models.order.ResponseOrdersOld;
import com.lormenia.apikala.myApiKala.orders.models.order.newModel.ResponseOrders;
import com.lormenia.apikala.myApiKala.orders.models.orderDetails.ResponseCustomerOrderDetails;
import com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.models.ParamsReturnProduct;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.model.ResponseReturnStatusDetails;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus.model.ParamsReturnStatus;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus.model.response.ResponseReturnStatus;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.ParamsRturnTimes;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.ResponseDeliveryTimeForReturnProduct;
import com.lormenia.apikala.myApiKala.requestMoneyList.model.ParamsMoneyRequestList;
import com.lormenia.apikala.myApiKala.requestMoneyList.model.ResponseMoneyRequestsList;
import com.lormenia.apikala.myApiKala.userInfo.models.ParamsEditUserInfo;
import com.lormenia.apikala.myApiKala.userInfo.models.ParamsImageUpload;
import com.lormenia.apikala.myApiKala.userInfo.models.ResponseEditUserInfo;
import com.lormenia.apikala.myApiKala.userInfo.models.ResponseUploadImg;
import com.lormenia.apikala.myApiKala.userInfo.models.ResponseUserInfo;
import com.lormenia.apikala.myApiKala.userTearm.ResponseTearm;
import com.lormenia.apikala.others.models.ResponseBasketProducts;
import com.lormenia.apikala.productDetails.comment.insert.models.ParamsInsertComment;
import com.lormenia.apikala.productDetails.comment.insert.models.ResponseInsertComment;
import com.lormenia.apikala.productDetails.comment.show.model.ResponseComments;
import com.lormenia.apikala.productDetails.models.ResponseProductInfo;
import com.lormenia.apikala.search.filter.models.Sub;
import com.lormenia.apikala.search.models.ajax.ResposnseSearchAjax;
import com.lormenia.apikala.search.models.search.ParamsSearchProducts;
import com.lormenia.apikala.search.models.search.ResponseSearchProducts;
import com.lormenia.apikala.search.sort.models.ResponseSortOrder;
import com.lormenia.apikala.splashScreen.models.ResponseServerTime;
import com.lormenia.apikala.splashScreen.models.ResposnseBaseUrl;
import com.lormenia.apikala.splashScreen.models.version.ResponseVersion;
import com.lormenia.apikala.userRegister.addUserInfo.models.ParamsRegisterUser;
import com.lormenia.apikala.userRegister.addUserInfo.models.ResponseCities;
import com.lormenia.apikala.userRegister.addUserInfo.models.ResponseRegisterUser;
import com.lormenia.apikala.userRegister.phoneNumber.models.ParamsAPIKey;
import com.lormenia.apikala.userRegister.phoneNumber.models.ParamsSmsSend;
import com.lormenia.apikala.userRegister.phoneNumber.models.ResponseApiKey;
import com.lormenia.apikala.userRegister.phoneNumber.models.ResponseSMS;
import com.lormenia.apikala.userRegister.phoneNumber.models.ResponseSendSms;
import com.lormenia.apikala.userRegister.phoneNumber.models.ResponseVerification;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holds no fields or methods and only groups the endpoint interfaces, which are implicitly static,
 * so each is referenced as WebServicesInterface.NAME. None of the paths starts with a slash, so
 * Retrofit appends each one to the path of the base URL the Retrofit instance was built with. That
 * base URL must end in a slash, or Retrofit rejects it when the instance is built.
 */
public class WebServicesInterface {

    /**
     * Fetches apiBaseURL.php with no arguments and no atu-token header, so it can run before any
     * token exists; the reply is converted into ResposnseBaseUrl. Being relative, the path still
     * needs some Retrofit base URL to resolve against.
     */
    public interface BASE_URL_LINK {
        /**
         * Accept asks for a JSON reply. With no request body on a GET, Retrofit sends the declared
         * Content-Type as a plain request header instead of attaching it to a body.
         */
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("apiBaseURL.php")
        Call<ResposnseBaseUrl> get();
    }

    /**
     * Reads timeMiliSecond into ResponseServerTime; like BASE_URL_LINK it has no parameters and no
     * atu-token header, so it can be called without any prior login step.
     */
    public interface SERVER_TIME {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("timeMiliSecond")
        Call<ResponseServerTime> get();
    }

    /**
     * Posts mobile and code as form fields together with the device descriptors, while the token
     * goes out as the atu-token header rather than in the form body. A null argument for any field
     * is left out of the form by Retrofit instead of being sent as an empty value.
     */
    public interface CHECK_SMS_VERIFICATION {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("checkVerificationCode")
        Call<ResponseVerification> post(
                @Field("mobile") String mobile,
                @Field("code") String code,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appVersion") String appVersion,
                @Header("atu-token") String atuToken);
    }

    /**
     * Takes the same field set as CHECK_SMS_VERIFICATION minus code, in the same positional order,
     * and posts it to sendverificationCode; the reply is read into ResponseSendSms.
     */
    public interface SEND_SMS_SERVER_OUT {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("sendverificationCode")
        Call<ResponseSendSms> post(
                @Field("mobile") String mobile,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appVersion") String appVersion,
                @Header("atu-token") String atuToken);
    }

    public interface ULTRA_FAST_SMS {
        /**
         * The relative path resolves against the Retrofit instance's base URL, so this call
         * reaches UltraFastSend only on an instance built with a base URL that hosts that path.
         */
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("UltraFastSend")
        Call<ResponseSMS> sendCode(
                @Header("x-sms-ir-secure-token") String ContentType,
                @Body ParamsSmsSend jsonBody
        );
    }

    /**
     * Posts ParamsAPIKey as JSON to Token and converts the reply into ResponseApiKey; like
     * ULTRA_FAST_SMS it carries no atu-token header, and its body argument must not be null.
     */
    public interface GET_API_TOKEN {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("Token")
        Call<ResponseApiKey> getApi(
                @Body ParamsAPIKey jsonBody
        );
    }

    /**
     * Despite the method name get, this sends a form-encoded POST to readMessage that identifies
     * one message by messageId and the user by customerMobile and customerId, and returns
     * ResponseReadInbox.
     */
    public interface POST_MSG_READ {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("readMessage")
        Call<ResponseReadInbox> get(
                @Field("messageId") String messageId,
                @Field("customerMobile") String customerMobile,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts customerMobile and appType with the shared descriptors to adminMessages and reads the
     * list into ResponseInbox; POST_MSG_READ takes a messageId for acting on one entry of this
     * kind of inbox.
     */
    public interface POST_ADMIN_MSG {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("adminMessages")
        Call<ResponseInbox> get(
                @Field("customerMobile") String customerMobile,
                @Field("appType") String appType,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Form-posts mobile, appType and addressID plus descriptors to shareTextForUsers. The reply
     * type ResposnseShare keeps its spelling because it must match the imported model class.
     */
    public interface POST_SHARE_MOBILE {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("shareTextForUsers")
        Call<ResposnseShare> get(
                @Field("mobile") String mobile,
                @Field("appType") String appType,
                @Field("addressID") String addressID,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Sends userMobile and senderType ahead of the shared descriptors to unreadMessages. The
     * arguments are positional Strings, so passing them in the wrong order still compiles but
     * fills the wrong form fields.
     */
    public interface GET_CHAT_UNREAD {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("unreadMessages")
        Call<ResponseUnreadChat> get(
                @Field("userMobile") String userMobile,
                @Field("senderType") String senderType,
                @Field("appType") String appType,
                @Field("addressID") String addressID,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Mixes three transports in one request: appType and addressID go into the query string, the
     * device descriptors go out as individual HTTP headers, and the token is the atu-token header.
     * A null argument drops its query parameter or header rather than sending an empty one.
     */
    public interface GET_CHAT_SUPPORT {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("supportPhone")
        Call<ResponseSupport> get(
                @Query("appType") String appType,
                @Query("addressID") String addressID,
                @Header("customerId") String customerId,
                @Header("AndroidVersion") String AndroidVersion,
                @Header("deviceId") String deviceId,
                @Header("appId") String appId,
                @Header("appVersion") String appVersion,
                @Header("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsSendChat as JSON to createMessage. Unlike GET_CHAT, the message data lives in
     * the body model rather than in form fields, so any new field must be added to ParamsSendChat.
     */
    public interface SEND_CHAT {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("createMessage")
        Call<ResponseSendChat> get(
                @Body ParamsSendChat jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Has exactly the same parameter list as GET_CHAT_UNREAD but posts to showChat and converts
     * into ResponseChat, so one caller can build both calls from the same values.
     */
    public interface GET_CHAT {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("showChat")
        Call<ResponseChat> get(
                @Field("userMobile") String userMobile,
                @Field("senderType") String senderType,
                @Field("appType") String appType,
                @Field("addressID") String addressID,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsInsertVersion as JSON to insertCustVersion with the atu-token header; the
     * descriptors this endpoint needs travel inside the body model, not as separate arguments.
     */
    public interface POST_CUSTOMER_VERSION {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("insertCustVersion")
        Call<ResponseInsertVersion> post(
                @Body ParamsInsertVersion jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * A GET where every descriptor, including customerId and deviceId, is sent as a query
     * parameter, and only the token is a header. A null argument omits that parameter from the
     * URL.
     */
    public interface GET_ABOUT {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("about")
        Call<ResponseAbout> get(
                @Query("appType") String appType,
                @Query("addressID") String addressID,
                @Query("customerId") String customerId,
                @Query("AndroidVersion") String AndroidVersion,
                @Query("deviceId") String deviceId,
                @Query("appId") String appId,
                @Query("appVersion") String appVersion,
                @Query("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Sends just three descriptors as headers plus the atu-token header, with no query or body,
     * and converts userTerm into ResponseTearm.
     */
    public interface GET_TEARM {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("userTerm")
        Call<ResponseTearm> get(@Header("AndroidVersion") String AndroidVersion,
                                @Header("deviceId") String deviceId,
                                @Header("appVersion") String appVersion,
                                @Header("atu-token") String atuToken);
    }

    public interface INSERT_COMMENT {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("insertComment")
        Call<ResponseInsertComment> get(
                @Body ParamsInsertComment jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Requests the comments for one productListId as form fields to commentList, read into
     * ResponseComments. Callers pair it with INSERT_COMMENT, which writes through a JSON body
     * instead.
     */
    public interface COMMENT_LIST {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("commentList")
        Call<ResponseComments> get(
                @Field("productListId") String productListId,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken
        );
    }

    /**
     * Form-posts mobile, appType, deviceId and the other descriptors to
     * insertGuestBasketToOnlineBasket. It takes the same field set as BASKET_PRODUCTS and returns
     * the same ResponseBasketProducts, so the result of either call can be handled by one callback
     * type.
     */
    public interface INSERT_GUEST_BASKET_TO_USER_BASKET {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("insertGuestBasketToOnlineBasket")
        Call<ResponseBasketProducts> add(
                @Field("mobile") String mobile,
                @Field("appType") String appType,
                @Field("deviceId") String deviceId,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Reads basketProducts into ResponseBasketProducts using the same positional arguments as
     * INSERT_GUEST_BASKET_TO_USER_BASKET, where deviceId comes before customerId.
     */
    public interface BASKET_PRODUCTS {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("basketProducts")
        Call<ResponseBasketProducts> get(
                @Field("mobile") String mobile,
                @Field("appType") String appType,
                @Field("deviceId") String deviceId,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken
        );
    }

    /**
     * Puts basketType first, followed by mobile, deviceId and appType, then the shared
     * descriptors, and posts them to countRowBasket; the count comes back in ResponseBasketsCount.
     */
    public interface BASKET_COUNT {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("countRowBasket")
        Call<ResponseBasketsCount> get(
                @Field("basketType") String basketType,
                @Field("mobile") String mobile,
                @Field("deviceId") String deviceId,
                @Field("appType") String appType,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken
        );
    }

    /**
     * Serializes a whole List of ParamsDeleteFromCart as the JSON body, so several rows go in one
     * request, and sends the descriptors as headers. The last argument supplies the atu-token
     * header, whatever its parameter name.
     */
    public interface DELETE_FROM_GUEST_CART {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("deleteFromGuestBasket")
        Call<ResponseDeleteFromCart> post(
                @Body List<ParamsDeleteFromCart> jsonBody,
                @Header("customerId") String customerId,
                @Header("AndroidVersion") String AndroidVersion,
                @Header("deviceId") String deviceId,
                @Header("appId") String appId,
                @Header("appVersion") String appVersion,
                @Header("cityId") String cityId,
                @Header("atu-token") String AndroidVersion1);
    }

    /**
     * Has the same signature as DELETE_FROM_GUEST_CART and differs only in the path
     * deleteFromCart, so choosing the wrong one of the two interfaces compiles and silently hits
     * the other endpoint. The final argument again becomes the atu-token header.
     */
    public interface DELETE_FROM_CART {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("deleteFromCart")
        Call<ResponseDeleteFromCart> post(
                @Body List<ParamsDeleteFromCart> jsonBody,
                @Header("customerId") String customerId,
                @Header("AndroidVersion") String AndroidVersion,
                @Header("deviceId") String deviceId,
                @Header("appId") String appId,
                @Header("appVersion") String appVersion,
                @Header("cityId") String cityId,
                @Header("atu-token") String AndroidVersion1);
    }

    /**
     * Posts ParamsModifyBasket as JSON to basketModify and returns ResponseModifyBasket;
     * everything except the token is carried in the body model.
     */
    public interface MODIFY_BASKET {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("basketModify")
        Call<ResponseModifyBasket> post(
                @Body ParamsModifyBasket jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Identifies the basket by deviceId alone, with no mobile or addressID, and adds a currency
     * field; it converts into the same ResponseBaskets type that BASKET returns.
     */
    public interface GUEST_BASKET {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("guestBasket")
        Call<ResponseBaskets> get(
                @Field("basketType") String basketType,
                @Field("deviceId") String deviceId,
                @Field("appType") String appType,
                @Field("currency") String currency,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Like GUEST_BASKET but also sends mobile and addressID. Both return ResponseBaskets, so the
     * result of either call can be handled by one callback type, while the argument lists differ
     * in length and order.
     */
    public interface BASKET {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("basket")
        Call<ResponseBaskets> get(
                @Field("basketType") String basketType,
                @Field("mobile") String mobile,
                @Field("appType") String appType,
                @Field("addressID") String addressID,
                @Field("currency") String currency,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsValidator as JSON to basketSetValidater and reads ResponseCountValidate. The
     * path spelling must match the server route exactly, because Retrofit uses it verbatim.
     */
    public interface COUNT_VALIDATOR {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("basketSetValidater")
        Call<ResponseCountValidate> post(
                @Body ParamsValidator jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsAddToCart as JSON to addToCart with the atu-token header; the reply comes back
     * in ResponseAddToCart.
     */
    public interface ADD_TO_CART {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("addToCart")
        Call<ResponseAddToCart> post(
                @Body ParamsAddToCart jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * A GET to sortOrderList with addressID first, then appType and the descriptors, all as query
     * parameters; the reply is ResponseSortOrder.
     */
    public interface GET_SORT_LIST {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("sortOrderList")
        Call<ResponseSortOrder> get(
                @Query("addressID") String addressID,
                @Query("appType") String appType,
                @Query("customerId") String customerId,
                @Query("AndroidVersion") String AndroidVersion,
                @Query("deviceId") String deviceId,
                @Query("appId") String appId,
                @Query("appVersion") String appVersion,
                @Query("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Form-posts a categoryID plus appType, addressID and descriptors to subCategory and returns
     * ResponseSubCategory.
     */
    public interface GET_SUB_CATEGORY {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("subCategory")
        Call<ResponseSubCategory> get(
                @Field("categoryID") String categoryID,
                @Field("appType") String appType,
                @Field("addressID") String addressID,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Converts the body straight into List<Sub> rather than a wrapper model, so the converter must
     * be able to turn the whole reply into a list of Sub.
     */
    public interface GET_ALL_CATEGORY {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("allCategories")
        Call<List<Sub>> get(
                @Field("addressID") String addressID,
                @Field("appType") String appType,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Takes the same positional arguments as GET_ALL_CATEGORY but posts to mainCategories and
     * returns the wrapper ResponseMainCategory.
     */
    public interface GET_CATEGORY {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("mainCategories")
        Call<ResponseMainCategory> get(
                @Field("addressID") String addressID,
                @Field("appType") String appType,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsBoughtProducts as JSON to boughtProductLists. Only Content-Type is declared
     * here, with no Accept header, unlike most JSON endpoints in this group.
     */
    public interface GET_BOUGHT_PRODUCT {
        @Headers("Content-Type: application/json")
        @POST("boughtProductLists")
        Call<ResponseBoughtProductLists> get(
                @Body ParamsBoughtProducts jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Splits the request in two: filters go in the ParamsDiscountProducts JSON body, while page
     * and perPage go into the URL. For example, page "2" and perPage "20" yield
     * discountedProducts?page=2&perPage=20, and a null value drops that parameter.
     */
    public interface GET_DISCOUNT_PRODUCT {
        @Headers("Content-Type: application/json")
        @POST("discountedProducts")
        Call<ResponseDiscountedProductLists> get(
                @Body ParamsDiscountProducts jsonBody,
                @Query("page") String page,
                @Query("perPage") String perPage,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsMakeFavorite as JSON to makeFavorite and returns ResponseMakeFavorite; like the
     * other favorite call it declares only a Content-Type header.
     */
    public interface MAKE_FAV_PRODUCT {
        @Headers("Content-Type: application/json")
        @POST("makeFavorite")
        Call<ResponseMakeFavorite> get(
                @Body ParamsMakeFavorite jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsFavoriteProducts as JSON to favoriteProducts and converts the list into
     * ResponseFavoriteProducts.
     */
    public interface GET_FAV_PRODUCT {
        @Headers("Content-Type: application/json")
        @POST("favoriteProducts")
        Call<ResponseFavoriteProducts> get(
                @Body ParamsFavoriteProducts jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Places data in three parts of the request: the form body gets categoryID, searchField and
     * the descriptors; the URL gets page and perPage; and the token goes in a header. For example,
     * page "1" and perPage "10" produce searchCategory?page=1&perPage=10 with the form fields
     * still in the body.
     */
    public interface GET_SUB_PRODUCT {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("searchCategory")
        Call<ResponseSubCategoryProducts> get(
                @Field("categoryID") String categoryID,
                @Field("addressID") String addressID,
                @Field("deviceId") String deviceId,
                @Field("cityId") String cityId,
                @Field("appType") String appType,
                @Field("searchField") String searchField,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Query("page") String page,
                @Query("perPage") String perPage,
                @Header("atu-token") String atuToken
        );
    }

    /**
     * Form-posts the partial text subText with the usual descriptors to searchSubText. Each
     * keystroke-driven call needs a fresh Call object, because a Call runs only once.
     */
    public interface GET_AJAX_SEARCH {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("searchSubText")
        Call<ResposnseSearchAjax> get(
                @Field("subText") String subText,
                @Field("cityId") String cityId,
                @Field("appType") String appType,
                @Field("addressID") String addressID,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsSearchProducts as JSON to products, with page and perPage as query parameters in
     * the same way as GET_DISCOUNT_PRODUCT; the reply is ResponseSearchProducts.
     */
    public interface GET_PRODUCT {
        @Headers("Content-Type: application/json")
        @POST("products")
        Call<ResponseSearchProducts> get(
                @Body ParamsSearchProducts jsonBody,
                @Query("page") String page,
                @Query("perPage") String perPage,
                @Header("atu-token") String atuToken
        );
    }

    /**
     * Fetches a single product by productListId from showProductv2 using form fields and reads it
     * into ResponseProductInfo.
     */
    public interface GET_PRODUCT_INFO {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("showProductv2")
        Call<ResponseProductInfo> get(
                @Field("productListId") String productListId,
                @Field("addressID") String addressID,
                @Field("appType") String appType,
                @Field("deviceId") String deviceId,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsCopenMergeList as JSON to mergeDiscountCodes and converts into
     * ResposnseCopenMerge. GET_MERGE_COPEN_MSG reads text from the matching
     * textForMergeDiscountCodes path.
     */
    public interface POST_MERGE_COPEN {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("mergeDiscountCodes")
        Call<ResposnseCopenMerge> get(
                @Body ParamsCopenMergeList jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * A GET with every descriptor in the query string and no addressID argument; it reads
     * textForMergeDiscountCodes into ResposnseCopenMergeMsg.
     */
    public interface GET_MERGE_COPEN_MSG {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("textForMergeDiscountCodes")
        Call<ResposnseCopenMergeMsg> get(
                @Query("appType") String appType,
                @Query("customerId") String customerId,
                @Query("AndroidVersion") String AndroidVersion,
                @Query("deviceId") String deviceId,
                @Query("appId") String appId,
                @Query("appVersion") String appVersion,
                @Query("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsMoneyRequestList as JSON to refundBedBesRequestList and returns
     * ResponseMoneyRequestsList.
     */
    public interface GET_MONEY_REQUEST_LIST {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("refundBedBesRequestList")
        Call<ResponseMoneyRequestsList> get(
                @Body ParamsMoneyRequestList jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsMoneyRequest as JSON to refundBedBesRequest, and the reply is converted into
     * ResponseBedehi, the same type GET_CUSTOMER_MALI returns.
     */
    public interface POST_REFUND_MONEY {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("refundBedBesRequest")
        Call<ResponseBedehi> get(
                @Body ParamsMoneyRequest jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Form-posts mobile, appType and descriptors to customerBedehi and returns ResponseBedehi, so
     * its result can be handled like that of POST_REFUND_MONEY.
     */
    public interface GET_CUSTOMER_MALI {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("customerBedehi")
        Call<ResponseBedehi> get(
                @Field("mobile") String mobile,
                @Field("appType") String appType,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Sends mobile, appType and addressID plus descriptors as form fields to userDiscountCodes and
     * reads ResposnseCopen.
     */
    public interface GET_USER_COPEN {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("userDiscountCodes")
        Call<ResposnseCopen> get(
                @Field("mobile") String mobile,
                @Field("appType") String appType,
                @Field("addressID") String addressID,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsRegisterUser as JSON to registerUserV3; all registration data lives in the body
     * model, and only the token travels as a header.
     */
    public interface REGISTER_USER_INFO {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("registerUserV3")
        Call<ResponseRegisterUser> get(
                @Body ParamsRegisterUser jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsEditUserInfo as JSON to editUserAccountInfo and returns ResponseEditUserInfo.
     */
    public interface EDIT_USER_INFO {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("editUserAccountInfo")
        Call<ResponseEditUserInfo> get(
                @Body ParamsEditUserInfo jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Uploads through a JSON body built from ParamsImageUpload rather than a multipart request, so
     * whatever image data that model holds is serialized by the converter into the JSON text.
     */
    public interface POST_USER_IMG {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("uploadUserImage")
        Call<ResponseUploadImg> get(
                @Body ParamsImageUpload jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Sends only mobile, three descriptors and the token to userAccountInfo, with no customerId or
     * appId field, and returns ResponseUserInfo.
     */
    public interface GET_USER_INFO {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("userAccountInfo")
        Call<ResponseUserInfo> get(
                @Field("mobile") String mobile,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appVersion") String appVersion,
                @Header("atu-token") String atuToken);
    }

    /**
     * Uses the form field name addressId, with a lowercase d, unlike the addressID spelling used
     * elsewhere. Field names are sent exactly as annotated, so the two spellings are distinct
     * parameters to the server.
     */
    public interface DELETE_ADDRESS {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("deleteAddress")
        Call<ResponseAddressDefault> get(
                @Field("addressId") String addressId,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Header("atu-token") String atuToken);
    }

    /**
     * Form-posts appType with descriptors and no cityId to appTypeCities, returning
     * ResponseAppTypeCities.
     */
    public interface CHECK_APP_TYPE_CITIES {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("appTypeCities")
        Call<ResponseAppTypeCities> get(
                @Field("appType") String appType,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts addressId to setAddressDefault without the appId field that DELETE_ADDRESS sends, and
     * converts into the same ResponseAddressDefault type.
     */
    public interface SET_ADDRESS_DEFAULT {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("setAddressDefault")
        Call<ResponseAddressDefault> get(
                @Field("addressId") String addressId,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appVersion") String appVersion,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsEditAddress as JSON to editAddress; ADD_USER_ADDRESS follows the same shape with
     * its own body and reply types.
     */
    public interface EDIT_ADDRESS {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("editAddress")
        Call<ResponseEditAddress> get(
                @Body ParamsEditAddress jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsAddAddress as JSON to addAddress and returns ResponseAddAddress; a null body
     * makes Retrofit throw before any request is sent.
     */
    public interface ADD_USER_ADDRESS {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("addAddress")
        Call<ResponseAddAddress> get(
                @Body ParamsAddAddress jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Sends userMobile and password as form fields in the POST body to checkPassword, and reads
     * the reply into ResponseUserAddresses, the same type the other password and address calls
     * use.
     */
    public interface CHECK_USER_PASSWORD {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("checkPassword")
        Call<ResponseUserAddresses> get(
                @Field("userMobile") String userMobile,
                @Field("password") String password,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appVersion") String appVersion,
                @Header("atu-token") String atuToken);
    }

    /**
     * Form-posts mobile and descriptors to forgetPassword and, like CHECK_USER_PASSWORD, converts
     * the reply into ResponseUserAddresses.
     */
    public interface POST_FORGET_PASSWORD {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("forgetPassword")
        Call<ResponseUserAddresses> get(
                @Field("mobile") String mobile,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appVersion") String appVersion,
                @Header("atu-token") String atuToken);
    }

    /**
     * Takes password before oldPassword. Both are positional Strings, so swapping the arguments
     * compiles and sends each value under the other field name.
     */
    public interface POST_USER_PASSWORD {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("modifyPassword")
        Call<ResponseUserAddresses> get(
                @Field("userMobile") String userMobile,
                @Field("password") String password,
                @Field("oldPassword") String oldPassword,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appVersion") String appVersion,
                @Header("atu-token") String atuToken
        );
    }

    /**
     * Lists addresses for a mobile via userAddresses with form fields including appId, and returns
     * ResponseUserAddresses.
     */
    public interface GET_USER_ADDRESS {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("userAddresses")
        Call<ResponseUserAddresses> get(
                @Field("mobile") String mobile,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Header("atu-token") String atuToken);
    }

    /**
     * Form-posts addressID, deviceId, appType and the shared descriptors to homePage and converts
     * the reply into ResponseHomePage.
     */
    public interface GET_HOME {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("homePage")
        Call<ResponseHomePage> get(
                @Field("addressID") String addressID,
                @Field("deviceId") String deviceId,
                @Field("appType") String appType,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Identifies the request to cancel by retOrderId and returns ResponseReturnStatusDetails, the
     * same type GET_RETURN_STATUS_DETAILS returns for an orderId.
     */
    public interface CANCEL_RETURN_REQUEST {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("cancelRetOrder")
        Call<ResponseReturnStatusDetails> get(
                @Field("retOrderId") String retOrderId,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Sends orderId with descriptors to retOrderDetail; this endpoint and CANCEL_RETURN_REQUEST
     * use different field names for their identifiers, so the right one must be passed to each.
     */
    public interface GET_RETURN_STATUS_DETAILS {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("retOrderDetail")
        Call<ResponseReturnStatusDetails> get(
                @Field("orderId") String orderId,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsReturnStatus as JSON to retOrderList and converts into ResponseReturnStatus.
     */
    public interface GET_RETURN_STATUS {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("retOrderList")
        Call<ResponseReturnStatus> get(
                @Body ParamsReturnStatus jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsRturnTimes as JSON to deliveryTimeForReturnProduct and returns
     * ResponseDeliveryTimeForReturnProduct.
     */
    public interface RETURN_TIME_FOR_REFUND {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("deliveryTimeForReturnProduct")
        Call<ResponseDeliveryTimeForReturnProduct> get(
                @Body ParamsRturnTimes jsonBody,
                @Header("atu-token") String atuToken);
    }

    public interface DOWNLOAD_FACTOR {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("downloadFactor")
        Call<ResponseBody> get(
                @Field("factorID") Integer factorID,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsReturnProduct as JSON to returnProduct, and the reply converts into
     * ResponseCustomerOrderDetails, the same type GET_CUSTOMER_ORDER_DETAILS yields.
     */
    public interface POST_RETURN_PRD {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("returnProduct")
        Call<ResponseCustomerOrderDetails> post(
                @Body ParamsReturnProduct jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Form-posts orderId and descriptors to customerOrderDetailV3, returning
     * ResponseCustomerOrderDetails.
     */
    public interface GET_CUSTOMER_ORDER_DETAILS {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("customerOrderDetailV3")
        Call<ResponseCustomerOrderDetails> get(
                @Field("orderId") String orderId,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsCustomerOrders as JSON to customerOrdersV3 and reads the newModel
     * ResponseOrders. Its return type differs from the ResponseOrdersOld used by CANCEL_ORDER and
     * CHANGE_ORDER_ADDRESS.
     */
    public interface GET_CUSTOMER_ORDER {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("customerOrdersV3")
        Call<ResponseOrders> get(
                @Body ParamsCustomerOrders jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Form-posts orderId and userName with descriptors to cancelFactor, and reads the reply into
     * ResponseOrdersOld.
     */
    public interface CANCEL_ORDER {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("cancelFactor")
        Call<ResponseOrdersOld> get(
                @Field("orderId") String orderId,
                @Field("userName") String userName,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Takes addressId before orderId, both as Strings, so swapping the two compiles and moves the
     * order to the wrong address; the reply converts into ResponseOrdersOld.
     */
    public interface CHANGE_ORDER_ADDRESS {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("changeOrderAddress")
        Call<ResponseOrdersOld> get(
                @Field("addressId") String addressId,
                @Field("orderId") String orderId,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Sends code, customerMobile and amountPrice, the amount as text, along with the descriptors
     * to checkDiscountCode, and reads ResponseCheckDiscountCode.
     */
    public interface CHECK_COPEN {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("checkDiscountCode")
        Call<ResponseCheckDiscountCode> get(
                @Field("code") String code,
                @Field("customerId") String customerId,
                @Field("customerMobile") String customerMobile,
                @Field("amountPrice") String amountPrice,
                @Field("addressID") String addressID,
                @Field("appType") String appType,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsPay as JSON to dargahWithInsertOrder and returns ResponsePay; all payment data
     * sits in the body model.
     */
    public interface GET_PAY_LINK {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("dargahWithInsertOrder")
        Call<ResponsePay> post(
                @Body ParamsPay jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsGetPayType as JSON to pardakht and reads the newModel ResponsePayType.
     */
    public interface GET_PAY_TYPE {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("pardakht")
        Call<ResponsePayType> get(
                @Body ParamsGetPayType jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * A GET to messageAboutAmount with every descriptor as a query parameter, and only the token
     * as a header; the reply is ResposnseAmountMsg.
     */
    public interface GET_MESSAGE_ABOUT_AMOUNT {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("messageAboutAmount")
        Call<ResposnseAmountMsg> get(
                @Query("appType") String appType,
                @Query("addressID") String addressID,
                @Query("customerId") String customerId,
                @Query("AndroidVersion") String AndroidVersion,
                @Query("deviceId") String deviceId,
                @Query("appId") String appId,
                @Query("appVersion") String appVersion,
                @Query("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsRateOrders as JSON to ratingOrder; this endpoint and INSERT_ORDER both take body
     * models from the same insertOrder models package.
     */
    public interface RATE_ORDER {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("ratingOrder")
        Call<ResponseRateOrders> get(
                @Body ParamsRateOrders jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Form-posts appType, mobile and descriptors to stockUnlock and returns ResponseUnlockBasket.
     */
    public interface POST_UNLOCK_BASKET {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("stockUnlock")
        Call<ResponseUnlockBasket> get(
                @Field("appType") String appType,
                @Field("mobile") String mobile,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appId") String appId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsInsertOrder as JSON to insertOrder and converts the reply into
     * ResponseInsertOrder.
     */
    public interface INSERT_ORDER {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("insertOrder")
        Call<ResponseInsertOrder> get(
                @Body ParamsInsertOrder jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Posts ParamsDeliveryTime as JSON to deliveryTime; the return-product variant
     * RETURN_TIME_FOR_REFUND uses a separate path and model.
     */
    public interface GET_DELIVERY_TIME {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("deliveryTime")
        Call<ResponseDeliveryTime> get(
                @Body ParamsDeliveryTime jsonBody,
                @Header("atu-token") String atuToken);
    }

    /**
     * Sends addressID with a reduced descriptor set to showApplicationsV2, with no appType or
     * appId field, and returns ResponseApps.
     */
    public interface GET_APPS {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("showApplicationsV2")
        Call<ResponseApps> get(
                @Field("addressID") String addressID,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appVersion") String appVersion,
                @Field("cityId") String cityId,
                @Header("atu-token") String atuToken);
    }

    /**
     * Sends only cityId, Latitude and Longitude as form fields plus the token. The coordinates are
     * passed as text and the capitalized field names are sent exactly as written, so Latitude
     * "35.7" becomes Latitude=35.7 in the body.
     */
    public interface CHECK_POINT {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("checkPoint")
        Call<ResponseCheckPoints> get(
                @Field("cityId") String cityId,
                @Field("Latitude") String Latitude,
                @Field("Longitude") String Longitude,
                @Header("atu-token") String atuToken);
    }

    /**
     * Form-posts cityId with customerId and three descriptors to cityPoints and reads
     * ResponsePoints.
     */
    public interface GET_CITIES_POINTS {
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @FormUrlEncoded
        @POST("cityPoints")
        Call<ResponsePoints> get(
                @Field("cityId") String cityId,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Field("appVersion") String appVersion,
                @Header("atu-token") String atuToken);
    }

    /**
     * A GET to cities whose only argument is the atu-token header, so a null token simply leaves
     * that header out.
     */
    public interface GET_CITIES {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("cities")
        Call<ResponseCities> get(@Header("atu-token") String atuToken);
    }

    public interface GET_VERSION {
        @FormUrlEncoded
        @POST("versionControl")
        @Headers("Content-Type: application/x-www-form-urlencoded")
        Call<ResponseVersion> getVersion(
                @Field("version") String version,
                @Field("customerId") String customerId,
                @Field("AndroidVersion") String AndroidVersion,
                @Field("deviceId") String deviceId,
                @Header("atu-token") String atuToken);
    }
}
