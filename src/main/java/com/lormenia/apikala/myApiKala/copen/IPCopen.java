/*
 * Combines the IMCopen requests with their success and failure callbacks and the selection report,
 * so one object can both issue the calls and relay the results.
 */
package com.lormenia.apikala.myApiKala.copen;

import android.content.Context;

import java.util.List;

public interface IPCopen {

    Context getContext();

    void getCopen(String mobile);

    void getCopenSuccess();

    void getCopenFailed(String message, int action);

    void mergeDiscounts(String mobile, List<Integer> allSelected);

    void mergeDiscountsSuccess();

    void mergeDiscountsFailed(String message, int action);

    void getCopenMergeMsg();

    void getCopenMergeMsgSuccess(String repsponse);

    void selectCopenSuccess(int total);
}
