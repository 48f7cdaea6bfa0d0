/*
 * Collects a product comment (reviewer name, text, a like or dislike choice and a star rating) and
 * submits it through PInsertComment, which hands it to MInsertComment for the network call.
 * onCreate sets the layout and calls initView, which builds the presenter, finds the views and
 * attaches their listeners. The like, dislike and rating listeners only update fields that the add
 * button reads when it is pressed. While the request runs, a bottom progress dialog is shown. The
 * presenter later calls getInsertCommentsSuccess or getInsertCommentsFailed, and each of them
 * closes that dialog and shows the server's message.
 */
package com.lormenia.apikala.productDetails.comment.insert;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.comment.insert.models.ParamsInsertComment;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ActivityInsertComment extends AppCompatActivity implements IVInsertComment {

    //data
    private PInsertComment pInsertComment;
    private CustomProgressDialog customProgressDialog;
    /**
     * Starts at 3, which PShowComments renders with neither icon tinted; tapping an icon switches
     * it to 1 or 2, and no listener sets it back to 3.
     */
    private int likeStatus = 3;//1-like , 2-unlike
    /**
     * Stays -1 until the rating bar reports a change; PShowComments hides the rate line for
     * negative values, so an untouched bar submits a rate that the list does not display.
     */
    private int rating = -1;

    //view
    private EditText editTextName, editTextInsertComment;
    private ImageView imageViewLike, imageViewDislike, imageViewBack;
    private MaterialRatingBar materialRatingBar;
    private Button buttonAddComment;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_comments);
        // The status bar is forced to black only on API level 21 exactly; other levels keep the
        // theme's colour.
        if(Build.VERSION.SDK_INT==Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(ActivityInsertComment.this,R.color.black));
        }

        initView();
    }

    private void initView() {
        // The presenter reads getContext() in its constructor, which here returns the activity
        // itself, so it can be built once super.onCreate has run.
        pInsertComment = new PInsertComment(this);
        customProgressDialog = new CustomProgressDialog();
        editTextName = findViewById(R.id.edittext_name);
        editTextInsertComment = findViewById(R.id.edit_text_comment);
        imageViewLike = findViewById(R.id.img_like);
        // The like and dislike listeners exclude each other: each tints its own icon and clears
        // the other's filter, so likeStatus holds only the last tap. imageViewDislike is assigned
        // below, which works because the lambda runs only on a later click.
        imageViewLike.setOnClickListener(v -> {
            imageViewLike.setColorFilter(ContextCompat.getColor(ActivityInsertComment.this, R.color.green_500),
                    PorterDuff.Mode.SRC_IN);
            imageViewDislike.setColorFilter(null);
            likeStatus = 1;
        });
        imageViewDislike = findViewById(R.id.img_unlike);
        imageViewDislike.setOnClickListener(v -> {
            imageViewDislike.setColorFilter(ContextCompat.getColor(ActivityInsertComment.this, R.color.red_500),
                    PorterDuff.Mode.SRC_IN);
            imageViewLike.setColorFilter(null);
            likeStatus = 2;
        });
        materialRatingBar = findViewById(R.id.rating_bar);
        materialRatingBar.setMax(5);//maximum rate
        // The rating arrives as a float and is truncated by the cast, so a bar value of 3.5 would
        // be stored as 3.
        materialRatingBar.setOnRatingChangeListener((ratingBar, rating) -> {
            this.rating = (int) rating;
        });
        imageViewBack = findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(v -> {
            finish();
        });

        //set app color to add button
        int appColor = Color.parseColor(Utils.getStringPreference(getContext(),
                BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        // The colour comes from the APP_SETTING preferences, with #ff7f00 as the fallback.
        // mutate() gives this button its own background drawable, so the filter does not tint
        // other views that share the same drawable.
        buttonAddComment = findViewById(R.id.btn_add_comment);
        buttonAddComment.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(appColor, PorterDuff.Mode.SRC));
        buttonAddComment.setOnClickListener(v -> {
            // Only an exactly empty text is rejected; a comment made of spaces passes and is sent.
            if (editTextInsertComment.getText().toString().equals("")) {
                customProgressDialog.showBottomMsgDialog(ActivityInsertComment.this,
                        ActivityInsertComment.this,
                        getString(R.string.insert_comment_msg)
                        , R.drawable.ic_data_error, false);
            } else {
                //prepare params
                ParamsInsertComment paramsInsertComment = new ParamsInsertComment();
                // The activity fills mobile, name, like state, product id, rate and text;
                // MInsertComment adds the device, app and user fields before sending.
                paramsInsertComment.setUserMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                paramsInsertComment.setUserName(editTextName.getText().toString());
                paramsInsertComment.setLikeState(likeStatus);
                // The "id" extra must hold a decimal integer string; ActivityShowComment forwards
                // it from its own intent.
                paramsInsertComment.setProductListId(Integer.parseInt(getIntent().getStringExtra("id")));
                paramsInsertComment.setRate(rating);
                paramsInsertComment.setText(editTextInsertComment.getText().toString());

                // The progress dialog opened here is closed by whichever presenter callback below
                // runs.
                customProgressDialog.showBottomProgressDialog(ActivityInsertComment.this);
                pInsertComment.insertComments(paramsInsertComment);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {//close app font scale
        super.attachBaseContext(newBase);

        // Copying the current configuration and forcing fontScale to 1.0 makes this activity's
        // text ignore the system font size setting.
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        overrideConfiguration.fontScale = 1.0f;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void getInsertCommentsSuccess(String msg) {
        // Closes the progress dialog from the add button, then shows the server's message with the
        // comment icon.
        customProgressDialog.dissmisBottomProgress();
        customProgressDialog.showBottomMsgDialog(ActivityInsertComment.this,
                ActivityInsertComment.this,
                msg
                , R.drawable.ic_comment_add, true);
    }

    @Override
    public void getInsertCommentsFailed(String msg, int resId) {
        // resId picks the dialog icon. The model passes the out-of-stock drawable when the server
        // rejects the comment, and the data-error drawable for HTTP or network failures.
        customProgressDialog.dissmisBottomProgress();
        customProgressDialog.showBottomMsgDialog(ActivityInsertComment.this,
                ActivityInsertComment.this,
                msg
                , resId, true);
    }
}
