/*
 * Collects a user's written comment, an optional name, a like or dislike choice and a star rating
 * for an item, then submits them through PInsertComment and MInsertComment. The like and rating
 * fields hold the current choices from the click and rating listeners until the submit button
 * reads everything into a ParamsInsertComment. Submitting shows a bottom progress dialog. The
 * presenter later calls getInsertCommentsSuccess or getInsertCommentsFailed, and each of these
 * dismisses that progress dialog and shows a message dialog. The item id comes from the starting
 * intent's "id" extra.
 */
package com.lormenia.apikala.productDetailsResturan.comment.insert;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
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

    private ImageView imageViewBack, imageViewLike, imageViewDislike;
    private PInsertComment pInsertComment;
    private CustomProgressDialog customProgressDialog;
    private Button buttonAddComment;
    private MaterialRatingBar materialRatingBar;
    private EditText editTextName, editTextInsertComment;
    /**
     * likeStatus is 1 for liked, 2 for disliked and 3 for neither, which matches how PShowComments
     * colors rows. rating stays -1 until the bar changes, and PShowComments hides any negative
     * rate.
     */
    private int likeStatus = 3, rating = -1;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        // Only API level 21 gets a black status bar; other levels keep the theme's color.
        if (Build.VERSION.SDK_INT == 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        initView();
    }

    private void initView() {
        // The presenter is built first because its constructor asks this activity for a context
        // and builds the model as well.
        pInsertComment = new PInsertComment(this);
        customProgressDialog = new CustomProgressDialog();
        editTextName = (EditText) findViewById(R.id.edittext_name);
        editTextInsertComment = (EditText) findViewById(R.id.edit_text_comment);
        imageViewLike = (ImageView) findViewById(R.id.img_like);
        // Like and dislike exclude each other: tinting one clears the other's filter and
        // overwrites likeStatus, so the last tap wins.
        imageViewLike.setOnClickListener(v -> {
            imageViewLike.setColorFilter(ContextCompat.getColor(ActivityInsertComment.this, R.color.green_500), android.graphics.PorterDuff.Mode.SRC_IN);
            imageViewDislike.setColorFilter(null);
            likeStatus = 1;
        });
        imageViewDislike = (ImageView) findViewById(R.id.img_unlike);
        imageViewDislike.setOnClickListener(v -> {
            imageViewDislike.setColorFilter(ContextCompat.getColor(ActivityInsertComment.this, R.color.red_500), android.graphics.PorterDuff.Mode.SRC_IN);
            imageViewLike.setColorFilter(null);
            likeStatus = 2;
        });
        materialRatingBar = (MaterialRatingBar) findViewById(R.id.rating_bar);
        materialRatingBar.setMax(5);
        // The float rating is truncated toward zero, so a reading of 3.5 is stored as 3.
        materialRatingBar.setOnRatingChangeListener((ratingBar, rating) -> this.rating = (int) rating);
        imageViewBack = (ImageView) findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(v -> finish());
        // The accent color comes from a stored hex string and falls back to orange. A stored value
        // that Color.parseColor cannot read throws here.
        int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        buttonAddComment = (Button) findViewById(R.id.btn_add_comment);
        Drawable background = buttonAddComment.getBackground();
        // mutate gives this button its own drawable state, so the filter does not tint other views
        // that share the same background.
        background = background.mutate();
        background.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        buttonAddComment.setOnClickListener(v -> {
            // Only the comment text is required. An empty name, no like choice or no rating are
            // sent as they are.
            if (editTextInsertComment.getText().toString().equals("")) {
                customProgressDialog.showBottomMsgDialog(ActivityInsertComment.this, ActivityInsertComment.this, getString(R.string.insert_comment_msg), R.drawable.ic_data_error, false);
            } else {
                ParamsInsertComment paramsInsertComment = new ParamsInsertComment();
                paramsInsertComment.setUserMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                paramsInsertComment.setUserName(editTextName.getText().toString());
                paramsInsertComment.setLikeState(likeStatus);
                // The intent's "id" extra must be a decimal integer string, or parseInt throws
                // when the button is tapped.
                paramsInsertComment.setProductListId(Integer.parseInt(getIntent().getStringExtra("id")));
                paramsInsertComment.setRate(rating);
                paramsInsertComment.setText(editTextInsertComment.getText().toString());
                // The progress dialog is shown before the request starts, and both result
                // callbacks dismiss it.
                customProgressDialog.showBottomProgressDialog(ActivityInsertComment.this);
                pInsertComment.insertComments(paramsInsertComment);
            }

        });
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    public void getInsertCommentsSuccess(String message) {
        customProgressDialog.dissmisBottomProgress();
        customProgressDialog.showBottomMsgDialog(ActivityInsertComment.this, ActivityInsertComment.this, message, R.drawable.ic_comment_add, true);
    }

    @Override
    public void getInsertCommentsFailed(String message, int image) {
        customProgressDialog.dissmisBottomProgress();
        customProgressDialog.showBottomMsgDialog(ActivityInsertComment.this, ActivityInsertComment.this, message, image, true);
    }

    @Override
    public Context getContext() {
        return ActivityInsertComment.this;
    }
}
