/*
 * Acts as the presenter between the product-details view and its model: the view's calls are
 * passed to MProductDetails, and the model's success and failure callbacks are passed back to the
 * view. The constructor takes the view, copies its context and builds the model with this
 * presenter as the callback target. The presenter also binds RecyclerView holders from model data:
 * selection chips, comments, similar products with basket counters, product images, the category
 * breadcrumb and property options. Basket changes from the similar-product rows are turned into
 * ParamsAddToCart requests built from stored preferences and sent through the model.
 */
package com.lormenia.apikala.productDetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.countValidator.Selection;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.category.subCategory.ActivitySubCategory;
import com.lormenia.apikala.fav.model.ParamsMakeFavorite;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.adapters.AdapterPropertie;
import com.lormenia.apikala.productDetails.holders.ViewHolderCategoryTiny;
import com.lormenia.apikala.productDetails.holders.ViewHolderComment;
import com.lormenia.apikala.productDetails.holders.ViewHolderProductImages;
import com.lormenia.apikala.productDetails.holders.ViewHolderProperites;
import com.lormenia.apikala.productDetails.holders.ViewHolderSimilarProducts;
import com.lormenia.apikala.productDetails.models.Comment;
import com.lormenia.apikala.productDetails.models.ListCategoryTree;
import com.lormenia.apikala.productDetails.models.Option;
import com.lormenia.apikala.productDetails.models.ProductList;
import com.lormenia.apikala.productDetails.models.ProductsGroup;
import com.lormenia.apikala.productDetails.productImageViewer.ActivityProductImageViewer;
import com.lormenia.apikala.productDetailsResturan.ActivityProductDetailsResturan;
import com.lormenia.apikala.search.holder.ViewHolderSelectorCounter;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no list data of its own; every size and item lookup used by the adapters is answered by
 * the model.
 */
public class PProductDetails implements IPProductDetails {
    /**
     * Taken from the view once, at construction, and used for all resource lookups, preference
     * reads and activity starts below.
     */
    private Context context;
    private IVProductDetails ivProductDetails;
    /**
     * Created in the constructor with this presenter passed in, so the model can report results
     * through the interface callbacks further down.
     */
    private MProductDetails mProductDetails;


    /**
     * The view must already return a usable context here, because it is cached before the model is
     * created.
     */
    public PProductDetails(IVProductDetails ivProductDetails) {
        this.context = ivProductDetails.getContext();
        this.ivProductDetails = ivProductDetails;
        mProductDetails = new MProductDetails(this);
    }

    /**
     * Size getters like this one let the adapters size their lists from the model's current data.
     */
    public int getSuggestedProductsSize() {
        return mProductDetails.getSuggestedProductsSize();
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * The loaded product returns through getProductDetailsSuccess or getProductDetailsFailed, both
     * of which only forward to the view.
     */
    @Override
    public void getProductDetails(String slug, String mobile, String appType) {
        mProductDetails.getProductDetails(slug, mobile, appType);
    }


    @Override
    public void getProductDetailsSuccess(ProductsGroup productsGroup, int prdId) {
        ivProductDetails.getProductDetailsSuccess(productsGroup, prdId);
    }

    /**
     * Binds one selection chip. The chip's colours follow the selection's flag at bind time:
     * orange with white text when selected, grey outline with grey text otherwise.
     */
    public void ViewHolderSelectorCounter(ViewHolderSelectorCounter holder, int position) {
        final Selection selection = mProductDetails.getSelectionAtPos(position);


        holder.textView.setText(selection.getSelectView());

        if (selection.getSelect()) {
            holder.textView.setBackgroundResource(R.drawable.selector_btn_orange_round);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            holder.textView.setBackgroundResource(R.drawable.bg_btn_round_grey_stroke);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.grey_700));
        }


