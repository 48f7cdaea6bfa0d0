/*
 * Callbacks FragmentCopen implements to receive list results, copy and merge outcomes, the merge
 * message and the selected count.
 */
package com.lormenia.apikala.myApiKala.copen;

import android.content.Context;

public interface IVCopen {

    Context getContext();

    void getCopenSuccess();

    void getCopenFailed(String message, int action);

    void copyCode();

    void mergeDiscountsSuccess();

    void mergeDiscountsFailed(String message, int action);

    void getCopenMergeMsgSuccess(String repsponse);

    void selectCopenSuccess(int total);
}