        // On tap: vibrate, store the toggled flag in the model, then give the selection's options
        // to the view. The chip's own colours change only when the row is bound again.
        holder.textView.setOnClickListener(view -> {
            Utils.createVibrateFeedback(getContext());
            // Passes the opposite of the flag read at click time, so a selected chip is sent false
            // and an unselected one true.
            mProductDetails.updateSelected(position, !selection.getSelect());
            ivProductDetails.selectSelection(selection.getSelectOptions());
        });
    }


    /**
     * Binds one comment row with its text, author name, optional rating and like state.
     */
    @SuppressLint("SetTextI18n")
    public void onBindViewHolderComment(ViewHolderComment holder, int position) {
        Comment comment = mProductDetails.getCommentAtPos(position);
        holder.textViewComment.setText(comment.getText());
        holder.textViewTitle.setText(comment.getUserName());

        // A negative rate hides the rating line. Rates from 0 up to but not including 2.5 are red,
        // and 2.5 or more are green. For example, 3.0 is green, 2.0 is red and -1 is hidden.
        if (comment.getRate() >= 0) {
            if (comment.getRate() >= 2.5) {
                holder.textViewCommentRate.setTextColor(getContext().getResources().getColor(R.color.green_500));
            } else {
                holder.textViewCommentRate.setTextColor(getContext().getResources().getColor(R.color.red_500));
            }
            holder.textViewCommentRate.setVisibility(View.VISIBLE);
            holder.textViewCommentRate.setText("امتیاز کاربر به این کالا : " + comment.getRate());
        } else {
            holder.textViewCommentRate.setVisibility(View.GONE);
        }


        // Like state 1 tints the background and like icon green, 2 tints the background and unlike
        // icon red, and 3 resets to grey with no tint. Any other value leaves whatever colours the
        // recycled holder already had.
        if (comment.getLikeState() == 1) {
            holder.relativeLayoutBg.setBackgroundResource(R.color.green_500);
            holder.imageViewLike.setColorFilter(ContextCompat.getColor(context, R.color.green_500), PorterDuff.Mode.SRC_IN);
            holder.imageViewUnlike.setColorFilter(null);
        } else if (comment.getLikeState() == 2) {
            holder.relativeLayoutBg.setBackgroundResource(R.color.red_500);
            holder.imageViewLike.setColorFilter(null);
            holder.imageViewUnlike.setColorFilter(ContextCompat.getColor(context, R.color.red_500), PorterDuff.Mode.SRC_IN);
        } else if (comment.getLikeState() == 3) {
            holder.relativeLayoutBg.setBackgroundResource(R.color.grey_200);
            holder.imageViewLike.setColorFilter(null);
            holder.imageViewUnlike.setColorFilter(null);
        }


    }

    public int getListCategoryTreeSize() {
        return mProductDetails.getListCategoryTreeSize();
    }


    public int getCommentListSize() {
        return mProductDetails.getCommentListSize();
    }


    /**
     * Binds one similar-product card. This covers its image, name, prices, discount badge,
     * availability, and the plus/minus basket counter with its click handlers.
     */
    @SuppressLint("SetTextI18n")
    public void onBindViewHolderSimilarProducts(ViewHolderSimilarProducts holder, int position) {
        ProductList productList = mProductDetails.getProductsListAtPos(position);
        // Both buttons are re-enabled on every bind because the click handlers disable them and
        // holders are reused between rows.
        holder.textViewMinize.setEnabled(true);
        holder.textViewPlus.setEnabled(true);
        // The placeholder is loaded first so a reused holder does not keep showing another
        // product's picture. The real image then replaces it only when a URL is present, resized
        // to 600 px wide with height 0 so the aspect ratio is kept.
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(holder.imageView);
        if (!TextUtils.isEmpty(productList.getImgUrl()))
            PicassoTrustAll.getInstance(getContext()).load(productList.getImgUrl()).resize(600, 0).placeholder(R.color.white).into(holder.imageView);

        holder.textViewName.setText(productList.getListName());


        // The rial setting shows stored prices as they are. Otherwise they are shown in toman by
        // integer division by 10, so 125,005 becomes 12,500.
        int price = 0;
        int userPrice = 0;
        String appCurrency;
        if (Utils.getBooleanPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {

            appCurrency = context.getString(R.string.rial);
            price = productList.getPrice();
            userPrice = productList.getUserPrice();
        } else {
            appCurrency = context.getString(R.string.toman);

            price = productList.getPrice() / 10;
            userPrice = productList.getUserPrice() / 10;

        }
        // When both prices match, the second price line is made INVISIBLE rather than GONE, so the
        // card keeps its layout. When they differ, userPrice is shown with the line background.
        if (productList.getPrice().equals(productList.getUserPrice())) {
            holder.textViewUserPrice.setVisibility(View.INVISIBLE);
            holder.textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + appCurrency);

        } else {
            holder.textViewUserPrice.setVisibility(View.VISIBLE);
            holder.textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + appCurrency);
            holder.textViewUserPrice.setText(Utils.intToStringNoDecimal(userPrice) + " " + appCurrency);
            holder.textViewUserPrice.setBackgroundResource(R.drawable.line);
        }
        // The progress overlay that changeCount shows is hidden again on each bind, after the
        // model reports back and the row is refreshed.
        holder.relativeLayoutProgress.setVisibility(View.GONE);
        // A product counts as available only when its status is true and its stock is not -999.
        // Everything else goes to the unavailable branch below.
        if (productList.getStatus() && productList.getStock() != -999) {
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewPrice.setVisibility(View.VISIBLE);
            holder.textViewPlus.setVisibility(View.VISIBLE);

            // The accent colour comes from preferences with "#ff7f00" as the default.
            // Color.parseColor throws IllegalArgumentException if the stored string is not a
            // colour.
            int color = Color.parseColor(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));

            holder.avLoadingIndicatorView.setIndicatorColor(color);


            // mutate() keeps this tint on this button's drawable instead of on state shared with
            // other views that use the same resource.
            holder.textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            holder.textViewPlus.setTextColor(context.getResources().getColor(R.color.white));
            holder.imageView.setColorFilter(null);


            if (productList.getUserPrice().equals(productList.getPrice())) {
                holder.textViewTop.setVisibility(View.GONE);
                holder.imageViewTop.setVisibility(View.GONE);

            } else {

                // The discount is computed from the raw prices with integer math as (userPrice −
                // price) × 100 / userPrice. For example, 50,000 and 40,000 give "20%", the same
                // for rial and toman display.
                holder.textViewTop.setText((productList.getUserPrice() - productList.getPrice()) * 100 / productList.getUserPrice() + "%");

                holder.textViewTop.setVisibility(View.VISIBLE);
                holder.imageViewTop.setVisibility(View.VISIBLE);
                holder.imageViewTop.setColorFilter(color);
            }

            // Only rows with numberOfProduct equal to 1 get an in-place counter. Other rows hide
            // the minus button, and their plus button opens the details screen.
            if (productList.getNumberOfProduct() == 1) {

                // With nothing in the basket, only the plus button is shown and minus is disabled.
                if (productList.getCountInBasket() == 0) {
                    holder.textViewCount.setVisibility(View.GONE);
                    holder.textViewMinize.setVisibility(View.GONE);
                    holder.textViewCountGeram.setVisibility(View.GONE);
                    holder.textViewMinize.setEnabled(false);

                } else {
                    holder.textViewCount.setVisibility(View.VISIBLE);
                    holder.textViewMinize.setVisibility(View.VISIBLE);


                    holder.textViewMinize.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                    holder.textViewMinize.setTextColor(context.getResources().getColor(R.color.white));

                    holder.textViewMinize.setEnabled(true);


                    // For gram units, the weight text is built here. 1.25 gives 1 kilo and 250
                    // grams, 0.5 gives only "500" grams, and 2.0 gives only "2" kilos.
                    if (productList.getUnit().equals("گرم")) {
                        // basket count is in kilos; split it into whole kilos and remaining grams
                        int kilo = (int) Math.round(productList.getCountInBasket() * 1000) / 1000;
                        // Rounding to whole grams before taking the remainder keeps float error
                        // from splitting the grams wrongly; 0.3f × 1000 rounds to 300.
                        int germ = (int) Math.round(productList.getCountInBasket() * 1000) % 1000;

                        if (kilo == 0) {
                            holder.textViewCountGeram.setText(germ + "\n" + "گرم");
                        } else if (germ == 0) {
                            holder.textViewCountGeram.setText(kilo + "\n" + "کیلو");

                        } else
                            holder.textViewCountGeram.setText(kilo + " کیلو و\n" + germ + " گرم");
                        holder.textViewCountGeram.setVisibility(View.VISIBLE);
                    } else holder.textViewCountGeram.setVisibility(View.GONE);


                    // Gram steps are converted to kilos before the stock check. With 1.5 in the
                    // basket, a step of 250 and stock 1.7, the next value 1.75 is over stock, so
                    // plus is disabled.
                    if (productList.getUnit().equals("گرم")) {
                        if (productList.getCountInBasket() + (productList.getStep() / 1000f) > productList.getStock()) {
                            holder.textViewPlus.setEnabled(false);
                            // The disabled look reverses the enabled one: the background tint is
                            // removed and the text takes the accent colour.
                            holder.textViewPlus.getBackground().mutate().setColorFilter(null);
                            holder.textViewPlus.setTextColor(color);

                        } else {
                            holder.textViewPlus.setEnabled(true);
                            holder.textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                            holder.textViewPlus.setTextColor(context.getResources().getColor(R.color.white));

                        }


                    } else if (productList.getCountInBasket() >= productList.getStock()) {
                        // For other units, plus is disabled once the basket count reaches stock,
                        // for example 5 of 5, and enabled below it.
                        holder.textViewPlus.setEnabled(false);
                        holder.textViewPlus.getBackground().mutate().setColorFilter(null);
                        holder.textViewPlus.setTextColor(color);

                    } else {
                        holder.textViewPlus.setEnabled(true);
                        holder.textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                        holder.textViewPlus.setTextColor(context.getResources().getColor(R.color.white));

                    }


                }

            } else holder.textViewMinize.setVisibility(View.GONE);


        } else {
            // In the unavailable state, the price line shows the state message in red, the counter
            // controls are hidden, and the image is shown in greyscale through a zero-saturation
            // colour matrix.
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            holder.textViewPrice.setText(productList.getStatesMessage());
            holder.textViewPrice.setVisibility(View.VISIBLE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            holder.textViewPlus.setVisibility(View.INVISIBLE);
            holder.textViewCount.setVisibility(View.INVISIBLE);
            holder.textViewMinize.setVisibility(View.GONE);
            holder.textViewCountGeram.setVisibility(View.GONE);
            holder.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        }

        // Runs after the availability branches. For rows without a counter it also hides both
        // count views, overriding anything set above.
        if (productList.getNumberOfProduct() == 1)
            holder.textViewPlus.setText(context.getString(R.string.plus));
        else {
            holder.textViewPlus.setText("\uf550");
            holder.textViewCountGeram.setVisibility(View.GONE);
            holder.textViewCount.setVisibility(View.GONE);

        }


        // A card tap is routed by the stored view-type preference. "1" opens the standard details
        // screen and "2" opens the restaurant screen. "3" opens details for products whose status
        // is false and a product dialog for the rest. Any other value does nothing.
        holder.cardView.setOnClickListener(v -> {
            if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1")) {
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", productList.getProductListId() + ""));
            } else if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2")) {
                context.startActivity(new Intent(context, ActivityProductDetailsResturan.class).putExtra("id", productList.getProductListId() + ""));
            } else if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("3")) {
                if (!productList.getStatus())
                    getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", productList.getProductListId() + ""));
                else ivProductDetails.showDialogProduct(productList, position);
            }
        });


        // For other units, a trailing ".0" is stripped, so 3.0 shows as "3" above the unit and 2.5
        // stays "2.5". Gram products keep a fixed text here, and their weight appears in
        // textViewCountGeram.
        if (productList.getUnit().equals("گرم"))
            holder.textViewCount.setText("0".replace(".0", ""));
        else
            holder.textViewCount.setText(("" + productList.getCountInBasket()).replaceAll("\\.0$", "") + "\n" + productList.getUnit().replace("گرم", ""));

        // Tapping either count view opens the counter dialog only when the dialog preference is
        // true; otherwise the tap is ignored.
        holder.textViewCountGeram.setOnClickListener(view -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false)) {
                ivProductDetails.showCounterDialog(productList, position);
            }
        });


        holder.textViewCount.setOnClickListener(view -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false)) {
                ivProductDetails.showCounterDialog(productList, position);
            }
        });


        // Plus sends a signed change through changeCount, not a new total. The first add sends the
        // minimum, with grams converted to kilos, so a minimum of 500 sends 0.5. Later adds send
        // one step, so 250 sends 0.25, or 1 for other units.
        holder.textViewPlus.setOnClickListener(v -> {

            if (productList.getNumberOfProduct() == 1) {
                holder.textViewCount.setVisibility(View.VISIBLE);
                holder.textViewMinize.setVisibility(View.VISIBLE);

                // The count and minus views are revealed right away, before the model confirms the
                // change.
                if (productList.getCountInBasket() == 0) {
                    if (productList.getUnit().equals("گرم")) {
                        holder.textViewCountGeram.setVisibility(View.VISIBLE);
                    } else holder.textViewCountGeram.setVisibility(View.GONE);

                    if (productList.getCountInBasket() == 0) {
                        if (productList.getUnit().equals("گرم"))
                            changeCount(productList.getMinimum() / 1000f, position, productList.getSlug(), holder.relativeLayoutProgress);
                        else
                            changeCount(productList.getMinimum(), position, productList.getSlug(), holder.relativeLayoutProgress);
                    } else if (productList.getUnit().equals("گرم"))
                        changeCount((productList.getStep() / 1000f), position, productList.getSlug(), holder.relativeLayoutProgress);
                    else
                        changeCount(1, position, productList.getSlug(), holder.relativeLayoutProgress);

                    // Plus stays disabled until the row is bound again, so a second tap cannot
                    // send another change while one is still pending.
                    holder.textViewPlus.setEnabled(false);

                } else {

                    if (productList.getUnit().equals("گرم")) {
                        holder.textViewCountGeram.setVisibility(View.VISIBLE);
                    } else holder.textViewCountGeram.setVisibility(View.GONE);

                    if (productList.getUnit().equals("گرم"))
                        changeCount((productList.getStep() / 1000f), position, productList.getSlug(), holder.relativeLayoutProgress);
                    else
                        changeCount(1, position, productList.getSlug(), holder.relativeLayoutProgress);

                    holder.textViewPlus.setEnabled(false);


                }
            } else {
                // Rows that represent several products have no counter, so plus opens the full
                // details screen instead.
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", productList.getProductListId() + ""));

            }
        });
        // Minus removes the whole minimum when the basket holds exactly that amount, whether as a
        // raw count or as grams converted to kilos. A gram product with minimum 500 and 0.5 in the
        // basket sends −0.5, bringing it to zero. Otherwise it removes one step, or 1 for other
        // units.
        holder.textViewMinize.setOnClickListener(v -> {
            Log.d("asdjpasd", "onBSearchProduct: " + productList.getCountInBasket());
            Log.d("asdjpasd", "onBSearchProduct: " + productList.getMinimum());
            Log.d("asdjpasd", "onBSearchProduct: " + productList.getMinimum() / 1000f);

            if (productList.getCountInBasket() == productList.getMinimum() || productList.getCountInBasket() == productList.getMinimum() / 1000f) {
                if (productList.getUnit().equals("گرم"))
                    changeCount((productList.getMinimum() / 1000f) * (-1), position, productList.getSlug(), holder.relativeLayoutProgress);
                else
                    changeCount(productList.getMinimum() * (-1), position, productList.getSlug(), holder.relativeLayoutProgress);
            } else {
                if (productList.getUnit().equals("گرم"))
                    changeCount((productList.getStep() / 1000f) * (-1), position, productList.getSlug(), holder.relativeLayoutProgress);
                else
                    changeCount(-1, position, productList.getSlug(), holder.relativeLayoutProgress);
            }
            // Disabled like plus until the row is bound again.
            holder.textViewMinize.setEnabled(false);
        });


    }

    /**
     * The model does the filtering, and the matching row index comes back to the view through
     * filterLevel1, filterLevel2 or filterLevel3.
     */
    public void filterLevel1Properties(int id) {
        mProductDetails.filterLevel1Properties(id);
    }

    public int getOptionsSize() {
        return mProductDetails.getOptionsSize();
    }


    /**
     * Returns the model's int result unchanged.
     */
    public int getProductImagesList() {
        return mProductDetails.getProductImagesList();
    }

    /**
     * Binds one product image. An empty URL shows the placeholder. Otherwise the image loads with
     * a callback that hides the spinner on both success and error.
     */
    public void onBindViewHolderImage(ViewHolderProductImages holder, int position) {
        String img = mProductDetails.getImageAtPos(position);

        if (!img.equals("")) {
            PicassoTrustAll.getInstance(getContext()).load(img).placeholder(R.color.white).into(holder.imageView, new Callback() {
                @Override
                public void onSuccess() {
                    holder.avLoadingIndicatorView.setVisibility(View.GONE);

                }

                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                    holder.avLoadingIndicatorView.setVisibility(View.GONE);

                }
            });

            // The main product's images are shown in greyscale when the model's stock status is
            // false, and the filter is cleared otherwise so reused holders don't keep it.
            if (!mProductDetails.getStockStatus()) {
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                holder.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));

            } else holder.imageView.setColorFilter(null);


        } else PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(holder.imageView);

        holder.imageView.setOnClickListener(view -> {
            // Copies every image into a new ArrayList, the type passed to the viewer as an extra,
            // along with the tapped position so the viewer can start there.
            ArrayList<String> imgs = new ArrayList<>();
            imgs.addAll(mProductDetails.getAllImages());
            getContext().startActivity(new Intent(getContext(), ActivityProductImageViewer.class).putExtra("imgList", imgs).putExtra("pos", position));
        });


    }


    /**
     * Binds one breadcrumb item. The arrow after it is hidden only on the last item, so the chain
     * ends without a trailing arrow.
     */
    public void onBindViewHolderCategoryTiny(ViewHolderCategoryTiny holder, int position) {
        final ListCategoryTree catTree = mProductDetails.getListCategoryTreeAttPos(position);


        if (position == mProductDetails.getListCategoryTreeSize() - 1) {
            holder.imageViewArrow.setVisibility(View.GONE);
        } else {
            holder.imageViewArrow.setVisibility(View.VISIBLE);
        }

        // Opens the subcategory screen with the category's name, its id as a string, and firstCat
        // set to false.
        holder.relativeLayout.setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), ActivitySubCategory.class)
                    .putExtra("title", catTree.getCatName())
                    .putExtra("id", catTree.getCatId() + "")
                    .putExtra("firstCat", false));
        });


        holder.textViewTitle.setText(catTree.getCatName());

        // The category image is requested at 100 px size with the placeholder shown while it
        // loads.
        PicassoTrustAll.getInstance(getContext()).load(catTree.getImg()).resize(100, 0).placeholder(R.drawable.placeholder).resize(100, 100).into(holder.imageView);

    }


    /**
     * Binds one option group. Its values go into a horizontal list whose adapter receives the row
     * position and this presenter, so value taps can reach the filter methods.
     */
    public void onBindViewHolderProperties(ViewHolderProperites holder, int position) {
        final Option option = mProductDetails.getOptionsAtPos(position);

        holder.textView.setText(option.getTitle() + " : ");
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(new AdapterPropertie(option.getValues(), position, PProductDetails.this, option.getBoxSize()));


        // The helper button shows only when the option's helper image is a valid URL. Its listener
        // is still set on every bind, but a hidden button cannot be tapped.
        if (Utils.IsValidUrl(option.getHelperImg()))
            holder.textViewHelper.setVisibility(View.VISIBLE);
        else holder.textViewHelper.setVisibility(View.GONE);
        holder.textViewHelper.setOnClickListener(v -> {
            ivProductDetails.showDialogHelper(option.getHelperImg());
        });


    }

    /**
     * Level-two and level-three filtering both go to the model with the value's exist flag and
     * active state.
     */
    public void filterLevelTwoProperties(int exist, boolean active) {
        mProductDetails.filterLevelTwoProperties(exist, active);

    }

    public void filterLevelThreeProperties(int exist, boolean active) {
        mProductDetails.filterLevelThreeProperties(exist, active);
    }

    /**
     * The callbacks from here down mostly pass model results to the view unchanged.
     */
    @Override
    public void getProductDetailsFailed(String message) {
        ivProductDetails.getProductDetailsFailed(message);
    }

    @Override
    public void filterLevel1(int position) {
        ivProductDetails.filterLevel1(position);
    }

    @Override
    public void filterLevel2(int position) {
        ivProductDetails.filterLevel2(position);
    }

    @Override
    public void filterLevel3(int position) {
        ivProductDetails.filterLevel3(position);
    }

    /**
     * The main product's add-to-cart request goes through the model. Its result returns via
     * addToCartSuccess or addToCartFailed.
     */
    @Override
    public void addToCart(ParamsAddToCart paramsAddToCart) {
        mProductDetails.addToCart(paramsAddToCart);
    }

    @Override
    public void addToCartSuccess() {
        ivProductDetails.addToCartSuccess();
    }

    @Override
    public void addToCartFailed(String message, int productId) {
        ivProductDetails.addToCartFailed(message, productId);

    }

    /**
     * Results for similar-product rows carry the row position so the view can update that row
     * alone.
     */
    @Override
    public void addToCartSimilarSuccess(int position) {
        ivProductDetails.addToCartSimilarSuccess(position);
    }

    @Override
    public void addToCartSimilarFailed(String message, int productId, int position) {
        ivProductDetails.addToCartSimilarFailed(message, productId, position);
    }

    /**
     * Gives dialogs and adapters direct access to a similar product by its row index.
     */
    public ProductList getProductsListAtPos(int position) {
        return mProductDetails.getProductsListAtPos(position);
    }

    /**
     * Shows the row's progress overlay, then builds a signed quantity change from stored
     * preferences. Missing values default to an empty mobile and "0" for app, customer and city
     * ids. The request is sent with the row position so the result is reported for that row.
     */
    public void changeCount(float quantity, int position, String slug, RelativeLayout relativeLayout) {
        relativeLayout.setVisibility(View.VISIBLE);
        ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
        paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsAddToCart.setSlug(slug);
        paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        paramsAddToCart.setQty(quantity);
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
        // The app version is sent as a fixed string on every basket request.
        paramsAddToCart.setAppVersion("61");
        paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        mProductDetails.addToCartSimilar(paramsAddToCart, position);
    }

    /**
     * Same request as the overload above, but with directAdd set to true and no progress overlay,
     * for callers that have no row layout to show.
     */
    public void changeCount(float quantity, int position, String slug) {

        ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
        paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsAddToCart.setSlug(slug);
        paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        paramsAddToCart.setQty(quantity);
        paramsAddToCart.setDirectAdd(true);
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsAddToCart.setAppVersion("61");
        paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        mProductDetails.addToCartSimilar(paramsAddToCart, position);
    }

    @Override
    public void favProduct(ParamsMakeFavorite paramsMakeFavorite) {
        mProductDetails.favProduct(paramsMakeFavorite);
    }

    @Override
    public void favProductSuccess() {
        ivProductDetails.favProductSuccess();
    }

    @Override
    public void favProductFailed(String message) {
        ivProductDetails.favProductFailed(message);
    }

    /**
     * The images are stored through the model, which signals back through setImageForPrdSuccess.
     */
    @Override
    public void setImageForPrd(List<String> images) {
        mProductDetails.setImageForPrd(images);
    }

    @Override
    public void setImageForPrdSuccess() {
        ivProductDetails.setImageForPrdSuccess();
    }

    /**
     * The basket total arrives as an int through getBasketCountSuccess and goes to the view.
     */
    @Override
    public void getBasketCount(final String mobile, String slug, String appType) {
        mProductDetails.getBasketCount(mobile, slug, appType);
    }

    @Override
    public void getBasketCountSuccess(int count) {
        ivProductDetails.getBasketCountSuccess(count);
    }

    /**
     * The model updates the counts. refreshRow is how the model then asks the view to redraw the
     * affected row.
     */
    @Override
    public void updateCount() {
        mProductDetails.updateCount();
    }

    @Override
    public void refreshRow() {
        ivProductDetails.refreshRow();
    }

    /**
     * Count validation for a similar-product row. The position and slug are kept so the view knows
     * which row to correct on success or failure.
     */
    @Override
    public void validateCount(ParamsValidator paramsValidator, int position, String slug) {
        mProductDetails.validateCount(paramsValidator, position, slug);
    }

    @Override
    public void validateCountSuccess(ResponseCountValidate responseCountValidate, int position, String slug) {
        ivProductDetails.validateCountSuccess(responseCountValidate, position, slug);
    }

    @Override
    public void validateCountFailed(String message, int position) {
        ivProductDetails.validateCountFailed(message, position);
    }

    @Override
    public void notifySelectionRec() {
        ivProductDetails.notifySelectionRec();
    }

    /**
     * The main-product variant of validation. Its failure callback still reports a position.
     */
    @Override
    public void validateCountMainProduct(ParamsValidator paramsValidator, String slug) {
        mProductDetails.validateCountMainProduct(paramsValidator, slug);
    }

    @Override
    public void validateCountMainProductSuccess(ResponseCountValidate responseCountValidate, String slug) {
        ivProductDetails.validateCountMainProductSuccess(responseCountValidate, slug);
    }

    @Override
    public void validateCountMainProductFailed(String message, int position) {
        ivProductDetails.validateCountMainProductFailed(message, position);
    }

    /**
     * Used by the selection list adapter, whose rows are bound by ViewHolderSelectorCounter above.
     */
    public int getSelectionSize() {
        return mProductDetails.getSelectionSize();
    }


}
